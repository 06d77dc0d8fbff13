/*
 * Clickable span that shows the medal's name in a short toast, using the owning view's context.
 */
package torlatro.yongche.ui.comm;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

/** 点击的span */
class NameClickSpan extends ClickableSpan{

	final MedalNameView view;
	final MedalSpanInfo info;

	NameClickSpan(MedalNameView view, MedalSpanInfo info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public void onClick(View widget) {
		Toast.makeText(this.view.getContext(), info.getName(), Toast.LENGTH_SHORT).show();
	}
}
