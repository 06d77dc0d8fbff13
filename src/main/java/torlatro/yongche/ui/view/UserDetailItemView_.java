/*
 * Subclass that binds UserDetailItemView's views. Construction registers the instance with its own
 * notifier. onFinishInflate inflates the layout once and fires that notifier, so onViewChanged can
 * assign value, title and arrow and then fill and style the row. It has no build method.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class UserDetailItemView_
		extends UserDetailItemView
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	public UserDetailItemView_(Context context) {
		super(context);
		init();
	}

	public UserDetailItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public UserDetailItemView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		value = ((TextView) finder.findViewById(R.id.value));
		title = ((TextView) finder.findViewById(R.id.title));
		arrow = ((ImageView) finder.findViewById(R.id.arrow));
		// refresh needs the three views assigned just above. It runs before setupLayout, which
		// only styles the row and applies the font.
		refresh();
		setupLayout();
	}

	@Override
	public void onFinishInflate() {
		// Repeat calls skip inflation, so the row's children are added once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903317, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
