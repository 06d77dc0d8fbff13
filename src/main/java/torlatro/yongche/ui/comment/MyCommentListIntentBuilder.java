/*
 * Builds the Intent that opens MyCommentListActivity_, with a role extra set through a chained
 * setter.
 */
package torlatro.yongche.ui.comment;

import android.app.Fragment;
import android.content.Context;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class MyCommentListIntentBuilder extends ActivityIntentBuilder {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public MyCommentListIntentBuilder(Context context) {
		super(context, MyCommentListActivity_.class);
	}

	/**
	 * Keeps the support fragment so startForResult can return the result to it. The context comes
	 * from the fragment's host activity.
	 */
	public MyCommentListIntentBuilder(android.support.v4.app.Fragment fragment) {
		super(fragment.getActivity(), MyCommentListActivity_.class);
		this.supportFragment = fragment;
	}

	public MyCommentListIntentBuilder role(int role) {
		return (MyCommentListIntentBuilder) super.extra("role", role);
	}

	/**
	 * The support fragment takes precedence over the platform fragment. With neither stored, the
	 * base builder starts from the context given at construction.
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
}
