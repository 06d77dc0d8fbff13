/*
 * Builds the intent that opens ChooseCityActivity_. When it is started for a result, it routes the
 * request through the support Fragment it was given, if any, so that fragment receives the result
 * instead of the hosting activity.
 */
package torlatro.yongche.ui.home;

import android.app.Fragment;
import android.content.Context;

public class ChooseCityIntentBuilder2 extends org.androidannotations.api.builder.ActivityIntentBuilder {

    private Fragment appFragment;
    private android.support.v4.app.Fragment supportFragment;

    public ChooseCityIntentBuilder2(Context context) {
        super(context, ChooseCityActivity_.class);
    }
    
    public ChooseCityIntentBuilder2(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), ChooseCityActivity_.class);
        supportFragment = fragment;
    }
    
    @Override
    public void startForResult(int requestCode) {
    	// The support fragment is checked first; the Context constructor leaves both fragment
    	// fields null, so that path falls through to the base builder.
    	if(supportFragment != null) {
    		supportFragment.startActivityForResult(intent, requestCode);
    	} else if(appFragment != null) {
    		appFragment.startActivityForResult(intent, requestCode);
    	} else {
    		super.startForResult(requestCode);
    	}
    }
}
