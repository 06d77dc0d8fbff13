/*
 * Centered drawable span that always draws the drawable it was built with, tied to a
 * MedalNameView.
 */
package torlatro.yongche.ui.comm;

import android.graphics.drawable.Drawable;

import torlatro.yongche.util.CenteredDrawableSpan;

class MedalImageSpan extends CenteredDrawableSpan {

	final MedalNameView view;
	final Drawable drawable;

	MedalImageSpan(MedalNameView view, Drawable drawable) {
		this.view = view;
		this.drawable = drawable;
	}

	@Override
	public Drawable getDrawable() {
		return drawable;
	}
}
