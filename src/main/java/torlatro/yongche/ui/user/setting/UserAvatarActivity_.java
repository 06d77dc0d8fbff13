package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import m.a.a.e_2;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.RoundedCornersNetWorkImageView;

public final class UserAvatarActivity_ extends UserAvatarActivity
		implements a_2, b_2 {

	private final c_2 viewBinder = new c_2();

	public static UserAvatarIntent builder(Context context) {
		return new UserAvatarIntent(context);
	}

	private void initBinder(Bundle savedInstanceState) {
		c_2.a((b_2) this);
	}

	@Override
	public void a(a_2 finder) {
		// Only avatarView gets a click listener, and only when the layout contains it. Data is
		// filled by onResume, not here.
		avatarView =
				(RoundedCornersNetWorkImageView) finder
						.findViewById(R.id.avatarView);
		hintText = (TextView) finder.findViewById(R.id.hintText);
		statusText = (TextView) finder.findViewById(R.id.statusText);
		if (avatarView != null) {
			avatarView.setOnClickListener(new AvatarClickListener(this));
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// viewBinder is swapped in only around super.onCreate, and the returned value is restored
		// afterwards.
		c_2 previousHelper = c_2.a(viewBinder);
		initBinder(savedInstanceState);
		super.onCreate(savedInstanceState);
		c_2.a(previousHelper);
		setContentView(R.layout.activity_user_avatar);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the check passes, onBackPressed runs and the event still reaches super.onKeyDown.
		if (e_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Each overload rebinds, so views are found whichever setContentView is used.
		super.setContentView(layoutResID);
		viewBinder.a((a_2) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewBinder.a((a_2) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewBinder.a((a_2) this);
	}

}
