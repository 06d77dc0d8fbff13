/*
 * Draws an image span centered vertically in its text line instead of sitting on the baseline.
 * Subclasses supply the drawable, and its bounds must already be set, since both the size and the
 * position come from them.
 */
package torlatro.yongche.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.FontMetricsInt;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public abstract class CenteredDrawableSpan extends DynamicDrawableSpan {
	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getDrawable();
		canvas.save();
		// A line with top 0 and bottom 60 and a drawable 40 tall gives transY 10, which leaves 10
		// pixels above and 10 below.
		int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
		canvas.translate(x, transY);
		b.draw(canvas);
		canvas.restore();
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
			FontMetricsInt fm) {
		Rect d = getDrawable().getBounds();
		if (fm != null) {
			FontMetricsInt pfm = paint.getFontMetricsInt();
			int fontHeight = pfm.bottom - pfm.top;
			int drHeight = d.bottom - d.top;
			// A 40 pixel drawable and a 20 pixel font give ascent -25 and descent 15, so the line
			// is exactly the drawable's height, centered a quarter font height above the baseline.
			int descent = drHeight / 2 - fontHeight / 4;
			int ascent = -(drHeight / 2 + fontHeight / 4);
			int top = ascent;
			int bottom = descent;

			fm.ascent = ascent;
			fm.descent = descent;

			fm.top = top;
			fm.bottom = bottom;

		}
		// The width is the right bound, which equals the drawable's width only when its left bound
		// is 0.
		return d.right;
	}
}
