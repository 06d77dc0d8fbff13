/*
 * Link movement method shared through one instance created on first use. On down and up it finds
 * the ClickableSpan under the finger, highlighting it on down and clicking it on up, and marks a
 * MedalNameView's touch as handled. Touches off a link, or of any other action, go to the plain
 * Touch handling.
 */
package torlatro.yongche.ui.comm;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class MedalLinkMovementMethod extends LinkMovementMethod {
	static MedalLinkMovementMethod instance;

	public static MedalLinkMovementMethod getInstance() {
		if (instance == null)
			instance = new MedalLinkMovementMethod();

		return instance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		int action = event.getAction();
		boolean result;
		if (action == MotionEvent.ACTION_UP
				|| action == MotionEvent.ACTION_DOWN) {
			// Turns view coordinates into layout coordinates, e.g. x 50 with left padding 10 and
			// scrollX 5 gives 45.
			int x = (int) event.getX();
			int y = (int) event.getY();

			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			ClickableSpan[] link = buffer.getSpans(off, off,
					ClickableSpan.class);

			if (link.length != 0) {
				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(
							buffer,
							buffer.getSpanStart(link[0]),
							buffer.getSpanEnd(link[0]));
				}
				if (widget instanceof MedalNameView) {
					((MedalNameView) widget).touchHandled = true;
				}

				result = true;
			} else {
				// Off a link, any highlight is cleared and the event scrolls as plain text, but
				// false is returned so the touch is not consumed.
				Selection.removeSelection(buffer);
				Touch.onTouchEvent(widget, buffer, event);
				result = false;
			}
		} else {
			result = Touch.onTouchEvent(widget, buffer, event);
		}

		return result;
	}
}
