/*
 * Shows a passenger's profile line, car description and two car photos in an expandable card, with
 * a detail panel that can be shown or hidden. bindOrder fills the views from a ride order and
 * starts network loads for the URLs chosen by getCarPicUrls. saveBitmapAsTemp writes a bitmap to
 * the cache directory and records its file Uri per slot, and showFrontPic and showBackPic later
 * hand that Uri to ImageActivity. The view fields must be bound, and setupPlaceholders run, before
 * bindOrder or any click handler uses them.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import torlatro.yongche.R;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.ui.comm.ImageActivity;
import torlatro.yongche.ui.comm.UserInfoLine;
import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.ScreenUtil;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 展开司机后的item
 * 
 */
public class ExpandableDriverCard extends RelativeLayout{

    UserInfoLine userInfo;

    TextView infoText;

    ImageView frontPic;

    ImageView backPic;

    ImageView toggleButton;

    ViewGroup detailPanel;

    ImageView carPicTitle;

    /**
     * Written by setPicUri, which can run on a background thread, and read by the click handlers
     * on the main thread; volatile makes the latest write visible there.
     */
    volatile Uri secondPicUri;

    volatile Uri firstPicUri;

    /**
     * Passenger of the last bound ride order; while it is null, photo clicks do nothing.
     */
    private User order;

    public ExpandableDriverCard(Context context) {
        super(context);
    }

    public ExpandableDriverCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableDriverCard(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The index (0 front, 1 back) goes into the listener so a loaded image can be tied to the
     * right view and Uri slot.
     */
    private void loadCarPic(int index, ImageView targetView, String url) {
        AvatarLoadListener listener = new AvatarLoadListener(this, targetView, index);
        VolleyManager.getImageLoader().get(url, listener);
    }

    /**
     * Prefers the carPicExtra/typeLabel pair over carPic1/carPic2. A pair is chosen when either
     * entry is an http URL, and both entries are returned unchanged, so the second may not be a
     * URL. Returns null when there is no passenger, no car, or neither pair qualifies.
     */
    private String[] getCarPicUrls(){
        String[] pics = null;
        if (order != null && order.getCar() != null){
            Car car = order.getCar();
            if (Validator.isHttpUrl(car.getCarPicExtra()) || Validator.isHttpUrl(car.getTypeLabel())){
                pics = new String[]{
                  car.getCarPicExtra(), car.getTypeLabel()  
                };
            } else if (Validator.isHttpUrl(car.getCarPic1()) || Validator.isHttpUrl(car.getCarPic2())){
                pics = new String[]{
                        car.getCarPic1(), car.getCarPic2()
                };
                
            }
        }
        return pics;
    }
    

    void setupPlaceholders() {
        // 初始化字体
        FontUtils.applyViewFont(this);
        Bitmap placeHolderBitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.image_fail_circle);
        ScreenUtil self = ScreenUtil.getInstance(getContext());
        // One drawable with 5 dp corners, converted to pixels, serves as the placeholder for both
        // photo views.
        RoundedBitmapDrawable roundedDefault = new RoundedBitmapDrawable(
                placeHolderBitmap, self.dpToPx(5f), 0);
        frontPic.setImageDrawable(roundedDefault);
        backPic.setImageDrawable(roundedDefault);
    }

    /**
     * Writes a quality-100 JPEG to car_pic_<index>.temp, e.g. car_pic_1.temp for the back photo,
     * replacing any earlier file. The slot gets the file Uri only if compress succeeds; a failed
     * compress or any exception sets it to null.
     */
    void saveBitmapAsTemp(int index, Bitmap bitmap) {
        try {
            File tempFile = new File(getContext().getCacheDir(), "car_pic_"
                    + index + ".temp");
            if (tempFile.exists()) {
                tempFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(tempFile);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                setPicUri(index, Uri.fromFile(tempFile));
            } else {
                setPicUri(index, null);
            }
            fos.close();
        } catch (Exception e) {
            DebugLog.error(e.getMessage());
            setPicUri(index, null);
        }
    }

    void setPicUri(int index, Uri uri) {
        // Any index other than 0, not only 1, goes to the back slot.
        if (index == 0) {
            firstPicUri = uri;
        } else {
            secondPicUri = uri;
        }
    }

    public void bindOrder(RideOrder rideOrder) {
        // With a null passenger nothing below runs, so the views keep the previous order's
        // content.
        order = rideOrder.getPassenger();

        if (order != null) {
            userInfo.bind(order, true);

            // Rated: status 2 if reviewed else 1, phone status 2 if paid else 1, and the pay
            // status is shown as the unread count. Unrated: all three are 0.
            if (rideOrder.isRated()) {

                userInfo.setStatus(rideOrder.isReviewed() ? 2 : 1, rideOrder.getNote());
                userInfo.setPhoneStatus(rideOrder.isPaid()?2:1, rideOrder.getRouteDesc());
                userInfo.setUnreadCount(rideOrder.getPayStatus());
                
            } else {

                userInfo.setStatus(0, rideOrder.getNote());
                userInfo.setPhoneStatus(0, rideOrder.getRouteDesc());
                userInfo.setUnreadCount(0);
            }

            Car car = order.getCar();
            if (car != null) {
                // Brand and model are joined with no space, e.g. brand A and model B give "AB".
                String info = car.getColor() + " " + car.getBrand()
                        + car.getModel() + " 车牌号" + car.getPlateNumber();
                infoText.setText(info);

                String[] pics = getCarPicUrls();
                if (pics != null) {
                    carPicTitle.setVisibility(View.VISIBLE);
                    loadCarPic(0, frontPic, pics[0]);
                    loadCarPic(1, backPic, pics[1]);
                } else {
                    carPicTitle.setVisibility(View.GONE);
                }
            } else {
                carPicTitle.setVisibility(View.GONE);
            }
        }
    }

    void showFrontPic() {

        if (order != null && order.getCar() != null) {
            Car car = order.getCar();
            // The Uri is null until the front photo has been saved, so ImageActivity then gets
            // only the URL.
            ImageActivity.start(getContext(), car.getCarPic1(), firstPicUri);
        }
    }

    void showBackPic() {

        if (order != null && order.getCar() != null) {
            Car car = order.getCar();
            ImageActivity.start(getContext(), car.getCarPic2(), secondPicUri);
        }
    }

    void showDetail() {
        detailPanel.setVisibility(View.VISIBLE);
    }

    void hideDetail() {
        detailPanel.setVisibility(View.GONE);
    }

}
