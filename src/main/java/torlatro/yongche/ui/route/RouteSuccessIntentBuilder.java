/*
 * Intent builder with no options of its own; all of its behaviour comes from
 * ActivityIntentBuilder, typed to return this builder for chaining.
 */
package torlatro.yongche.ui.route;

import android.content.Context;

/**
 * Builds the intent that opens ReleaseRouteSuccessActivity_.
 */
public class RouteSuccessIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<RouteSuccessIntentBuilder> {

    public RouteSuccessIntentBuilder(Context context) {
        super(context, ReleaseRouteSuccessActivity_.class);
    }
}
