/*
 * Binds ConditionChooseView to its layout. Each constructor registers this view with a private
 * notifier, and onFinishInflate inflates view_condition_choose into the view and then fires that
 * notifier. onViewChanged looks up the two label TextViews and attaches click listeners to the
 * time and gender areas. It calls injectViews last, so fonts are applied to the bound children.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class ConditionChooseView_ extends ConditionChooseView implements OnViewChangedListener {
	private boolean alreadyInflated_ = false;
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public ConditionChooseView_(Context context) {
		super(context);
		init_();
	}

	public ConditionChooseView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init_();
	}

	public ConditionChooseView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init_();
	}

	public ConditionChooseView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init_();
	}

	@Override
	public void onFinishInflate() {
		// The flag stops a second onFinishInflate from inflating the layout again and duplicating
		// the children.
		if (!alreadyInflated_) {
			alreadyInflated_ = true;
			inflate(getContext(), R.layout.view_condition_choose, this);
			onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

	private void init_() {
		// Installs this view's own notifier just long enough to register the listener with it,
		// then restores the previous global notifier so other components keep theirs.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		timeText = (TextView)hasViews.findViewById(R.id.view_time_text);
		sexText = (TextView)hasViews.findViewById(R.id.view_gender_text);
		{
			View view = hasViews.findViewById(R.id.view_time);
			// Click areas are optional in the layout; a missing one is skipped instead of causing
			// a NullPointerException.
			if (view!= null) {
				view.setOnClickListener(new TimeClickListener(this));
			}
		}
		{
			View view = hasViews.findViewById(R.id.view_gender);
			if (view!= null) {
				view.setOnClickListener(new SexClickListener(this));
			}
		}
		injectViews();
	}

}
