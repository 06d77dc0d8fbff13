/*
 * Builds intents for HomeActivity_ with optional extras and starts them for a result.
 */
package torlatro.yongche.ui.home;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HomeActivityBuilder extends ActivityIntentBuilder {
	
	private android.support.v4.app.Fragment supportFragment;
	private Fragment fragment;
	
    public HomeActivityBuilder(Context context) {
        super(context, HomeActivity_.class);
    }
    
    /**
     * Each with-method stores one extra under a fixed key and returns this builder, so calls can
     * be chained.
     */
    public HomeActivityBuilder withShowNavigation(boolean showNavigation) {
    	return (HomeActivityBuilder) super.extra("showNavigation", showNavigation);
	}
    
    @Override
    public void startForResult(int requestCode) {
    	// A support fragment is preferred, then a framework fragment, so the result is delivered
    	// to the fragment's onActivityResult. The context is the fallback.
    	if (this.supportFragment!=null) {
			this.supportFragment.startActivityForResult(this.intent, requestCode);
    	}else if (this.fragment!=null) {
    		this.fragment.startActivityForResult(this.intent, requestCode);
    	}else {
    		super.startForResult(requestCode);
    	}
    }
    
    public HomeActivityBuilder withOnExit(boolean onExit) {
    	return (HomeActivityBuilder) super.extra("onExit", onExit);
	}
    
    public HomeActivityBuilder withRole(int role) {
    	return (HomeActivityBuilder) super.extra("role", role);
	}
}
