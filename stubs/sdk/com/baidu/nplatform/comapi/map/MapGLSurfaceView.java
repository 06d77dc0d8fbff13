// Stand-in for the Baidu navigation SDK map surface (com.baidu.nplatform.comapi.map.MapGLSurfaceView):
// a plain View with no map engine behind it.
package com.baidu.nplatform.comapi.map;

import android.content.Context;
import android.view.View;

public class MapGLSurfaceView extends View {

    public MapGLSurfaceView(Context context) {
        super(context);
    }
}
