/*
 * Builds the Intent that opens CommentActivity_, with chained setters that each put one named
 * extra and return the builder. startForResult launches through a stored fragment when one is set,
 * so the result goes back to that fragment, and otherwise it defers to the base builder.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;
import android.support.v4.app.Fragment;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import torlatro.yongche.f.bank.RideOrder;

public class CommentActivityIntentBuilder extends ActivityIntentBuilder {

	private android.app.Fragment fragment;
	private Fragment supportFragment;

	public CommentActivityIntentBuilder(Context context) {
		super(context, CommentActivity_.class);
	}

	/**
	 * Takes its context from the fragment's host activity, and keeps the fragment so
	 * startForResult can deliver the result to it.
	 */
	public CommentActivityIntentBuilder(android.app.Fragment fragment) {
		super(fragment.getActivity(), CommentActivity_.class);
		this.fragment = fragment;
	}

	public CommentActivityIntentBuilder orderId(int orderId) {
		// The cast restores this builder's type, because the inherited extra returns the base
		// type; without it, setter calls could not keep chaining.
		return (CommentActivityIntentBuilder) super.extra("orderId", orderId);
	}

	public CommentActivityIntentBuilder type(int type) {
		return (CommentActivityIntentBuilder) super.extra("type", type);
	}

	public CommentActivityIntentBuilder price(int price) {
		return (CommentActivityIntentBuilder) super.extra("price", price);
	}

	public CommentActivityIntentBuilder userId(int userId) {
		return (CommentActivityIntentBuilder) super.extra("userId", userId);
	}

	/**
	 * Checks the support fragment before the platform fragment. With neither stored, the base
	 * builder starts from its context.
	 */
	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

	public CommentActivityIntentBuilder session(RideOrder session) {
		return (CommentActivityIntentBuilder) super.extra("session", session);
	}

	public CommentActivityIntentBuilder nick(String nick) {
		return (CommentActivityIntentBuilder) super.extra("nick", nick);
	}
}
