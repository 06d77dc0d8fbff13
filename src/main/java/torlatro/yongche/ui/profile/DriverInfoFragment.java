/*
 * Shows the driver's star rating from a UserDetailSession that is read from the fragment arguments
 * or set later through setSession. The subclass binds the view fields and then calls refreshViews.
 * The rating row is filled only when the session's request reports at least one driver rating.
 */
package torlatro.yongche.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.session.UserDetailSession;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.util.ScreenUtil;

public class DriverInfoFragment extends BaseFragment {

	UserDetailSession session;

	LinearLayout ratingContainer;

	RatingBar ratingBar;

	TextView nameView;
	
	TextView ratingTextView;

	private void showDriverRating() {
		if (session != null && session.getRequest() != null) {
			int count = session.getRequest().getDriverStarCount();
			// With a count of zero the rating row is left untouched.
			if (count > 0) {

				float rating = session.getRequest().getDriverStar();
				ratingContainer.setVisibility(View.VISIBLE);
				ViewGroup.LayoutParams params = ratingContainer.getLayoutParams();
				if (params instanceof LinearLayout.LayoutParams) {
					((LinearLayout.LayoutParams) params).setMargins(0, 0, 0, ScreenUtil.getInstance(getActivity()).dpToPx(25.0F));
				}
				ratingBar.setRating(rating);
				ratingTextView.setText(rating + " 星");
				nameView.setText(getString(R.string.trip_count2, count + "", "车主"));
			}
		}
	}

	public void setSession(UserDetailSession session) {
		this.session = session;
		refreshViews();
	}

	void refreshViews() {
		showDriverRating();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This key must match the one the caller used when putting the session into the arguments.
		session = (UserDetailSession) getArguments().getParcelable("user_detail_ession");
	}
	
}
