/*
 * Passes the map snapshot bitmap to the fragment's pickerCallback; when none is set the bitmap is
 * dropped. This callback neither crops nor saves the image.
 */
package torlatro.yongche.ui.comm.map;

import android.graphics.Bitmap;

import com.baidu.mapapi.map.BaiduMap;

class SnapshotCallback implements BaiduMap.SnapshotReadyCallback {
    final LocationPickerFragment owner;

    SnapshotCallback(LocationPickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        if (owner.pickerCallback != null) {
            owner.pickerCallback.onBitmapLoaded(bitmap);
        }
    }
}
