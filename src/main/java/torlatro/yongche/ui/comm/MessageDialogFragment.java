/*
 * Base dialog fragment that shows a message with an optional example image and confirm, cancel and
 * close buttons over a transparent, full-screen window. Subclasses assign the view fields and then
 * call bindViews. Button clicks reach onConfirmClicked, onCancelClicked or dismissDialog, and the
 * first two dismiss the dialog before telling the optional MessageDialogListener.
 */
package torlatro.yongche.ui.comm;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.util.FontUtils;

/**
 * 此Dialog为透明背景
 */
public class MessageDialogFragment extends DialogFragment {

	TextView titleView;

	ImageView imageView;

	TextView confirmButton;

	TextView closeButton;

	TextView cancelButton;

	int imageResId;

	String messageText;

	private MessageDialogListener listener;

	/**
	 * imageView is only touched when imageResId is positive, so an id of 0 keeps the layout's
	 * image; titleView is made visible only when messageText has text.
	 */
	void bindViews() {
		FontUtils.applyViewFont(titleView);
		FontUtils.applyViewFont(confirmButton);
		FontUtils.applyViewFont(cancelButton);
		FontUtils.applyViewFont(closeButton);

		if (imageResId > 0) {
			imageView.setImageResource(imageResId);
		}
		if (!TextUtils.isEmpty(messageText)) {
			// Turn escaped "\r" and "\n" sequences into real line breaks
			messageText = messageText.replaceAll("\\\\r", "\r").replaceAll("\\\\n", "\n");
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(messageText);
		}
		// getDialog() is null when the fragment is not shown as a dialog, so the outside-touch
		// setting is only applied when one exists.
		if (getDialog() != null) {
			getDialog().setCanceledOnTouchOutside(true);
		}
	}

	public void setListener(MessageDialogListener listener) {
		this.listener = listener;
	}

	void dismissDialog() {
		dismiss();
	}

	/**
	 * Dismissal comes first, so the listener runs after the dialog has been asked to close; with
	 * no listener set, the click only dismisses.
	 */
	void onCancelClicked() {
		dismiss();
		if (listener != null) {
			listener.onCancel();
		}
	}

	void onConfirmClicked() {
		dismiss();
		if (listener != null) {
			listener.onConfirm();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after the dialog is created, so getDialog() returns it here; the clear background
		// and full-size layout make the window transparent across the screen.
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		window.setBackgroundDrawable(new ColorDrawable(
				Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 
				WindowManager.LayoutParams.MATCH_PARENT);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style must be set here in onCreate, before the dialog is created, for it to take
		// effect.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.bottom_dialog_theme);
		setCancelable(true);
	}

}
