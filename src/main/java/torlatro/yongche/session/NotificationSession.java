/*
 * Carries what one app notification needs (title, text, kind, priority, id and the order, chat
 * message or peer it refers to) and turns it into an Android Notification. Static factories fill a
 * session for each kind, all with the same default title. toNotification then picks a tap target
 * from the kind and computes the id passed along with the PendingIntent. Sessions also travel as
 * Parcelables. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so the two must change together.
 */
package torlatro.yongche.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import torlatro.yongche.MyApplication;
import torlatro.yongche.prefs.UserSession;
import torlatro.yongche.event.MessageEvent;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.ChatPeer;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.model.holder.OrderHolder;
import torlatro.yongche.notification.NotificationUtil;
import torlatro.yongche.util.DisplayUtils;
import torlatro.yongche.ui.chat.ChatActivity_;
import torlatro.yongche.ui.order.OrderDetailRouter;
import torlatro.yongche.ui.order.passenger.PassengerOrderDetailActivity_;
import torlatro.yongche.ui.user.setting.UserCenterSettingActivity_;
import lib.common.text.StringUtil;

public class NotificationSession implements Parcelable {

	/**
	 * Selects the text, ticker, tap target and id scheme. The no-arg constructor leaves it null,
	 * so a factory or setType must set it before computeNotificationId or toNotification, whose
	 * switch on an enum cannot take null.
	 */
	NotificationType type;

	String title;
	String content;

	/**
	 * Only 1 turns on the builder defaults in toNotification. The factories finish by setting 1 or
	 * 0 from their showNotification flag.
	 */
	int priority = 1;

	/**
	 * Cached by computeNotificationId. When the referenced message or order is missing, the
	 * previous value stays, which is 0 for a new session.
	 */
	int notificationId;

	Order order;

	ChatMessage chatMessage;

	ChatPeer chatPeer;

	public NotificationSession() {

	}

	/**
	 * Restores the fields in the same order writeToParcel wrote them. The type comes back through
	 * NotificationType.valueOf of the written name.
	 */
	public NotificationSession(Parcel parcel) {
		title = parcel.readString();
		content = parcel.readString();
		type = NotificationType.valueOf(parcel.readString());
		priority = parcel.readInt();
		notificationId = parcel.readInt();

		chatMessage = (ChatMessage) parcel.readSerializable();
		chatPeer = (ChatPeer) parcel.readSerializable();

		order = (Order) parcel.readSerializable();
	}

	/**
	 * Returns null instead of a session when the user has turned notifications off, so callers
	 * must check the result. The other factories have no such check.
	 */
	public static NotificationSession createRequestSession(
			ReceiveOrderRequest request, boolean showNotification) {
		if (UserSession.isNotificationDisabled()) {
			return null;
		}
		Order order = request.getOrder();
		User passenger = request.getPassenger();
		NotificationSession session = new NotificationSession();
		session.setDefaultTitle();
		session.setContent(buildRequestText(order, passenger));
		session.setType(NotificationType.TYPE_REQUEST);
		session.setOrder(order);
		session.setPriority(showNotification ? 1 : 0);
		return session;
	}

	public static NotificationSession createChatSession(ChatMessage message,
			ChatPeer peer, boolean showNotification) {
		NotificationSession session = new NotificationSession();
		session.setDefaultTitle();
		session.setContent(buildChatText(message));
		session.setType(NotificationType.TYPE_CHAT);
		session.setChatPeer(peer);
		session.setChatMessage(message);

		session.setPriority(showNotification ? 1 : 0);
		return session;
	}

	public static NotificationSession createMessageSession(MessageEvent event,
			boolean showNotification) {
		NotificationSession session = new NotificationSession();
		session.setDefaultTitle();
		session.setContent(event.getContent());
		session.setPriority(event.getPriority());

		// Role 1 targets the passenger order screen and role 2 the driver one. Any other role
		// leaves type unset.
		if (event.getRole() == 1) {
			session.setType(NotificationType.TYPE_TO_PASSENGER_ORDER);
		} else if (event.getRole() == 2) {
			session.setType(NotificationType.TYPE_TO_DRIVER_ORDER);
		}

		session.setPriority(showNotification ? 1 : 0);
		return session;
	}

	public static NotificationSession createSettingSession(String content,
			boolean showNotification) {
		NotificationSession session = new NotificationSession();
		session.setDefaultTitle();
		session.setContent(content);
		session.setType(NotificationType.TYPE_TOSETTING);

		session.setPriority(showNotification ? 1 : 0);
		return session;
	}

	/**
	 * Names the sender when a sender name is present; otherwise it falls back to a generic
	 * new-message line.
	 */
	private static String buildChatText(ChatMessage message) {
		if (!TextUtils.isEmpty(message.getSenderName())) {
			return message.getSenderName() + "给您发了新消息";
		}

		return "收到一条新消息";

	}

