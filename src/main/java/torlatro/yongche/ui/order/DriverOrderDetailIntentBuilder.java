/*
 * Builds the intent that opens DriverOrderDetailActivity_, carrying orderId and source as int
 * extras.
 */
package torlatro.yongche.ui.order;

import android.app.Fragment;
import android.content.Context;

public class DriverOrderDetailIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder{
	
	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;
	

	public DriverOrderDetailIntentBuilder(Context context) {
		super(context, DriverOrderDetailActivity_.class);
	}
	
	@Override
	public void startForResult(int requestCode) {
		// A support fragment is used before a plain fragment, so the result returns to that
		// fragment. With neither set, the base builder's startForResult is used.
		if (supportFragment!= null) {
			supportFragment.startActivityForResult(intent,requestCode);
		} else if (fragment!= null) {
			fragment.startActivityForResult(intent,requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}
		
	public DriverOrderDetailIntentBuilder setOrderId(  int orderId) {
		return (DriverOrderDetailIntentBuilder) super.extra("orderId",orderId);
	}

	public DriverOrderDetailIntentBuilder setSource(  int source) {
		return (DriverOrderDetailIntentBuilder) super.extra("source",source);
	}

}
