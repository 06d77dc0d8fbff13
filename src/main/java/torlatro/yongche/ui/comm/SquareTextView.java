/*
 * A TextView measured as a square whose side is the larger of its normally measured width and
 * height.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int height = getMeasuredHeight();
        final int width = getMeasuredWidth();
        // A 120x40 measurement becomes 120x120. The specs are not consulted again, so the result
        // can exceed what the parent offered.
        int max = width > height ? width : height;
        this.setMeasuredDimension(max, max);
    }
}
