/*
 * When the popup closes, this listener logs the dismissal and enables the activity's moreButton
 * again, so the button takes clicks once more.
 */
package torlatro.yongche.ui.near;

import android.widget.PopupWindow;

import torlatro.yongche.util.DebugLog;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final NearOrderMapPatternActivity activity;

    PopupDismissListener(final NearOrderMapPatternActivity a) {
        this.activity = a;
    }

	@Override
	public void onDismiss() {
        DebugLog.info("dismiss");
		activity.moreButton.setEnabled(true);
	}
};
