/*
 * Binds DriverInfoFragment to its layout through the AndroidAnnotations view notifier. onCreate
 * registers this fragment as the listener, and onCreateView inflates fragment_driver_info when the
 * parent supplies no view. onViewCreated then triggers onViewChanged, which looks up the rating
 * views and calls refreshViews, so a session that is already present gets shown.
 */
package torlatro.yongche.ui.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import torlatro.yongche.R;

public final class DriverInfoFragmentImpl extends DriverInfoFragment implements org.androidannotations.api.view.HasViews,
		org.androidannotations.api.view.OnViewChangedListener {

	private View rootView_;

	private final org.androidannotations.api.view.OnViewChangedNotifier presenter_ = new org.androidannotations.api.view.OnViewChangedNotifier();

	private void bindPresenter(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
	}

	public static DriverInfoFragmentBuilder builder() {
		return new DriverInfoFragmentBuilder();
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		this.ratingContainer = ((LinearLayout) hasViews
				.findViewById(R.id.layout_rating));
		this.ratingBar = ((RatingBar) hasViews.findViewById(R.id.rating_bar));
		this.nameView = ((TextView) hasViews
				.findViewById(R.id.rating_count));
		this.ratingTextView = ((TextView) hasViews.findViewById(R.id.rating));
		this.refreshViews();
	}

	@Override
	public View findViewById(int id) {
		// Lookups return null before onCreateView and after onDestroyView, when no root view is
		// held.
		return (rootView_ == null) ? null : rootView_.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around super.onCreate, so that the registration in
		// bindPresenter lands on this fragment's own notifier. The previous notifier is then
		// restored.
		org.androidannotations.api.view.OnViewChangedNotifier previousPresenter = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(presenter_);
		bindPresenter(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousPresenter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView_ == null) {
			rootView_ = inflater.inflate(R.layout.fragment_driver_info,
					container, false);
		}
		return rootView_;
	}

	@Override
	public void onDestroyView() {
		// Dropping the root view lets the destroyed view tree be released while the fragment
		// instance lives on.
		rootView_ = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}
}
