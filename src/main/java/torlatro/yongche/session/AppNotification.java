/*
 * Describes one status-bar notification and turns it into an Android Notification. create filters
 * request notices through user and app settings, then copies the title, text and the bundle's
 * target id, order, url and system page into a new instance. buildNotification picks the ticker,
 * sound and tap target by message type. The id from computeNotifyId doubles as the PendingIntent
 * request code. Chat, passenger-order and H5 notices get no tap intent when their session, order
 * or url is missing.
 */
package torlatro.yongche.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import java.io.Serializable;

import lib.common.text.StringUtil;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.audio.TaskStackBuilder;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.f.bank.PageInfo;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Session;
import torlatro.yongche.ui.chat.ChatActivity_;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.order.OrderActionHelper;
import torlatro.yongche.ui.order.passenger.PassengerOrderDetailIntentBuilder;
import torlatro.yongche.ui.user.setting.UserCenterSettingActivity_;
import torlatro.yongche.util.SystemMsgHandler;

public class AppNotification  implements Serializable {

	/**
	 * Read only for TYPE_SYSTEM_MSG, where SystemMsgHandler builds the tap intent from it.
	 */
	PageInfo sysNotify;
	private String title;
	private String content;
	private String url;
	private int notifyId;
	private SessionMessageType type;
	private String detail;
	private int targetId;
	private Order order;

	/**
	 * sound 1 turns sound on and vibrate then picks it: vibrate 1 plays the bundled
	 * notification_music resource, any other value uses the system default sound. A sound value
	 * other than 1 adds no sound at all.
	 */
	private int sound = 1;
	private int vibrate = 0;
	
	/**
	 * Passed to OrderActionHelper.createMultiIntent when a request notice is built; stays 0 unless
	 * setOrderType is called.
	 */
	private int orderType = 0;

	public static AppNotification create(String title, String content, String detail, SessionMessageType type, Bundle sourceData) {
		AppNotification notif = null;
		// A request notice returns null when new-message alarms are off, the night silent period
		// is on, or the app config disables message notices, so callers must handle null. Every
		// other type always yields an instance.
		if(type==SessionMessageType.TYPE_REQUEST){
			if(!UserPreferences.getNewMsgAlarm() || UserPreferences.isInNightSilentTime() || !AppConfig2.isNotifyMessage()){
				return null;
			}
		} 
		{
			notif = new AppNotification();
			if (TextUtils.isEmpty(title)) {
				notif.setDefaultTitle();
			} else {
				notif.setTitle(title);
			}
			notif.setContent(content);
			notif.setDetail(detail);
			if(sourceData!=null){
				// The bundle's notifyId entry becomes targetId, the value computeNotifyId later
				// prefixes; Bundle.getInt gives 0 for a missing key.
				notif.setTargetId(sourceData.getInt("notifyId"));
				notif.setOrder((Order) sourceData.getSerializable("order"));
				notif.setUrl(sourceData.getString("url"));
				notif.setSysNotify((PageInfo)sourceData.getSerializable("sys_notify_obj"));
			}
		}
		notif.setType(type);
		
		return notif;
	}
	
	public static AppNotification create(String title,String content, SessionMessageType type, Bundle sourceData){
		// These overloads pass an empty detail, and an empty title that create replaces with the
		// default title.
		return AppNotification.create(title,content,"", type, sourceData);
	}
	public static AppNotification create(String content, SessionMessageType type, Bundle sourceData){
		return AppNotification.create("",content, type, sourceData);
	}

	
	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public void setUrl(String url) {
		this.url=url;	
	}

	public void setSysNotify(PageInfo page) {
		sysNotify=page;
	}

	public void setOrder(Order o) {
		order=o;	
	}

	public void setType(SessionMessageType type) {
		this.type = type;
	}

	public void setDefaultTitle() {
		setTitle("示例出行");
	}

