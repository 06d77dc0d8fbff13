/*
 * Map fragment for picking a location, with an anchor drawn over the map whose bubble shows the
 * current location's address. The address comes from a reverse-geocode request tagged with this
 * fragment, and that tag lets onDestroy cancel the request. MapStatusListener watches the camera
 * and hides the bubble when a drag starts. Snapshots go through SnapshotCallback to
 * pickerCallback. saveSnapshot crops a bitmap to a vertically centred band and writes it as a JPEG
 * named after the save time. The arguments set by newInstance decide whether the bubble is shown
 * and whether location updates start on the first resume.
 */
package torlatro.yongche.ui.comm.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import torlatro.yongche.R;
import torlatro.yongche.model.Location;
import torlatro.yongche.request.MapApi;
import torlatro.yongche.util.CacheDirs;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.i.net.VolleyManager;

public class LocationPickerFragment extends BaseMapFragment {


    /**
     * Receives the raw bitmap from takeSnapshot; while this is null, snapshots are dropped.
     */
    BitmapCallback pickerCallback;

    LocationAnchor anchor;

    private BaiduMap baiduMap;

    /**
     * Static, so getSnapshotFilePath can name the last saved file without an instance; until
     * saveSnapshot runs it holds the time the class was loaded.
     */
    private static long lastSnapshotTime = System.currentTimeMillis();


    /**
     * Creates the cache dir if it is missing and builds the path from lastSnapshotTime, so a call
     * made after saveSnapshot returns the path of that save.
     */
    public static String getSnapshotFilePath(Context context) {
        File dir = CacheDirs.getDiskCacheDir(context);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir + File.separator + lastSnapshotTime + ".jpg";

    }


    public void setActionListener(View.OnClickListener actionListener) {
        this.actionListener = actionListener;
    }

    private View.OnClickListener actionListener;

    /**
     * "pinsRes" is stored only for a non-zero drawable id, so a zero id leaves the key out of the
     * bundle.
     */
    public static LocationPickerFragment newInstance(int locationAnchorVisibility, int locationIconDrawable, boolean doLocationInit) {
        LocationPickerFragment f = new LocationPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Visibility",locationAnchorVisibility);
        if (locationIconDrawable != 0) {
            bundle.putInt("pinsRes",locationIconDrawable);
        }
        bundle.putBoolean("doLocationWhenInit", doLocationInit);
        f.setArguments(bundle);

        return f;
    }

    @Override
    protected void initMap(View view) {
        super.initMap(view);

        anchor = (LocationAnchor) view.findViewById(R.id.locationAnchor);
        anchor.setVisibility(View.VISIBLE);
        anchor.updateMargins();
        // Only an argument equal to View.VISIBLE shows the bubble; any other value hides it.
        if (getArguments().getInt("Visibility") == View.VISIBLE) {
            anchor.showBubble();
        } else {
            anchor.hideBubble();
        }

        // The listener is wired only if setActionListener ran before initMap; a later call just
        // updates the field.
        if (actionListener != null) {
            anchor.setActionBtnListener(actionListener);
        }

        baiduMap = getBaiduMap();
        baiduMap.setOnMapStatusChangeListener(new MapStatusListener(this));

    }

    public void showLocation(Location location) {
        anchor.showBubble();
        // The failure text is shown when the location is null, invalid or has no address, so a
        // valid point whose address has not arrived yet still shows failure.
        if (location == null || !location.isValid() || TextUtils.isEmpty(location.getAddress())) {
            anchor.showFailure("获取失败");
        } else {
            anchor.showInfoWithAction(location.getPoi(), location.getAddress());
        }
    }

    public void setPickerCallback(BitmapCallback cb) {
        this.pickerCallback = cb;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this fragment, the same tag that requestAddress uses.
        VolleyManager.cancelAll(this);
    }

    protected Handler handler2;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared in the arguments before updates start, so they start only on the
        // first resume and not on later ones.
        if (getArguments().getBoolean("doLocationWhenInit", false)) {
            getArguments().putBoolean("doLocationWhenInit", false);
            startLocationUpdates();
        }
    }

    Location location;

    @Override
    public void onLocationReceived(Location loc) {
        this.location = loc;
        // The address arrives asynchronously; the location is stored first so that
        // getChooseLocation and isNearLocation see the new point at once.
        requestAddress(loc.getLat(), loc.getLng());
        showLocation(loc, null);
    }

    public void takeSnapshot() {
        if (baiduMap != null) {
            baiduMap.snapshot(new SnapshotCallback(this));
        }
    }

    /**
     * The response goes to LocationResponseListener and errors go to MapErrorHandler; the fragment
     * is the tag used by cancelAll.
     */
    public void requestAddress(double lat, double lng) {
        VolleyManager.addRequestWithTag(MapApi.createReverseGeocodeRequest(lat, lng,
                new LocationResponseListener(this),
                new MapErrorHandler(this, getActivity())), this);
    }

    public Location getChooseLocation() {
        DebugLog.info("getChooseLocation:" + location.toJsonString());
        return location;
    }

    /**
     * Returns true while no location is stored; otherwise both coordinates must differ by less
     * than 1e-9 degrees.
     */
    boolean isNearLocation(LatLng latLng) {
        boolean isNear = true;
        if (location != null) {
            isNear = Math.abs(latLng.latitude - location.getLat()) < 0.000000001;
            isNear &= Math.abs(latLng.longitude - location.getLng()) < 0.000000001;
        }
        return isNear;
    }

    public String saveSnapshot(Bitmap bitmap) {
        // Updated first so that the path below, and later getSnapshotFilePath calls, name this
        // file.
        lastSnapshotTime = System.currentTimeMillis();
        String path = getSnapshotFilePath(getActivity());
        File file = new File(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            DisplayMetrics dm = getResources().getDisplayMetrics();

            int width = dm.widthPixels;
            // Crops a band of full screen width whose height is width / 1.95, centred vertically;
            // width 1080 and screen height 1920 give height 553 and top (1920 - 553) / 2 = 683.
            // top is clamped to 0 when the band is taller than the screen.
            int height = (int) (width / 1.95);
            int top = (dm.heightPixels - height) / 2;
            if (top < 0) {
                top = 0;
            }
            Bitmap b2 = Bitmap.createBitmap(bitmap, 0, top, width, height);
            // JPEG quality is 60; the path is returned whether or not the write succeeded.
            b2.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return path;
    }

    final void startHintAnimation() {

        // Moves the anchor view up 30 px (and 1 px across) over 200 ms; REVERSE with one repeat
        // then plays it back down, a 400 ms bounce.
        TranslateAnimation animation = new TranslateAnimation(0.0f, 1.0f, 0.0f, -30.0f);

        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(200);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(1);

        animation.setAnimationListener(new AnimationEndListener(this));

        // Lets the anchor view draw outside the anchor's bounds while it moves up.
        anchor.setClipChildren(false);
        anchor.getAnchorView().startAnimation(animation);
    }


}
