/*
 * Puts the star as the left drawable and the number after "信用" as the text. It also records which
 * side's credit is shown, so a click handler can ask isPassengerCredit. The constructors set
 * nothing, so the view stays plain text until setCredit is called.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;

/**
 * Shows a user's credit score with the star icon, in the "信用80" form that UserInfoLine uses.
 * Clickable; the side menu opens the credit page from it.
 */
public class CreditView extends TextView {

	/** Whether the credit shown is the passenger's (true) or the driver's (false). */
	private boolean passengerCredit;

	public CreditView(Context context) {
		super(context);
	}

	public CreditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CreditView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setCredit(int credit, boolean passengerCredit) {
		this.passengerCredit = passengerCredit;
		// Intrinsic bounds are used, so the star needs no separate setBounds call.
		setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_credit_star, 0, 0, 0);
		setText("信用" + credit);
	}

	public boolean isPassengerCredit() {
		return passengerCredit;
	}
}
