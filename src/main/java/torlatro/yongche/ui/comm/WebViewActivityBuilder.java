/*
 * Builds the intent for the web view activity, adding the url, title and showShare extras through
 * chained setters. startForResult launches from the fragment it was built with when there is one,
 * so the result comes back to that fragment; otherwise it launches from the context.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.support.v4.app.Fragment;

public class WebViewActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {
	private Fragment supportFragment;
    private android.app.Fragment fragment;
    
    public WebViewActivityBuilder(final android.app.Fragment fragment,
            final Class<?> targetActivity) {
        // Uses the fragment's activity as the context, so the fragment must already be attached.
        super(fragment.getActivity(), targetActivity);
        this.fragment = fragment;
    }
    
    public WebViewActivityBuilder(final Context context, final Class<?> targetActivity) {
        super(context, targetActivity);
    }
    
    public WebViewActivityBuilder setShowShare(final boolean showShare) {
        return ((WebViewActivityBuilder)super.extra("showShare", showShare));
    }
    

    @Override
    public void startForResult(final int requestCode) {
        // Checked before fragment; with neither set, the base builder starts the activity from the
        // context.
        if(this.supportFragment != null) {
            this.supportFragment.startActivityForResult(intent, requestCode);
        } else if(this.fragment != null) {
            this.fragment.startActivityForResult(intent, requestCode);
        } else {
        	super.startForResult(requestCode);
        }
    }
    
    public WebViewActivityBuilder setUrl(final String url) {
        return ((WebViewActivityBuilder)super.extra("url", url));
    }
    
    public WebViewActivityBuilder setTitle(final String title) {
        return ((WebViewActivityBuilder)super.extra("title", title));
    }
}
