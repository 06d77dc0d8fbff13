/*
 * Small borderless tip dialog showing an optional icon above an optional message. The icon
 * resource and message are only read in onCreate, which runs on the first show, so both setters
 * must be called before showing; changing them afterwards does not update the views.
 */
package torlatro.yongche.ui.near;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.util.ScreenUtil;

public class ImageTipDialog extends AlertDialog {

	private ImageView	icon;
	private int			iconRes;
	private TextView	messageView;
	private String		message;
	private Context		context;

	protected ImageTipDialog(Context context) {
		super(context, R.style.TipDialogTheme);
		this.context = context;
	}

	/**
	 * Sets icon and message before show so onCreate can read them; the dialog closes on back or on
	 * a touch outside it.
	 */
	public static ImageTipDialog show(Context context, int iconRes, String msg) {
		ImageTipDialog dialog = new ImageTipDialog(context);
		dialog.setIconRes(iconRes);
		dialog.setMessage(msg);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();

		return dialog;
	}

	public void setIconRes(int res) {
		this.iconRes = res;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.modal_tip_msg, null);
		icon = (ImageView) view.findViewById(R.id.icon);
		// A resource id of 0 or below means no icon, and the image view is hidden rather than left
		// empty.
		if (iconRes > 0) {
			icon.setVisibility(View.VISIBLE);
			icon.setImageResource(iconRes);
		} else {
			icon.setVisibility(View.GONE);
		}
		messageView = (TextView) view.findViewById(R.id.text);
		// A null or empty message hides the text view, so an icon-only tip is possible.
		if (TextUtils.isEmpty(message)) {

			messageView.setVisibility(View.GONE);
		} else {
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
		setContentView(view);

		// 设置窗口宽高
		Window dialogWindow = getWindow();
		// A fully transparent background lets the layout's own shape show without the default
		// dialog frame.
		dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Fixed 165 by 125 dp size, converted to pixels for the current screen and written into
		// the window's layout attributes.
		int w = ScreenUtil.getInstance(context).dpToPx(165.0F);
		int h = ScreenUtil.getInstance(context).dpToPx(125.0F);
		lp.width = w;
		lp.height = h;
	}

}
