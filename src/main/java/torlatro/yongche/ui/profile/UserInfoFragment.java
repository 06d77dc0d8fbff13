/*
 * Shows a user's car, passenger rating and stats from a UserDetailSession that is read from the
 * arguments or passed to setSession. refreshViews resets both car photos to a rounded placeholder
 * and then fills each section. The photos load through Volley, and each loaded bitmap is written
 * to a cache file whose Uri is kept, so a tap can open the local copy. The subclass binds the view
 * fields and runs savePhotoTemp as a background task, which onDetach cancels.
 */
package torlatro.yongche.ui.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import torlatro.yongche.R;
import torlatro.yongche.model.Car;
import torlatro.yongche.session.UserDetailSession;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.ui.comm.ImageActivity;
import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.ScreenUtil;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class UserInfoFragment extends BaseFragment {

	UserDetailSession session;

	LinearLayout ratingContainer;

	LinearLayout tripsContainer;

	TextView nameView;
	
	TextView carModelView;

	LinearLayout photoContainer;

	ImageView carPhotoView1;

	ImageView carPhotoView2;

	RatingBar ratingBar;

	TextView passengerCountView;
	
	TextView ratingTextView;

    TextView tripCountView;
	
	TextView seatCountView;
	
	TextView orderCountView;
	
	TextView extraInfoView;

	/**
	 * These are written on the background save thread and read on the UI thread when a photo is
	 * tapped, hence volatile. Each is null while no local copy exists.
	 */
	volatile Uri photoUri1;
	volatile Uri photoUri2;


	/**
	 * The cached Uri passed here may be null if the save failed or has not finished yet.
	 */
	void openPhoto1() {
		Car car = session.getRequest().getCar();
		if (car != null) {
			ImageActivity.start(getActivity(), car.getCarPicSide(), photoUri1);
		}
	}

	void openPhoto2() {
		Car car = session.getRequest().getCar();
		if (car != null) {
			ImageActivity.start(getActivity(), car.getCarPicBack(), photoUri2);
		}
	}

	private void loadPhoto(final int index, final ImageView view, String url) {
		VolleyManager.getImageLoader().get(url, new PhotoLoadListener(this, view, index));
	}

	private void showStats() {
		if (session != null) {
			if (session.getId() > 0) {

				tripsContainer.setVisibility(View.VISIBLE);

				tripCountView.setText(session.getId() + "次");
				seatCountView.setText(session.getNickname());
				orderCountView.setText(session.getPhone());
				extraInfoView.setText(session.getAvatarUrl());
			}
		}
	}

	private void showRating() {
		if (session != null && session.getRequest() != null) {
			int count = session.getRequest().getPassengerStarCount();
			// A count of 0 leaves the row untouched. For example, count 3 with star 4.5 shows "4.5
			// 星" and the count text.
			if (count > 0) {

				float rating = session.getRequest().getPassengerStar();
				ratingContainer.setVisibility(View.VISIBLE);
				ratingBar.setRating(rating);
				ratingTextView.setText(rating + " 星");
				passengerCountView.setText(getString(R.string.trip_count2, count + "", "乘客"));
			}
		}
	}

	private void showCarInfo() {
		if (session != null && session.getRequest() != null && session.getRequest().getCar() != null) {
			Car car = session.getRequest().getCar();
			nameView.setText(car.getTypeName());
			// The car line appears only when color, brand and plate are all non-empty; model is
			// appended to brand with no space.
			if (!TextUtils.isEmpty(car.getColor())
					&& !TextUtils.isEmpty(car.getBrand())
					&& !TextUtils.isEmpty(car.getPlateNumber())) {
				carModelView.setVisibility(View.VISIBLE);
				carModelView.setText(getString(R.string.car_info2, car.getColor(), car.getBrand()+ car.getModel(), car.getPlateNumber()));
			} else {
				carModelView.setVisibility(View.GONE);
			}
			// The photo row is hidden only when neither picture is an http url; each valid url
			// loads into its own slot.
			if (!Validator.isHttpUrl(car.getCarPic1()) && !Validator.isHttpUrl(car.getCarPic2())) {
				photoContainer.setVisibility(View.GONE);
			} else {
				photoContainer.setVisibility(View.VISIBLE);
				if (Validator.isHttpUrl(car.getCarPic1())) {
					loadPhoto(0, carPhotoView1, car.getCarPic1());
				}
				if (Validator.isHttpUrl(car.getCarPic2())) {
					loadPhoto(1, carPhotoView2, car.getCarPic2());
				}
			}
		}
	}
	
	void savePhotoTemp(int index, Bitmap bitmap) {
		try {
			// There is one file per index, so reloading a slot replaces its earlier copy.
			File thumb = new File(getActivity().getCacheDir(), "car_pic_" + index + ".temp");
			if (thumb.exists()) {
				thumb.delete();
			}
			FileOutputStream fos = new FileOutputStream(thumb);
			if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
				setPhotoUri(index, Uri.fromFile(thumb));
			} else {
				setPhotoUri(index, null);
			}
			fos.close();
		} catch (Exception e) {
			DebugLog.error(e.getMessage());
			setPhotoUri(index, null);
		}
	}
	
	void setPhotoUri(int index, Uri uri) {
		if (index == 0) {
			photoUri1 = uri;
		} else {
			photoUri2 = uri;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		session = (UserDetailSession) getArguments().getParcelable("user_detail_ession");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Queued and running temp-file saves are cancelled once the fragment detaches, since
		// savePhotoTemp relies on getActivity.
		org.androidannotations.api.BackgroundExecutor.cancelAll(UserInfoFragmentImpl.CREATE_TEMP_THUMB_FILE, true);
	}
	
	public void setSession(UserDetailSession session) {
		this.session = session;
		refreshViews();
	}

	void refreshViews() {
		// Both views share one placeholder drawable; showCarInfo then loads the real photos over
		// it.
		RoundedBitmapDrawable placeHolder = new RoundedBitmapDrawable(BitmapFactory.decodeResource(getResources(), 
				R.drawable.empty_photo), 
				ScreenUtil.getInstance(getActivity()).dpToPx(5.0F), 0);
		carPhotoView1.setImageDrawable(placeHolder);
		carPhotoView2.setImageDrawable(placeHolder);
		showCarInfo();
		showRating();
		showStats();
	}


}
