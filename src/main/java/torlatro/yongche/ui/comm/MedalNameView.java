/*
 * Text view that shows a title followed by small clickable medal icons. setTitleAndMedals parses a
 * JSON array of objects with medal_title and medal_url into MedalSpanInfo entries and starts an
 * image load for each through the Volley image loader. applySpans rebuilds the text as the title
 * plus one placeholder per medal. It puts an image span and a click span on every placeholder
 * whose image has loaded. While consumeTouches is set, touchHandled is reset for each event and
 * reported instead of the TextView's own result.
 */
package torlatro.yongche.ui.comm;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.util.DebugLog;
import torlatro.yongche.i.net.VolleyManager;

public class MedalNameView extends TextView {

    /**
     * Raw list of MedalSpanInfo. The insertion order decides which placeholder after the title
     * each medal occupies.
     */
    List medals;
    /**
     * Set to true by every constructor, so by default onTouchEvent reports touchHandled rather
     * than the TextView result.
     */
    boolean consumeTouches;
    boolean touchHandled;
    CharSequence title;

    public MedalNameView(Context context) {
        super(context);
        this.medals = new ArrayList();
        this.consumeTouches = true;
        init();
    }

    public MedalNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.medals = new ArrayList();
        this.consumeTouches = true;
        init();
    }

    public MedalNameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.medals = new ArrayList();
        this.consumeTouches = true;
        init();
    }

    @TargetApi(21)
    public MedalNameView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.medals = new ArrayList();
        this.consumeTouches = true;
    }

    private void init() {
    }

    /**
     * Clears the earlier medals, then adds one medal per array element; keys that are missing
     * become empty strings through optString. A malformed string is only logged. If the failure
     * happens partway through the array, the medals added before it are kept.
     */
    private void parseMedals(String medalsStr) {
        if (medals != null)
            medals.clear();

        if (!TextUtils.isEmpty(medalsStr)) {
            try {
                JSONArray array = new JSONArray(medalsStr);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject medalObj = array.getJSONObject(i);
                    String title = medalObj.optString("medal_title");
                    String url = medalObj.optString("medal_url");
                    addMedal(url, title);
                }
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when there are no medals and title is null. A medal whose image has not loaded
     * keeps a plain space with no span.
     */
    final void applySpans() {
        if (medals.size() > 0 || title != null) {
            StringBuilder buff = new StringBuilder(title == null ? "" : title);

            // One placeholder character per medal icon after the title
            int medalSize = medals.size();
            for (int i = 0; i < medalSize; i++) {
                buff.append(" ");
            }

            DebugLog.info(buff.toString());

            int titleLength = 0;
            if (title == null)
                titleLength = 0;
            else
                titleLength = title.length();

            String text = buff.toString();

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            for (int i = 0; i < medals.size(); i++) {
                MedalSpanInfo medal = (MedalSpanInfo) medals.get(i);
                if (medal.getImage() != null) {
                    Drawable drawable = new BitmapDrawable(getContext().getResources(),
                            medal.getImage());
                    // Icons are square and sized to the text size in pixels, so they scale with
                    // the font.
                    int size = (int) getTextSize();
                    drawable.setBounds(0, 0, size, size);
                    // Medal i sits at index titleLength + i. For example, with a two-character
                    // title the first medal covers [2, 3) and the second covers [3, 4).
                    stringBuilder.setSpan(new MedalImageSpan(this, drawable), i + titleLength, i + 1
                            + titleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.setSpan(new NameClickSpan(this, medal), i + titleLength, i + 1
                            + titleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Half-width non-breaking spaces between the icons
            for (int i = text.length(); i >= titleLength; i--) {
                // Inserting from the end backwards keeps the lower indices valid. Take title "ab"
                // with two medals: inserts land at 4, then 3, then 2. The result is title,
                // separator, icon, separator, icon, separator, and each ScaleXSpan covers the
                // character just inserted.
                stringBuilder.insert(i, "\u00a0");
                stringBuilder.setSpan(new ScaleXSpan(0.5F), i, i + 1, 33);
            }

            setText(stringBuilder);
            // The movement method delivers taps to the click spans. setFocusable(false) comes
            // after it because setting a movement method can make the view focusable.
            setMovementMethod(MedalLinkMovementMethod.getInstance());
            setFocusable(false);
        }
    }

    /**
     * Sets title to an empty string rather than null, so a later applySpans still runs even with
     * no medals.
     */
    public void clearMedals() {
        medals.clear();
        title = "";
    }

    /**
     * Shows the plain title right away; the spanned version replaces it only when applySpans runs.
     */
    public void setTitleAndMedals(CharSequence title, String medals) {
        this.title = title;
        setText(title);
        parseMedals(medals);
    }

    /**
     * Medals are deduplicated with isSameAs, and for a duplicate the new entry is not stored. If
     * the kept entry already has an image, the spans are rebuilt. Otherwise an icon load is
     * started for the new entry. Only medals not seen before are appended.
     */
    public void addMedal(String iconUrl, String title) {
        MedalSpanInfo medal = new MedalSpanInfo(this, iconUrl, title);
        for (MedalSpanInfo existedMedal : (List<MedalSpanInfo>) medals) {
            if (!existedMedal.isSameAs(medal)) {
                continue;
            }

            if (existedMedal.getImage() == null)
                loadMedalIcon(medal);
            else
                applySpans();

            return;
        }

        medals.add(medal);
        loadMedalIcon(medal);
    }

    /**
     * Always reports no focus, whatever the framework's focus state is.
     */
    public boolean hasFocus() {
        return false;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void loadMedalIcon(MedalSpanInfo medal) {
        // The medal's key is passed as the request URL. Results go to a MedalImageListener that
        // holds this view and the medal.
        VolleyManager.getImageLoader().get(medal.getKey(),
                new MedalImageListener(this, medal));
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before super.onTouchEvent so that a value left over from an earlier event is
        // never reported.
        touchHandled = false;
        boolean result = super.onTouchEvent(event);

        // When consuming, only report the touch as handled if a span flagged it
        if (consumeTouches)
            return touchHandled;
        else
            return result;
    }
}
