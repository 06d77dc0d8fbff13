/*
 * Subclass that binds the avatar screen. onCreate registers it with its own OnViewChangedNotifier
 * and sets activity_user_avatar, which triggers onViewChanged. That method binds the image view
 * and both texts and gives the image a click listener. It calls no setup method; the base onResume
 * fills the views, which works because onCreate, and so the binding, runs first.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.RoundedCornersNetWorkImageView;

public final class UserAvatarActivity_ extends UserAvatarActivity
		implements OnViewChangedListener {

	private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

	public static UserAvatarIntent builder(Context context) {
		return new UserAvatarIntent(context);
	}

	private void initBinder(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		avatarView =
				(RoundedCornersNetWorkImageView) finder
						.findViewById(R.id.avatarView);
		hintText = (TextView) finder.findViewById(R.id.hintText);
		statusText = (TextView) finder.findViewById(R.id.statusText);
		// The listener is set only when the layout has this view.
		if (avatarView != null) {
			avatarView.setOnClickListener(new AvatarClickListener(this));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// viewBinder is current only during super.onCreate, so the registration in initBinder
		// lands in it; the earlier notifier is restored next.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewBinder);
		initBinder(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		setContentView(R.layout.activity_user_avatar);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload notifies after the layout is set, with findViewById as the finder, so
		// onViewChanged sees the new views.
		viewBinder.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewBinder.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewBinder.notifyViewChanged(id -> findViewById(id));
	}

}
