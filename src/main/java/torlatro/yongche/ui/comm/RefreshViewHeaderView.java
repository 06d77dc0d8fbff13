/*
 * Header row for RefreshScrollView that tracks a pull state as an integer and shows matching text
 * in label. RefreshScrollView reads the state through the query methods and advances it with the
 * setters.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RefreshViewHeaderView extends LinearLayout {

    /**
     * May be null before the layout is bound, so setLabel checks for it; in that case only the
     * state changes.
     */
    TextView label;
    // 1 pulling, 2 releasing, 3 refreshing, 4 idle
    private int state;

    public RefreshViewHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        state = 4;
    }

    public RefreshViewHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = 4;
    }

    public RefreshViewHeaderView(Context context) {
        super(context);
        state = 4;
    }

    private void setLabel(String label2) {
        if (label != null)
            label.setText(label2);
    }

    /**
     * True for pulling, refreshing and idle; RefreshScrollView uses it to allow further pull
     * moves.
     */
    public boolean isNotReleasing() {
        return state != 2;
    }

    public boolean isPulling() {
        return state == 1;
    }

    public boolean isReleasing() {
        return state == 2;
    }

    /**
     * Returns to idle. reset, setPulling and setReleasing share the same label text, while
     * setRefreshing uses a different one.
     */
    public void reset() {
        state = 4;
        setLabel("\u677e\u5f00\u5237\u65b0");
    }

    public void setPulling() {
        state = 1;
        setLabel("\u677e\u5f00\u5237\u65b0");
    }

    public void setReleasing() {
        state = 2;
        setLabel("\u677e\u5f00\u5237\u65b0");
    }

    public void setRefreshing() {
        state = 3;
        setLabel("\u6b63\u5728\u5237\u65b0");
    }
}
