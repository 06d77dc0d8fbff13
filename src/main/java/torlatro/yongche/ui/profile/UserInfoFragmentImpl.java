/*
 * Binds UserInfoFragment to fragment_user_info through the AndroidAnnotations view notifier and
 * moves temp photo saving onto BackgroundExecutor. After the view is created, onViewChanged looks
 * up every view, attaches the photo click listeners and calls refreshViews. savePhotoTemp is
 * overridden to queue a SavePhotoTaskImpl, which calls back into the parent implementation through
 * callSuperSavePhotoTemp.
 */
package torlatro.yongche.ui.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import torlatro.yongche.R;

public final class UserInfoFragmentImpl extends UserInfoFragment implements org.androidannotations.api.view.HasViews,
		org.androidannotations.api.view.OnViewChangedListener {
	/**
	 * Task id shared by the queued saves and by the cancelAll call in UserInfoFragment.onDetach.
	 */
	public static final String CREATE_TEMP_THUMB_FILE = "CREATE_TEMP_THUMB_FILE";
	private View rootView_;
	private final org.androidannotations.api.view.OnViewChangedNotifier presenter_ = new org.androidannotations.api.view.OnViewChangedNotifier();

	private void bindPresenter(Bundle savedInstanceState) {
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
	}

	// Lets the background task run the parent's implementation
	static void callSuperSavePhotoTemp(UserInfoFragmentImpl fragment, int index, Bitmap bitmap) {
		fragment.superSavePhotoTemp(index, bitmap);
	}

	public static UserInfoFragmentBuilder builder() {
		return new UserInfoFragmentBuilder();
	}

	@Override
	public void savePhotoTemp(final int index, final Bitmap bitmap) {
		// Returns at once with no delay; the slot's photoUri stays unset until the task finishes.
		org.androidannotations.api.BackgroundExecutor.execute(new SavePhotoTaskImpl(this, CREATE_TEMP_THUMB_FILE, 0, "", index, bitmap));
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
		carModelView = (TextView) hasViews.findViewById(R.id.car_info);
		carPhotoView1 = (ImageView) hasViews.findViewById(R.id.car_pic_side);
		tripCountView = (TextView) hasViews.findViewById(R.id.trip_count);
		nameView = (TextView) hasViews.findViewById(R.id.car_name);
		tripsContainer = (LinearLayout) hasViews.findViewById(R.id.trip_list);
		seatCountView = (TextView) hasViews.findViewById(R.id.seat_count);
		orderCountView = (TextView) hasViews.findViewById(R.id.order_count);
		ratingBar = (RatingBar) hasViews.findViewById(R.id.rating_bar);
		carPhotoView2 = (ImageView) hasViews.findViewById(R.id.car_pic_back);
		photoContainer = (LinearLayout) hasViews.findViewById(R.id.car_pic_container);
		extraInfoView = (TextView) hasViews.findViewById(R.id.extra_info);
		ratingTextView = (TextView) hasViews.findViewById(R.id.rating);
		passengerCountView = (TextView) hasViews.findViewById(R.id.rating_count);
		ratingContainer = (LinearLayout) hasViews.findViewById(R.id.layout_rating);
		// Listeners are attached only when the layout contains the views, since findViewById can
		// return null.
		if (carPhotoView1 != null) {
			carPhotoView1.setOnClickListener(new EditPhoto1ClickListener(this));
		}
		if (carPhotoView2 != null) {
			carPhotoView2.setOnClickListener(new EditPhoto2ClickListener(this));
		}
		// Runs after binding, so a session read in onCreate is shown as soon as the views exist.
		refreshViews();
	}

	@Override
	public View findViewById(int id) {
		return (rootView_ == null) ? null : rootView_.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in only around super.onCreate, so bindPresenter registers this
		// fragment on its own notifier; the previous notifier is restored afterwards.
		org.androidannotations.api.view.OnViewChangedNotifier previousPresenter = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(presenter_);
		bindPresenter(savedInstanceState);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousPresenter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The parent's view is kept if it made one; otherwise the layout is inflated without
		// attaching, and the fragment manager attaches it.
		rootView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView_ == null) {
			rootView_ = inflater.inflate(R.layout.fragment_user_info, container,
					false);
		}
		return rootView_;
	}

	@Override
	public void onDestroyView() {
		// Clearing the root makes findViewById return null until a new view is created.
		rootView_ = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		presenter_.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	/**
	 * Bypasses the override, so the background task runs the real file write instead of queuing
	 * itself again.
	 */
	private void superSavePhotoTemp(int index, Bitmap bitmap) {
		super.savePhotoTemp(index, bitmap);
	}
}
