/*
 * Lets the user pick a place on a map and returns it along with a snapshot image. onCreate places
 * a LocationPickerFragment and wires its action button to show a progress dialog and ask for a
 * snapshot. The fragment hands the bitmap to onBitmapLoaded through BitmapCallback. That method
 * saves the bitmap through the fragment and finishes with RESULT_OK, carrying the chosen location
 * as "suggestion_info" and the saved path as "map_path". A null bitmap finishes with
 * RESULT_CANCELED instead.
 */
package torlatro.yongche.ui.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

import torlatro.yongche.R;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.map.BitmapCallback;
import torlatro.yongche.ui.comm.map.LocationPickerFragment;

public class SendLocationActivity extends BaseActivity implements BitmapCallback {
    LocationPickerFragment mapFragment;

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        dismissProgress();
        // The progress dialog is dismissed before the check, so it closes on both outcomes.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            this.finish();
            return;
        }
        String path = mapFragment.saveSnapshot(bitmap);
        Intent data = new Intent();
        data.putExtra("suggestion_info", mapFragment.getChooseLocation());
        data.putExtra("map_path", path);
        setResult(RESULT_OK, data);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_send_location);

        mapFragment = LocationPickerFragment.newInstance(8, 0, true);
        mapFragment.setPickerCallback(this);
        this.getFragmentManager().beginTransaction().replace(R.id.title_bar, mapFragment).commit();
        mapFragment.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendLocationActivity.this.showProgressDialog("正在截图...");
                mapFragment.takeSnapshot();
            }
        });
        mapFragment.setLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

            }
        });
    }


}
