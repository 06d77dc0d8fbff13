// Stand-in for the Baidu map SDK marker image (com.baidu.mapapi.map.BitmapDescriptor): a bitmap,
// or a resource id or asset name decoded with the map view's context when first drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class BitmapDescriptor {

    private Bitmap bitmap;
    private final int resourceId;
    private final String assetName;
    private boolean decoded;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
        this.assetName = null;
        this.decoded = true;
    }

    BitmapDescriptor(int resourceId, String assetName) {
        this.resourceId = resourceId;
        this.assetName = assetName;
    }

    /**
     * The image, or null when the resource or asset cannot be decoded (the marker is then drawn as
     * a dot).
     */
    Bitmap getBitmap(Context context) {
        if (!decoded) {
            decoded = true;
            try {
                if (assetName != null) {
                    InputStream in = context.getAssets().open(assetName);
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } else {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                }
            } catch (Exception e) {
                bitmap = null;
            }
        }
        return bitmap;
    }

    /**
     * Frees the image; a marker using it afterwards is drawn as a dot.
     */
    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        decoded = true;
    }
}
