/*
 * Alert body with a title and a confirm button, both assigned by a subclass. setConfirmInfo sets
 * both texts and gives the button a new ConfirmTravelLinkClickListener built from this view, the
 * button text and the url. Each call replaces the previous listener.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewAlertConfirmTravel extends LinearLayout {

	TextView titleView;

	TextView confirmButton;

	public ViewAlertConfirmTravel(Context context) {
		super(context);
	}

	public ViewAlertConfirmTravel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ViewAlertConfirmTravel(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setConfirmInfo(String title, String buttonText, String url) {
		titleView.setText(title);
		confirmButton.setText(buttonText);
		confirmButton.setOnClickListener(new ConfirmTravelLinkClickListener(
				this, buttonText, url));

	}

}
