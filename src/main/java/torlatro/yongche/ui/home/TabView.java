/*
 * Draws a tab as a RadioButton while skipping the base drawing. It paints a background fill, an
 * optional full-width strip along the bottom, the text centered in the checked or unchecked color,
 * a short bar under a checked tab, and an optional round badge beside the text. Colors and sizes
 * come from resources in the constructor. The badge center is recomputed whenever the view is
 * measured or resized.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.RadioButton;

import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.SpanUtils;

public class TabView extends RadioButton {

    /**
     * One paint serves every shape and the text, so each step sets its color just before drawing.
     */
    private TextPaint textPaint;

    private Rect indicatorRect = new Rect();

    private int uncheckedColor;

    private int checkedColor;

    private int backgroundColor;

    private float textSize;

    private float badgeX;

    private int indicatorColor;

    private float badgeY;

    private float badgeRadius;

    private boolean showIndicator;

    private boolean showBadge;

    private int indicatorHeight;

    private int badgeColor;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setClickable(true);

        Resources res = getResources();
        checkedColor = res.getColor(R.color.result_base_color);
        uncheckedColor = res.getColor(R.color.base_bottom_indicator_color);
        badgeColor = res.getColor(R.color.dot_blue);
        indicatorColor = res.getColor(R.color.driver_online_color);
        backgroundColor = res.getColor(R.color.tab_background_color);
        textSize = res.getDimension(R.dimen.tabview_text_size);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTypeface(FontUtils.getTypeface(getContext()));

        this.indicatorHeight = getResources().getDimensionPixelSize(R.dimen.driver_notification_line_height);
        // At density 3 this is 15 px.
        badgeRadius = dpToPx(5);

        updateIndicatorBounds();
    }

    /**
     * Rounds to whole pixels, so 1.5 dp at density 1.5 is 2.25 and becomes 2.0.
     */
    private float dpToPx(float dp) {
        return java.lang.Math.round(dp*(getResources().getDisplayMetrics().density));
    }

    private void updateIndicatorBounds() {
        // Resets the bar to 60 dp by 2 dp at the origin. onDraw offsets and overwrites the same
        // Rect, so it has to be re-based before each checked draw.
        indicatorRect.set(0, 0, (int) dpToPx(60), (int) dpToPx(2));
    }

    private void updateBadgePosition() {
        CharSequence text = getText();
        // Places the badge so its left edge sits 1.5 dp past the right end of the centered text.
        // At density 2, with width 200 and text 60 px wide, 100 + 3 + 30 + 10 gives 143, so the
        // circle spans 133 to 153 while the text ends at 130.
        badgeX = getMeasuredWidth()/2+dpToPx(1.5f)+textPaint.measureText(text, 0, text.length())/2+badgeRadius;
        // Half the text size above the vertical center, so a height of 100 with text size 28 gives
        // 36.
        badgeY = getMeasuredHeight()/2-textSize/2;
    }

    public void setShowIndicator(boolean showBadge) {
        this.showIndicator = showBadge;
        invalidate();
    }

    public void setShowBadge(boolean show) {
        this.showBadge = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);

        if (showIndicator) {
            textPaint.setColor(indicatorColor);
            int y = getMeasuredHeight()-indicatorHeight;
            indicatorRect.set(0, y, getMeasuredWidth(), getMeasuredHeight());
            canvas.drawRect(indicatorRect, textPaint);
        }

        textPaint.setColor(isChecked() ? checkedColor : uncheckedColor);
        SpanUtils.drawCenteredText(canvas, textPaint, getText().toString(),
                getMeasuredWidth() / 2F,
                getMeasuredHeight() / 2F);

        if (isChecked()) {
            updateIndicatorBounds();

            // Centers the bar and lifts it 0.5 dp off the bottom. At density 2, in a 200×100 view,
            // the 120×4 bar lands at x 40, y 95.
            int x = (int) (getMeasuredWidth()/2F-indicatorRect.width()/2F);
            int y = (int) (getMeasuredHeight()-dpToPx(0.5f)-indicatorRect.height());
            indicatorRect.offset(x, y);
            textPaint.setColor(checkedColor);
            canvas.drawRect(indicatorRect, textPaint);
        }

        if (showBadge) {
            textPaint.setColor(badgeColor);
            canvas.drawCircle(badgeX, badgeY, badgeRadius, textPaint);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateBadgePosition();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBadgePosition();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

}
