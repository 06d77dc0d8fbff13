/*
 * Subclass that gives TextListItem its views. Construction registers the instance with its own
 * notifier. onFinishInflate inflates the layout once and fires that notifier, so onViewChanged
 * assigns divider and checkedText and then applies the font through afterViews. build creates an
 * instance in code and runs onFinishInflate before returning it, so it is ready for setText and
 * setDivider.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class TextListItem_
		extends TextListItem
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	public TextListItem_(Context context) {
		super(context);
		init();
	}

	public TextListItem_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TextListItem_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public static TextListItem build(Context context) {
		TextListItem_ instance = new TextListItem_(context);
		instance.onFinishInflate();
		return instance;
	}

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		divider = finder.findViewById(R.id.divider);
		checkedText = ((CheckedTextView) finder.findViewById(R.id.checkedText));
		afterViews();
	}

	@Override
	public void onFinishInflate() {
		// Later calls skip inflation and binding, so the layout's children are added only once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903210, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
