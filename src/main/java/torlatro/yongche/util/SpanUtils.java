package torlatro.yongche.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View.OnClickListener;
import android.widget.TextView;

public class SpanUtils {
    /**
     * Scratch rect reused by every drawCenteredText call, so calls from more than one thread would
     * overwrite each other's bounds.
     */
    private static final Rect tempBounds = new Rect();
    
    /**
     * 用给定的画笔在画布的指定位置画文本,文本绘制的中心点跟给定的点重合.
     * @param paint 字号等信息设置在画笔中
     */
    public static void drawCenteredText(Canvas canvas, Paint paint, String text, float cx, float cy) {
        paint.getTextBounds(text, 0, text.length(), tempBounds);
        // Text bounds are relative to the baseline origin, so subtracting their center puts the
        // glyphs' visual middle on (cx, cy). For example, bounds with top -20 and bottom 4 give
        // exactCenterY -8, so the baseline is drawn at cy + 8.
        canvas.drawText(text, cx - tempBounds.exactCenterX(), cy - tempBounds.exactCenterY(), paint);
    }
    
    /**用于在TextView中显示文本时，设置文本中指定部分的字体大小。
     * 会将textview的原显示文本替换为新文本
     * @param fulltext 完整文本，会用来替换TextView的原内容
     * @param start 设置字体大小的开始位置
     * @param end 设置字体大小的结束位置, 不包括此下标位置
     * @param proportion 字体大小，用比例表示
     */
    public static void setRelativeSize(TextView textview, String fulltext, int start, int end, float proportion) {
        SpannableString spanstring = new SpannableString(fulltext);
        // start must not exceed end, and both must lie within fulltext, or setSpan throws. Text
        // typed at either edge does not take the size.
        spanstring.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(spanstring);
    }
    
    /**用于在TextView中显示文本时，设置指定文本的颜色。
     * textview的原文本也应该是完整文本
     * @param fulltext 完整文本
     * @param start 设置颜色的开始位置
     * @param end 设置颜色的结束位置, 不包括此下标位置
     * @param color 示例： Color.BLUE
     */
    public static void setTextColor(TextView textview, String fulltext, int start, int end, int color) {
        SpannableString spanstring = new SpannableString(fulltext);
        spanstring.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(spanstring);
    }
    
    /**用于在TextView中显示文本时，设置不同位置的文本的颜色与大小。
     * textview的原文本也应该是完整文本
     * @param fulltext 完整文本
     * @param start1 设置颜色的开始位置
     * @param end1 设置颜色的结束位置, 不包括此下标位置
     * @param color 示例： Color.BLUE
     * @param start2 设置字体大小的开始位置
     * @param end2 设置字体大小的结束位置, 不包括此下标位置
     * @param proportion 字体大小，用比例表示
     */
    public static void setColorAndSize(TextView textview, String fulltext, int start1, int end1, int color, int start2, int end2, float proportion) {
        SpannableString spanstring = new SpannableString(fulltext);
        // The color and size ranges are independent and may overlap; overlapping characters get
        // both styles.
        spanstring.setSpan(new ForegroundColorSpan(color), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanstring.setSpan(new RelativeSizeSpan(proportion), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textview.setText(spanstring);
    }
    
    /**
     * TextView上文本中指定位置文本可点击，Span版本
     * @param listener 可点击后的事件监听器
     */
    public static void setLinkSpan(TextView textview, String fulltext, int start, int end, int color, OnClickListener listener) {
        // Passes underlined false, so the link is not underlined, unlike ClickableSpan's default.
        setLinkSpanUnderline(textview, fulltext, start, end, color, false, listener);
    }
    
    /**
     * TextView上文本中指定位置文本可点击，Span版本
     * @param listener 可点击后的事件监听器
     */
    public static void setLinkSpanUnderline(TextView textview, String fulltext, int start, int end, int color, boolean underlined, OnClickListener listener) {
        SpannableString spanstring = new SpannableString(fulltext);
        spanstring.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The click span sets the same color again in updateDrawState, and it also sets the
        // underline.
        spanstring.setSpan(new ClickListenerSpan(listener, color, underlined), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        textview.setText(spanstring);
        // Without LinkMovementMethod, taps on the span never reach ClickListenerSpan.onClick.
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        FontUtils.applyViewFont(textview);
    }
    
}
