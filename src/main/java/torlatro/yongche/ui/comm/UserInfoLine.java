/*
 * Row showing one user: avatar, name with medals, a rating line for the driver or passenger role,
 * flag and call icons and an unread-chat badge. bind fills it from a User, setStatus and
 * setPhoneStatus gate the call and chat actions, and EventBus events keep the badge current while
 * the row is attached. UserInfoLine_ sets the child views after inflation, so bind and the setters
 * must not run before that.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import lib.common.text.StringUtil;
import torlatro.yongche.R;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.event.Counter;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.User;
import torlatro.yongche.ui.chat.ChatActivity_;
import torlatro.yongche.ui.chat.model.ChatState;
import torlatro.yongche.ui.profile.UserInfoActivity_;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class UserInfoLine extends RelativeLayout {

	CircleNetWorkImageView avatar;
	TextView info;
	ImageView flag;
	ImageView call;
	CircleBorderView chat;
	MedalNameView name;

	private User user;
	private boolean driver;

	public UserInfoLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public UserInfoLine(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UserInfoLine(Context context) {
		super(context);
	}

	private void bindCustomerInfo() {

		// A passenger with no ratings gets no star icon and a newcomer text. Otherwise, e.g. 12
		// ratings and credit 0 give the average to one decimal followed by " | 评价12", with the
		// credit part left out.
		if (user.getPassengerStarCount() == 0) {
			info.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			info.setText("新乘客，初来乍到求带走");
		} else {
			info.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_credit_star, 0, 0, 0);
			String infoStr = StringUtil.formatDecimal(user.getPassengerStar(),
					1)
					+ " | 评价"
					+ user.getPassengerStarCount()
					+ (user.getCredit() > 0 ? " | 信用" + user.getCredit() : "");

			info.setText(infoStr);
		}

	}

	private void bindDriverInfo() {

		// Same layout as the passenger line, using the driver rating; unrated drivers get the
		// new-driver string.
		if (user.getDriverStarCount() > 0) {
			info.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.ic_credit_star, 0, 0, 0);

			String infoStr = StringUtil.formatDecimal(user.getDriverStar(), 1)
					+ " | 评价"
					+ user.getDriverStarCount()
					+ (user.getCredit() > 0 ? " | 信用" + user.getCredit() : "");

			info.setText(infoStr);
		} else {
			info.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			info.setText(R.string.new_driver);
		}

	}

	private void bindName() {
		name.setTitleAndMedals((CharSequence) user.getDisplayName(), user.getSignature());
	}

	private void loadAvatar() {
		avatar.setDefaultImageResId(R.drawable.ic_avatar_deault);
		// Tries the thumbnail, then the full avatar, each only if it is an http URL; with neither,
		// null leaves the default image set above.
		if (Validator.isHttpUrl(user.getAvatarThumbnail())) {
			VolleyManager.loadImage(avatar, user.getAvatarThumbnail());
		} else {
			if (Validator.isHttpUrl(user.getAvatar())) {
				VolleyManager.loadImage(avatar, user.getAvatar());
			} else {
				VolleyManager.loadImage(avatar, null);
			}
		}
	}

	/**
	 * Set by setStatus and setPhoneStatus. Until then the ints are 0 and the hints null, so call
	 * and chat do nothing.
	 */
	private int status;
	private String statusHint;
	private int phoneStatus;
	private String phoneHint;

	void onAvatarClick() {
		// Only users with a positive id open a profile.
		if (user != null && user.getUserId() > 0) {
			UserInfoActivity_.builder(getContext())
					.setUserId(user.getUserId())
					.setUserNick(user.getDisplayName()).start();
		}
	}

	void call() {
		if (user != null) {
			// Only status 2 dials; any other status shows its hint, if there is one.
			if (status == 2) {
				CommonUtils.confirmCall(getContext(), user.getMobile());
			} else if (!TextUtils.isEmpty(statusHint)) {
				Toast.makeText(getContext(), statusHint, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	void chat() {
		if (user != null) {
			if (phoneStatus == 2) {
				// Opening the chat hides the badge; the session comes from ChatDao for this user.
				chat.setVisibility(INVISIBLE);
				ChatActivity_.intent(getContext()).chat(getChat()).start();
			} else if (!TextUtils.isEmpty(phoneHint)) {
				Toast.makeText(getContext(), phoneHint, Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	private Session getChat() {
		return ChatDao.getChatForContact(getContext(), user);
	}

	public void setStatus(int status, String statusHint) {
		this.status = status;
		this.statusHint = statusHint;

		// Status 2 shows the flag with the lock icon; 1 and any other value hide it.
		switch (status) {
		case 1:
			flag.setVisibility(View.GONE);
			flag.setImageResource(R.drawable.icon_call);
			break;
		case 2:
			flag.setVisibility(View.VISIBLE);
			flag.setImageResource(R.drawable.icon_lock);
			break;
		default:
			flag.setVisibility(View.GONE);
			break;
		}
	}

	public void setPhoneStatus(int status, String hint) {
		this.phoneStatus = status;
		this.phoneHint = hint;
		// Same rule for the call view: only 2 shows it, with the locked-chat icon.
		switch (status) {
		case 1:
			call.setVisibility(View.GONE);
			call.setImageResource(R.drawable.icon_chat);
			break;
		case 2:
			call.setVisibility(View.VISIBLE);
			call.setImageResource(R.drawable.btn_chat_locked);
			break;
		default:
			call.setVisibility(View.GONE);
			break;
		}
	}

	public void setUnreadCount(int count) {
		// INVISIBLE keeps the badge's space in the layout; e.g. 150 reads 99+ and 7 reads 7.
		chat.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
		chat.setText(count > 99 ? "99+" : count + "");
	}

	public void bind(User member, boolean driver) {

		FontUtils.applyViewFont(this);
		this.user = member;
		this.driver = driver;
		loadAvatar();
		bindName();
		if (driver) {
			bindDriverInfo();
		} else {
			bindCustomerInfo();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registered with priority 2, and only while attached, so detached rows get no events.
		EventBus.getDefault().register(this, 2);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		EventBus.getDefault().unregister(this);
	}

	public void onEventMainThread(Counter event) {
		if (event != null) {
			// A Counter whose limit equals this user's id clears the badge.
			if (user != null && event.getLimit() == user.getUserId()) {
				setUnreadCount(0);
			}
		}
	}

	public void onEventMainThread(ChatState event) {
		if (event != null && event.getContact() != null) {
			if (user != null && event.getContact().getUserId() == user.getUserId()) {
				// The contact's status is shown as the unread count, but only once a phone status
				// other than 0 has been set.
				if (phoneStatus != 0) {
					setUnreadCount(event.getContact().getStatus());
				}
			}
		}
	}

}
