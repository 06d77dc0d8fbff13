/*
 * Adds view binding to UserInfoLine. On the first finish-inflate it inflates the row layout into
 * itself, finds the child views and attaches a click listener to each of the avatar, info, flag
 * and call views that exist.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class UserInfoLine_ extends UserInfoLine implements OnViewChangedListener {

	private boolean viewInflated = false;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	public UserInfoLine_(Context context) {
		super(context);
		this.initInjection();
	}

	public UserInfoLine_(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initInjection();
	}

	public UserInfoLine_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initInjection();
	}

	private void initInjection() {
		// The shared notifier is swapped only around registration, so this view listens on its own
		// helper and other objects are unaffected.
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(this.viewHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		avatar = (CircleNetWorkImageView) hasViews
				.findViewById(R.id.avatar);
		info = (TextView) hasViews.findViewById(R.id.info);
		flag = (ImageView) hasViews.findViewById(R.id.flag);
		call = (ImageView) hasViews.findViewById(R.id.call);
		chat = (CircleBorderView) hasViews.findViewById(R.id.chat);
		name = (MedalNameView) hasViews.findViewById(R.id.name);

		// Each listener is attached only if its view is in the layout; the chat badge gets none
		// here.
		if (avatar != null) {
			avatar.setOnClickListener(new UserInfoLineClickListener(this));
		}

		if (info != null) {
			info.setOnClickListener(new UserInfoLineClickListener2(this));
		}

		if (flag != null) {
			flag.setOnClickListener(new UserInfoLineBackClickListener(this));
		}

		if (call != null) {
			call.setOnClickListener(new UserInfoLineActionClickListener(this));
		}
	}

	@Override
	public void onFinishInflate() {
		// The flag makes the layout inflate and bind only once, even if this runs again.
		if (!(this.viewInflated)) {
			this.viewInflated = true;
			inflate(getContext(), R.layout.userinfo_line, this);
			// Binding runs right after inflation, so the fields are set before
			// super.onFinishInflate is called.
			this.viewHelper.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
