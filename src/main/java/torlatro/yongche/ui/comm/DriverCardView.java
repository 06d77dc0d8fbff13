/*
 * Shows the passenger's car from a ride order: status fields, a description line and up to two car
 * photos. bind picks the photo URLs and loads them through the Volley image loader. saveCarPic
 * writes a photo into the cache directory and records its file Uri, which frontPicView and
 * backPicView pass to ImageActivity along with a remote URL. The child views are assigned, and
 * setupViews is called, by DriverCardView_ after it inflates the layout, so the constructors must
 * not touch them.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import torlatro.yongche.R;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.ScreenUtil;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class DriverCardView extends LinearLayout {

	UserInfoLine userInfoLine;

	TextView infoText;

	TextView nameText;

	ImageView backPicView;

	View picLayout;

	ImageView frontPicView;

	void setupViews() {
		FontUtils.applyViewFont(this);

		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.WHITE);

		// Both photo views share one rounded placeholder with 5 dp corners until real images are
		// set.
		Bitmap defaultBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.car_comment);
		ScreenUtil screenUtil = ScreenUtil.getInstance(getContext());
		RoundedBitmapDrawable bitmap = new RoundedBitmapDrawable(defaultBitmap,
				screenUtil.dpToPx(5.0F), 0);

		frontPicView.setImageDrawable(bitmap);
		backPicView.setImageDrawable(bitmap);
	}

	public DriverCardView(Context context) {
		super(context);
	}

	public DriverCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DriverCardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Deletes any earlier file for the index, writes a JPEG at quality 100 and records its Uri; a
	 * failed compress or an exception records null instead, so a click then passes no local image.
	 */
	void saveCarPic(int index, Bitmap bitmap) {
		try {
			File file = new File(getContext().getCacheDir(), "car_pic_" + index
					+ ".temp");
			if (file.exists()) {
				file.delete();
			}

			FileOutputStream fileOutputStream = new FileOutputStream(file);
			boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
					fileOutputStream);
			if (result) {
				setCarPicUri(index, Uri.fromFile(file));
			} else {
				setCarPicUri(index, null);
			}

			fileOutputStream.close();
		} catch (Exception e) {
			DebugLog.error(e.getMessage());
			setCarPicUri(index, null);
		}
	}

	/**
	 * Volatile because DriverCardView_ runs saveCarPic on a background executor, so these are
	 * written off the thread that reads them in frontPicView and backPicView.
	 */
	volatile Uri frontPicUri;
	volatile Uri backPicUri;

	void setCarPicUri(int index, Uri uri) {
		if (index == 0) {
			frontPicUri = uri;

		} else {
			backPicUri = uri;
		}
	}

	private User order;

	public void bind(RideOrder item) {
		order = item.getPassenger();

		userInfoLine.bind(order, true);
		if (item.isRated()) {
			// For a rated order, the reviewed and paid flags choose code 2 or 1; an unrated order
			// uses 0 for both and clears the unread count.
			userInfoLine.setStatus((item.isReviewed() ? 2 : 1), item.getNote());

			userInfoLine.setPhoneStatus((item.isPaid() ? 2 : 1),
					item.getRouteDesc());

			userInfoLine.setUnreadCount(item.getPayStatus());

		} else {
			userInfoLine.setStatus(0, item.getNote());
			userInfoLine.setPhoneStatus(0, item.getRouteDesc());
			userInfoLine.setUnreadCount(0);
		}

		Car car = order.getCar();
		if (car != null) {
			String infoDesc = car.getColor() + " " + car.getBrand()
					+ car.getModel() + " 车牌号" + car.getPlateNumber();
			infoText.setText(infoDesc);

			nameText.setText(car.getTypeName());

			String[] urls = getCarPicUrls();
			if (urls != null) {
				picLayout.setVisibility(View.VISIBLE);
				loadCarPic(0, frontPicView, urls[0]);
				loadCarPic(1, backPicView, urls[1]);

			} else {
				picLayout.setVisibility(View.GONE);
			}

		} else {
			picLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The carPicExtra and typeLabel pair wins when either is an http URL; otherwise the carPic1
	 * and carPic2 pair is checked the same way. Only one of a pair must pass, so the other slot
	 * can hold a non-URL, and null hides the photo row.
	 */
	private String[] getCarPicUrls() {
		if (order != null && order.getCar() != null) {
			Car car = order.getCar();
			if (Validator.isHttpUrl(car.getCarPicExtra())
					|| Validator.isHttpUrl(car.getTypeLabel())) {
				return new String[] { car.getCarPicExtra(), car.getTypeLabel() };

			} else if (Validator.isHttpUrl(car.getCarPic1())
					|| Validator.isHttpUrl(car.getCarPic2())) {
				return new String[] { car.getCarPic1(), car.getCarPic2() };

			}
		}

		return null;
	}

	private void loadCarPic(final int index, final ImageView imageView,
			String uri) {
		CarPicLoadListener listener = new CarPicLoadListener(this,
				imageView, index);

		VolleyManager.getImageLoader().get(uri, listener);
	}

	void backPicView() {
		if (order != null && order.getCar() != null) {
			Car car = order.getCar();
			ImageActivity.start(getContext(), car.getCarPic2(), backPicUri);
		}
	}

	void frontPicView() {
		if (order != null && order.getCar() != null) {
			Car car = order.getCar();
			ImageActivity.start(getContext(), car.getCarPic1(), frontPicUri);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels pending or running cache writes queued by DriverCardView_.saveCarPic,
		// interrupting one in progress.
		org.androidannotations.api.BackgroundExecutor.cancelAll("CREATE_TEMP_THUMB_FILE", true);
	}
}
