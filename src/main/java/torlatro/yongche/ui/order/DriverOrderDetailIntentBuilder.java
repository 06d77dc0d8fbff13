package torlatro.yongche.ui.order;

import android.app.Fragment;
import android.content.Context;

public class DriverOrderDetailIntentBuilder extends m.a.a.a.a_2{
	
	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;
	

	public DriverOrderDetailIntentBuilder(Context context) {
		super(context, DriverOrderDetailActivity_.class);
	}
	
	/**
	 * A support fragment wins over a framework fragment, so the result returns to the fragment
	 * that started it. With neither set, the base builder starts it.
	 */
	@Override
	public void a(int requestCode) {
		if (supportFragment!= null) {
			supportFragment.startActivityForResult(b,requestCode);
		} else if (fragment!= null) {
			fragment.startActivityForResult(b,requestCode);
		} else {
			super.a(requestCode);
		}
	}
		
	/**
	 * Extras reach DriverOrderDetailActivity_ under the keys "orderId" and "source".
	 */
	public DriverOrderDetailIntentBuilder setOrderId(  int orderId) {
		return (DriverOrderDetailIntentBuilder) super.a("orderId",orderId);
	}

	public DriverOrderDetailIntentBuilder setSource(  int source) {
		return (DriverOrderDetailIntentBuilder) super.a("source",source);
	}

}