	public void setSound(int sound) {
		this.sound = sound;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	
	/**
	 * Puts a per-type digit in front of targetId: a chat with targetId 123 gets 1123, a request
	 * gets 2123. A prefixed value beyond the int range wraps, the same way where these ids are
	 * cancelled; a negative targetId throws NumberFormatException. Unlisted types return the
	 * previous notifyId, which starts at 0.
	 */
	public int computeNotifyId(){
		switch (type) {
		case TYPE_CHAT:
			notifyId = (int) Long.parseLong("1" +targetId);
			break;
		case TYPE_REQUEST:
			notifyId = (int) Long.parseLong("2" +targetId);
			break;
		case TYPE_TOSETTING:
			// Every settings notice shares the fixed id 30001 and so the same PendingIntent
			// request code.
			notifyId = 30001;
			break;
		case TYPE_TO_DRIVER_ORDER:
		case TYPE_TO_PASSENGER_ORDER:
			notifyId = (int) Long.parseLong("4" +targetId);
			break;
		case TYPE_H5:
			int t=targetId;
			// An H5 notice without a target gets a random suffix from 0 to 999: Math.random()
			// 0.4567 gives 456 and id 5456, so separate untargeted H5 notices rarely collide.
			if(t==0){
				t = (int) (Math.random()*1000);
			}
			notifyId = (int) Long.parseLong("5" +t);
			break;
		case TYPE_SYSTEM_MSG:
			notifyId = (int) Long.parseLong("6" +targetId);
			break;
		default:
			break;
		}
		return notifyId;
	}
	public void setVibrate(int vibrate) {
		this.vibrate = vibrate;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Notification  buildNotification(){
		// Takes the application context itself, so callers need not supply one.
		Context ct = MyApplication.getInstance().getApplicationContext();
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ct);
		mBuilder.setSmallIcon(R.drawable.ic_notif_sml);
		mBuilder.setColor(ct.getResources().getColor(R.color.base_theme_color));
		Bitmap largeIcon = BitmapFactory.decodeResource(ct.getResources(),R.drawable.ic_notif_large);
		mBuilder.setLargeIcon(largeIcon);
		mBuilder.setAutoCancel(true);
		// A non-empty detail always becomes the ticker. Otherwise requests and chats get fixed
		// texts, order, H5 and system notices reuse content, and any other type gets the generic
		// message text.
		if(StringUtil.isEmpty(detail)){
			if(type==SessionMessageType.TYPE_REQUEST){
				mBuilder.setTicker("收到新的用车请求");
			}else if(type==SessionMessageType.TYPE_CHAT){
				mBuilder.setTicker("收到新的消息");
			}else if(type==SessionMessageType.TYPE_TO_DRIVER_ORDER || type == SessionMessageType.TYPE_TO_PASSENGER_ORDER
					|| type == SessionMessageType.TYPE_H5){
				mBuilder.setTicker(content);
			}else if(type==SessionMessageType.TYPE_SYSTEM_MSG){
				mBuilder.setTicker(content);
			}else{
				mBuilder.setTicker("收到新的消息");
			}
		}else{
			mBuilder.setTicker(detail);
		}
		mBuilder.setContentTitle(title);
		mBuilder.setContentText(content);
		//显示时间
		mBuilder.setWhen(System.currentTimeMillis()+100);

		Intent intent = null;
		if(sound==1){
			switch(vibrate){
			case 1:
				mBuilder.setSound(Uri.parse("android.resource://"+ct.getPackageName()+"/" + R.raw.notification_music));
				break;
			default:
				mBuilder.setDefaults(Notification.DEFAULT_SOUND);
				break;
			}
		}

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(ct);
		if(type ==SessionMessageType.TYPE_CHAT){
			// A chat notice opens a chat only when targetId is positive and a stored session
			// between that user and the logged-in user exists; otherwise intent stays null.
			if(targetId>0){//跟目标聊天
				Session e = ChatDao.getChatByUsers(ct, targetId, UserPreferences.getUserId());
				if(e!=null){
					intent = ChatActivity_.intent(ct).chat(e).get();
				}
			}
		}else if(type ==SessionMessageType.TYPE_REQUEST){
			intent = OrderActionHelper.createMultiIntent(ct, targetId, 3, orderType);
		}else if(type ==SessionMessageType.TYPE_TOSETTING){
			intent = UserCenterSettingActivity_.createIntentBuilder(ct).get();
		}else if(type ==SessionMessageType.TYPE_TO_DRIVER_ORDER){
			intent = OrderActionHelper.createDetailIntent(ct, targetId);
		}else if(type ==SessionMessageType.TYPE_TO_PASSENGER_ORDER){
			if(order!=null){
				RideOrder rideOrder = new RideOrder();
				rideOrder.setOrder(order);
				intent = new PassengerOrderDetailIntentBuilder(ct).withDetailSession(rideOrder).get();
			}
		}else if(type == SessionMessageType.TYPE_H5){
			if(!TextUtils.isEmpty(url)){
				intent = WebViewActivity.intentFrom(ct).setUrl(url).get();
			}
		}else if(type == SessionMessageType.TYPE_SYSTEM_MSG){
			intent = SystemMsgHandler.createJumpIntent(ct, sysNotify);
		}

		// Only a non-null intent is added, and the pending intent below is still created when no
		// target screen was found.
		if(intent!=null){
			stackBuilder.addNextIntentWithParentStack(intent);
		}
		
		// computeNotifyId runs here and stores the id in notifyId. With FLAG_UPDATE_CURRENT, an
		// existing PendingIntent with the same request code keeps its identity but takes the new
		// intent's extras.
		PendingIntent resultPendingIntent =	stackBuilder.getPendingIntent(computeNotifyId(), PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		Notification notif  =	mBuilder.build();
		return notif;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setDetail(String content) {
		this.detail = content;	
	}
}
