package torlatro.yongche.ui.comment;

import android.content.Context;
import android.support.v4.app.Fragment;

import m.a.a.a.a_2;
import torlatro.yongche.f.bank.RideOrder;

/**
 * Builds the intent that opens CommentActivity_. Each setter stores one extra under a fixed key
 * and returns this builder, so calls can be chained.
 */
public class CommentActivityIntentBuilder extends a_2 {

	private android.app.Fragment fragment;
	private Fragment supportFragment;

	public CommentActivityIntentBuilder(Context context) {
		super(context, CommentActivity_.class);
	}

	public CommentActivityIntentBuilder(android.app.Fragment fragment) {
		super(fragment.getActivity(), CommentActivity_.class);
		this.fragment = fragment;
	}

	public CommentActivityIntentBuilder orderId(int orderId) {
		return (CommentActivityIntentBuilder) super.a("orderId", orderId);
	}

	public CommentActivityIntentBuilder type(int type) {
		return (CommentActivityIntentBuilder) super.a("type", type);
	}

	public CommentActivityIntentBuilder price(int price) {
		return (CommentActivityIntentBuilder) super.a("price", price);
	}

	public CommentActivityIntentBuilder userId(int userId) {
		return (CommentActivityIntentBuilder) super.a("userId", userId);
	}

	/**
	 * Starts from a fragment when one was given, so the result comes back to that fragment.
	 * Otherwise the base start is used.
	 */
	@Override
	public void a(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(b, requestCode);
		} else {
			super.a(requestCode);
		}
	}

	public CommentActivityIntentBuilder session(RideOrder session) {
		return (CommentActivityIntentBuilder) super.a("session", session);
	}

	public CommentActivityIntentBuilder nick(String nick) {
		return (CommentActivityIntentBuilder) super.a("nick", nick);
	}
}