	/**
	 * Joins departure time, formatted fee and passenger name into one line. A null order yields an
	 * empty string, but with an order present the passenger must be non-null.
	 */
	private static String buildRequestText(Order order, User passenger) {
		if (order == null)
			return "";
		return DisplayUtils.formatTime(order.getDepartureTime()) + ",费用"
				+ StringUtil.formatAmount(order.getFee()) + "元," + passenger.getName()
				+ "请求与你同行";
	}

	public void setDefaultTitle() {
		setTitle("示例出行");
	}

	public void setPriority(int priority) {
		this.priority = priority;

	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setChatMessage(ChatMessage message) {
		this.chatMessage = message;
	}

	public void setChatPeer(ChatPeer peer) {
		this.chatPeer = peer;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public void setType(NotificationType type) {
		this.type = type;
	}

	// the leading digit keeps the ids of different notification kinds apart
	public int computeNotificationId() {
		// The kind's digit is prefixed as text before parsing. For example, a chat from sender 57
		// gives "157", then 157, and a request for order 42 gives "242", then 242. Driver and
		// passenger order notices share prefix 4, so the same order gets the same id for both, and
		// the settings kind is fixed at 30001.
		switch (type) {
		case TYPE_CHAT:
			if (chatMessage != null) {
				notificationId = (int) Long.parseLong("1" + chatMessage.getSenderId());
			}
			break;
		case TYPE_REQUEST:
			if (order != null) {
				notificationId = (int) Long.parseLong("2" + order.getId());
			}
			break;
		case TYPE_TOSETTING:
			notificationId = 30001;
			break;
		case TYPE_TO_DRIVER_ORDER:
		case TYPE_TO_PASSENGER_ORDER:
			if (order != null) {
				notificationId = (int) Long.parseLong("4" + order.getId());
			}
			break;
		}
		return notificationId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Uses the application context, so no activity is needed. The chosen intent is added to a
	 * NotificationUtil, which returns the content PendingIntent built from computeNotificationId
	 * and FLAG_UPDATE_CURRENT.
	 */
	public Notification toNotification() {
		Context context = MyApplication.getInstance().getApplicationContext();

		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context);
		builder.setSmallIcon(2130837721);
		builder.setAutoCancel(true);
		if (type == NotificationType.TYPE_REQUEST) {
			builder.setTicker("收到新的用车请求");
		} else if (type == NotificationType.TYPE_CHAT) {
			builder.setTicker("收到新的消息");
		}
		builder.setContentTitle(title);
		builder.setContentText(content);

		builder.setWhen(System.currentTimeMillis() + 100);
		Intent intent = null;
		// Priority 0 leaves the builder defaults unset.
		if (priority == 1) {
			builder.setDefaults(1);
		}
		NotificationUtil util = NotificationUtil.create(context);
		if (type == NotificationType.TYPE_CHAT) {
			if (chatMessage != null) {
				intent = ChatActivity_.intent(context).chatMessage(chatMessage).get();
			}
		} else if (type == NotificationType.TYPE_REQUEST) {
			if (order != null) {
				intent = OrderDetailRouter.buildRequestIntent(context, order.getId(), 3);
			}
		} else if (type == NotificationType.TYPE_TOSETTING) {
			intent = UserCenterSettingActivity_.intent(context).get();
		} else if (type == NotificationType.TYPE_TO_DRIVER_ORDER) {
			if (order != null) {
				intent = OrderDetailRouter.buildOrderIntent(context, order.getId());
			}
		} else if (type == NotificationType.TYPE_TO_PASSENGER_ORDER) {
			if (order != null) {
				// The passenger screen receives the whole order wrapped in an OrderHolder, while
				// the driver path passes only the order id to the router.
				OrderHolder holder = new OrderHolder();
				holder.setOrder(order);
				intent = PassengerOrderDetailActivity_.intent(context)
						.orderHolder(holder).get();
			}
		}
		// Kinds whose message or order is missing add no intent, yet a content PendingIntent is
		// still requested from the util.
		if (intent != null)
			util.addNextIntent(intent);
		builder.setContentIntent(util.getPendingIntent(computeNotificationId(),
				PendingIntent.FLAG_UPDATE_CURRENT));

		Notification notification = builder.build();

		return notification;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(title);
		dest.writeString(content);
		// Stored as the type's name and read back with valueOf in the parcel constructor, so the
		// two names have to match.
		dest.writeString(type.typeName());
		dest.writeInt(priority);
		dest.writeInt(notificationId);
		// The three models are written as Serializable, in the same order the parcel constructor
		// reads them.
		dest.writeSerializable(chatMessage);
		dest.writeSerializable(chatPeer);
		dest.writeSerializable(order);

	}

	/**
	 * The Parcelable contract requires a static field named CREATOR to rebuild instances from a
	 * parcel.
	 */
	public static Parcelable.Creator CREATOR = new NotificationSessionCreator();
}
