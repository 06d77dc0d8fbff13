package torlatro.yongche.ui.comm;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import torlatro.yongche.R;

/**
 * A dialog that fills the screen width and sits at the bottom, closing on back or an outside
 * touch.
 */
public class FullWidthBottomDialog extends Dialog {

	private View contentView;

	public FullWidthBottomDialog(Context context) {
		super(context, R.style.bottom_dialog_theme);
	}

	/**
	 * Runs again on each setContentView.
	 */
	private void applyWindowStyle() {
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		Window window = getWindow();
		window.setWindowAnimations(R.style.bottom_dialog_animation);

		// 对话框贴底显示, 宽度占满屏幕
		DisplayMetrics dm = new DisplayMetrics();
		window.getWindowManager().getDefaultDisplay().getMetrics(dm);

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		// The width is set in pixels taken from the default display.
		lp.width = dm.widthPixels;// 宽度
	}

	public View getContentView() {
		return contentView;
	}

	@Override
	public void setContentView(View view) {
		// The style is applied only once content is set, so the dialog has its window and display
		// before sizing.
		super.setContentView(view);
		contentView = view;
		applyWindowStyle();
	}

}
