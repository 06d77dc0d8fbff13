/*
 * Routes each incoming protobuf system message from the IM connection to a handler chosen by its
 * type, after using MessageIdTable to drop message ids it has already seen. Handlers copy message
 * fields into local model objects and store them through the DAO classes. Most results are
 * announced as event objects on the default EventBus; new order pushes go instead to a separate
 * bus built lazily by getEventBus. Some handlers also start WorkService_ tasks or queue app
 * notifications as ToggleState events. createJumpIntent reads the PageInfo that notifySysNotify
 * builds and returns the Intent a tapped system notification should open.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import lib.common.text.StringUtil;
import torlatro.im.protobuf.HahaMsg2;
import torlatro.yongche.MyApplication;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.HomeNotificationDao;
import torlatro.yongche.database.MessageIdTable;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.database.SystemMessageTable;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.CountHolder;
import torlatro.yongche.event.Counter;
import torlatro.yongche.event.ItemView;
import torlatro.yongche.event.Option;
import torlatro.yongche.event.OrderChangedEvent;
import torlatro.yongche.event.OrderConfig;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.PaidState;
import torlatro.yongche.event.RankHolder;
import torlatro.yongche.event.Route;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.event.ToggleState;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.parser.MobileDigitsTransform;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.model.Reminder;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.PageInfo;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.session.AppNotification;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.SessionMessageType;
import torlatro.yongche.session.TripStats;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.message.MessageBoxListActivity_;
import torlatro.yongche.ui.message.SystemMsgListActivity_;

public class SystemMsgHandler {

	/**
	 * Separate bus, created on first use by getEventBus. In this class only handleOrderPush posts
	 * to it, so ItemView subscribers must register here and not on the default bus.
	 */
	private static EventBus eventBus;

	/**
	 * Guards the one-time creation of eventBus.
	 */
	private final static Object lock = new Object();

	/**
	 * dispatchMessage drops the message when this result is negative. Case 11 reuses a
	 * non-negative result as the notification id.
	 */
	private static int insertOrIgnore(long msgId) {
		return MessageIdTable.insertMsgIdIfAbsent(MyApplication.getInstance(),
				msgId);
	}

	/**
	 * Stores a message for the chat session found by type and name, reusing OrderInfo fields:
	 * payStatus holds the session id, status holds the type, endAddress the content, endCity the
	 * URL, payType the activity id, score showMain, passengerCount showNotify. Returns -1 without
	 * storing anything when no such session exists. Otherwise it returns the saveMessage result. A
	 * message with showMain 1 bumps the session counter, stores its content as the session remark
	 * and posts an OrderConfig. A message with only showNotify 1 sends the same OrderConfig to
	 * notifySysNotify.
	 */
	private static synchronized int save(HahaMsg2.SystemMsg systemMsg,
			long time, int type, String name) {
		Session member = ChatDao.getChatByType(MyApplication.getInstance(),
				type, name);
		if (member == null) {
			return -1;
		}
		OrderInfo info = new OrderInfo();
		info.setPayStatus(member.getId());
		info.setType(type == 1 ? systemMsg.getSysType() : systemMsg.getOpType());
		info.setEndAddress(systemMsg.getMsgContent());
		info.setStartCity(systemMsg.getLinkText());
		info.setEndCity(systemMsg.getUrl());
		info.setPayType(systemMsg.getActivityId());
		info.setScore(systemMsg.getShowMain());
		info.setRemark(systemMsg.getRemark());
		info.setPassengerCount(systemMsg.getShowNotify());
		info.setStatus(type);
		info.setCreateTime(time);
		info.setStartAddress(systemMsg.getUserAvatar());
		info.setUpdateTime(System.currentTimeMillis());
		// The saveMessage result is kept as orderType. notifySysNotify passes the message type on
		// as totalCount, which createJumpIntent tests for 2 (web page) or 3 (activity).
		int orderType = SystemMessageTable.saveMessage(
				MyApplication.getInstance(), info);
		// Written back so the OrderConfig passed on below carries the stored result.
		info.setOrderType(orderType);
		// showMain is checked first, so a message with both flags set posts the event but raises
		// no system notification.
		if (info.getScore() == 1) {
			member.setStatus(member.getStatus() + 1);
			member.setRemark(info.getEndAddress());
			ChatDao.saveChat(MyApplication.getInstance(), member);
			OrderConfig policy = new OrderConfig();
			policy.setFilter(member);
			policy.setPolicy(info);
			policy.setLevel(systemMsg.getPushJumpType());
			policy.setTitle(systemMsg.getMsgTitle());
			EventBus.getDefault().post(policy);
		} else if (info.getPassengerCount() == 1) {
			OrderConfig policy = new OrderConfig();
			policy.setFilter(member);
			policy.setPolicy(info);
			policy.setLevel(systemMsg.getPushJumpType());
			policy.setTitle(systemMsg.getMsgTitle());
			notifySysNotify(policy);
		}
		return orderType;
	}

	/**
	 * Chooses the target from pageSize, which notifySysNotify fills from pushJumpType. Returns
	 * null when no case matches, when the case 2 chat is missing, when the URL is blank, or when
	 * the activity index is not positive, so callers must handle null.
	 */
	public static Intent createJumpIntent(Context context, PageInfo data) {
		Intent intent = null;
		switch (data.getPageSize()) {
		case 0:
			intent = HomeActivity_.createIntentBuilder(context).get();
			break;
		case 1:
			intent = MessageBoxListActivity_.intent(context).get();
			break;
		case 2:
			// totalPages holds the session type (1 or 2) that save used.
			Session member = ChatDao.getSystemChat(context,
					data.getTotalPages());
			if (member != null) {
				intent = SystemMsgListActivity_.intent(context)
						.setChat(member).get();
			}
			break;
		case 3:
			// Example: pushJumpType 3 with sysType 2 and a non-blank URL opens WebViewActivity.
			// sysType 3 with activityId 5 instead calls ActivityIntents with 5 and the remark.
			if (data.getTotalCount() == 2) {
				if (!StringUtil.isBlank(data.getTitle())) {
					intent = WebViewActivity.intentFrom(context)
							.setUrl(data.getTitle()).get();
				}
			} else if (data.getTotalCount() == 3 && data.getPageIndex() > 0) {
				intent = ActivityIntents.createIntent(context,
						data.getPageIndex(), data.getSubtitle());
			}
			break;
		}
		return intent;
	}

	/**
	 * Double-checked lazy creation. The outer check skips locking once the bus exists, and the
	 * inner check stops two racing threads from each creating a bus.
	 */
	public static EventBus getEventBus() {
		if (eventBus == null) {
			synchronized (lock) {
				if (eventBus == null) {
					eventBus = new EventBus();
				}
			}
		}
		return eventBus;
	}

	/**
	 * Does nothing unless both arguments are positive. It then clears the count through ChatDao
	 * and posts a Counter carrying rownum.
	 */
	public static void updateUnreadCount(int rownum, int userId) {
		if (rownum > 0 && userId > 0) {
			ChatDao.clearUnread(MyApplication.getInstance(), rownum, userId);
			EventBus.getDefault().post(new Counter(rownum));
		}
	}

	/**
	 * Acts only when both ids are positive and the raw order code maps to status 6, or to status 7
	 * with a raw code other than 2 or 6. userId is passed as rownum and pushJumpType as userId.
	 */
	private static void refreshUnread(int userId, int pushJumpType,
			int orderType) {
		if (userId > 0 && pushJumpType > 0) {
			int status = Order.statusFromCode(orderType);
			if ((status == 7 && orderType != 6 && orderType != 2)
					|| status == 6) {
				updateUnreadCount(userId, pushJumpType);
			}
		}
	}

	/**
	 * Does nothing without a URL. showNotify and showMain are checked independently, so one
	 * message can both raise an H5 notification and save a home record.
	 */
	private static void refreshH5(int pushId, long msgId,
			HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null || TextUtils.isEmpty(systemMsg.getUrl())) {
			return;
		}
		if (systemMsg.getShowNotify() == 1) {
			ToggleState toggleState = new ToggleState();
			Bundle bundle = new Bundle();
			bundle.putString("url", systemMsg.getUrl());
			bundle.putInt("notifyId", pushId);
			toggleState.setPayload(AppNotification.create(
					systemMsg.getRemark(), SessionMessageType.TYPE_H5, bundle));
			EventBus.getDefault().post(toggleState);
		}
		if (systemMsg.getShowMain() == 1) {
			saveMessageRecord(msgId, systemMsg);
		}
	}

	/**
	 * Skips any msgId that already has a record, so repeated deliveries are not saved twice. The
	 * Reminder stores the current user id, remark, URL, receive role and msgId.
	 */
	public static void saveMessageRecord(long msgId,
			HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		if (HomeNotificationDao.getByMsgId(MyApplication.getInstance(),
				msgId) == null) {
			Reminder notification = new Reminder();
			notification.setPriority(UserPreferences.getUserId());
			notification.setContent(systemMsg.getRemark());
			notification.setTitle(systemMsg.getUrl());
			notification.setCount(systemMsg.getReceiveRole());
			notification.setTime(System.currentTimeMillis());
			notification.setDeadline(msgId);
			long rowId = HomeNotificationDao.saveNotification(
					MyApplication.getInstance(), notification);
			// The row id is set even when the save fails, but the PaidState event is posted only
			// for a positive row id.
			notification.setType((int) rowId);
			if (rowId > 0) {
				EventBus.getDefault().post(new PaidState(notification));
			}
		}
	}

	/**
	 * Entry point for each received message. Types not listed below are recorded as seen and then
	 * ignored.
	 */
	public static void dispatchMessage(HahaMsg2.Message2 message2) {
		if (message2 == null || message2.getSystemMsg() == null) {
			return;
		}
		// The id is recorded before any handler runs, so a redelivered message with the same id is
		// handled at most once.
		int pushId = insertOrIgnore(message2.getId());
		if (pushId < 0) {
			return;
		}
		HahaMsg2.SystemMsg systemMsg = message2.getSystemMsg();
		// Despite its name this holds the message time. Handlers use it as msgTime, for example to
		// reject stale order pushes. Cases 9 and 11 pass the message id instead.
		long msgId = message2.getTime();
		// from and to are narrowed to int and used only by refreshUnread in case 5.
		int userId = (int) message2.getFrom();
		int pushJumpType = (int) message2.getTo();
		switch (systemMsg.getType()) {
		case 1:
		case 16:
			// Types 1 and 16 share one handler. The type is passed on because handleOrderPush
			// treats them differently.
			handleOrderPush(systemMsg, msgId, systemMsg.getType());
			break;
		case 2:
			handleOrderGrabbed(systemMsg);
			break;
		case 3:
			handleJumpCar(systemMsg);
			break;
		case 4:
			handleDriverVerify(systemMsg, msgId);
			break;
		case 5:
			handleOrderStatus(systemMsg, msgId);
			// Runs after handleOrderStatus, with the raw order code rather than the mapped status.
			refreshUnread(userId, pushJumpType, systemMsg.getOrderStatus());
			break;
		case 6:
			handleCustomDialog(systemMsg);
			break;
		case 7:
			handleJumpToSetting(systemMsg);
			break;
		case 8:
			handleJumpVerify(systemMsg, msgId);
			break;
		case 9:
			saveMessageRecord(message2.getId(), systemMsg);
			break;
		case 10:
			handleCustomSysMsg(systemMsg);
			break;
		case 11:
			refreshH5(pushId, message2.getId(), systemMsg);
			break;
		case 12:
			handleAssistant(message2);
			break;
		case 13:
			handleActivity(message2);
			break;
		case 14:
			refreshWorkService();
			break;
		case 15:
			handleWebBuild(systemMsg);
			break;
		}
	}

	/**
	 * Null-guards the message and delegates to save with the message time, discarding save's
	 * result. Both methods are static synchronized, so they lock the class and the nested call
	 * re-enters the same lock.
	 */
	private static synchronized void saveMessageSystemMsg(
			HahaMsg2.Message2 message2, int type, String name) {
		if (message2 != null) {
			HahaMsg2.SystemMsg systemMsg = message2.getSystemMsg();
			if (systemMsg != null) {
				save(systemMsg, message2.getTime(), type, name);
			}
		}
	}

	/**
	 * Builds a Route from the order id and mapped status, then fills code (default -1), msg and
	 * buttons from the remark parsed as JSON. If parsing fails, the Route is still posted with
	 * only id and type set. The order state is cleared before posting.
	 */
	public static void handleCustomDialog(HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		Route route = new Route();
		route.setId((int) systemMsg.getOrderId());
		route.setType(Order.statusFromCode(systemMsg.getOrderStatus()));
		String temp = systemMsg.getRemark();
		try {
			JSONObject data = new JSONObject(temp);
			route.setIndex(data.optInt("code", -1));
			route.setName(data.optString("msg"));
			route.setTags(BaseParser.optStringArray(data, "buttons"));

		} catch (JSONException e) {
			e.printStackTrace();
		}
		UserPreferences.clearOrderState((int) systemMsg.getOrderId());
		EventBus.getDefault().post(route);
	}

	/**
	 * Applies only while logged in: writes the driver status to both UserTable and CarCache for
	 * the current user, then posts a RankHolder.
	 */
	public static void handleDriverVerify(HahaMsg2.SystemMsg systemMsg,
			long msgTime) {
		if (systemMsg == null) {
			return;
		}
		int driverStatus = systemMsg.getUserDriverStatus();
		if (UserPreferences.isLoggedIn()) {
			UserTable.updateDriverVerify(MyApplication.getInstance(),
					UserPreferences.getUserId(), driverStatus, "");
			CarCache.updateDriverVerify(MyApplication.getInstance(),
					driverStatus, UserPreferences.getUserId());
			EventBus.getDefault().post(new RankHolder(driverStatus));

		}
	}

	/**
	 * Creates or refreshes the local OrderSession for a pushed order and stores it through
	 * OrderDao.insertOrder. A session with no stored order gets the current time as its end time.
	 * Existing Order, User and Schedule objects are reused and overwritten field by field. Only a
	 * successful insert updates the session, sets the new-order flags, posts an ItemView and may
	 * start the order notice.
	 */
	public static void handleOrderPush(HahaMsg2.SystemMsg systemMsg, long msgTime,
			int type) {
		if (systemMsg == null) {
			return;
		}
		HahaMsg2.SystemMsg pushMsg = systemMsg;
		OrderSession localOrder = OrderDao.findOrder(
				MyApplication.getInstance(), (int) pushMsg.getOrderId());
		if (localOrder == null) {
			localOrder = new OrderSession();
			localOrder.setEndTime(System.currentTimeMillis());
		} else if (localOrder.getStartTime() > msgTime) {
			return;
		}
		localOrder.setStartTime(msgTime);
		Order order = localOrder.getOrder();
		if (order == null) {
			order = new Order();
		}
		order.setUserId((int) pushMsg.getUserId());
		order.setDriverUserId(UserPreferences.getUserId());
		order.setOrderId((int) pushMsg.getOrderId());
		order.setOrderType(pushMsg.getOrderType());

		Location start = new Location();
		start.setPoi(pushMsg.getOrderStart());
		start.setCity(pushMsg.getOrderStartCity());
		start.setDistrict(pushMsg.getOrderStartDistrict());
		start.setLng(pushMsg.getOrderStartLng());
		start.setLat(pushMsg.getOrderStartLat());
		start.setRemoteId(pushMsg.getStartCityId());

		order.setStartGeo(start);

		Location end = new Location();
		end.setPoi(pushMsg.getOrderEnd());
		end.setCity(pushMsg.getOrderEndCity());
		end.setDistrict(pushMsg.getOrderEndDistrict());
		end.setLng(pushMsg.getOrderEndLng());
		end.setLat(pushMsg.getOrderEndLat());
		end.setRemoteId(pushMsg.getEndCityId());

		order.setEndGeo(end);

		// Message times are in seconds. For example, 1500 becomes 1500000 ms, and 1000L keeps the
		// multiplication in long arithmetic.
		order.setStartTime(pushMsg.getOrderStartTimestamp() * 1000L);
		order.setRouteId((int) pushMsg.getRouteId());
		// 实际价格
		order.setPrice(pushMsg.getOrderRealPrice());
		order.setRemarks(pushMsg.getRemark());
		Order.applyStatusCode(order, pushMsg.getOrderStatus());
		order.setEndTime(pushMsg.getOrderEndTime() * 1000L);
		order.setStatusChangedTime(msgTime);

		User you = localOrder.getFareEstimate();

		if (you == null) {
			you = new User();
		}

		you.setUserId((int) pushMsg.getUserId());
		you.setNick(pushMsg.getUserNick());
		you.setPassengerStar(pushMsg.getUserStar());
		you.setPassengerStarCount(pushMsg.getUserStarCount());
		you.setAvatarThumbnail(pushMsg.getUserAvatar());
		you.setRealNameVerify(pushMsg.getUserRealNameVerify());
		you.setDriverOrderCount(pushMsg.getUserCredit());
		you.setCredit(pushMsg.getUserCredit());
		you.setSignature(pushMsg.getHonors());

		Schedule schedule = localOrder.getPriceDetail();
		if (schedule == null) {
			schedule = new Schedule();
		}

		Location routeStart = new Location();
		routeStart.setLng(pushMsg.getRouteStartLng());
		routeStart.setLat(pushMsg.getRouteStartLat());

		schedule.setStart(routeStart);

		Location routeEnd = new Location();
		routeEnd.setLng(pushMsg.getRouteEndLng());
		routeEnd.setLat(pushMsg.getRouteEndLat());

		schedule.setEnd(routeEnd);

		// Built from the label fields. When isIncomplete reports it incomplete, null is stored in
		// its place both in the database and in the session.
		ShareInfo2 shareInfo2 = new ShareInfo2();
		shareInfo2.setTitle(pushMsg.getLabelTitle());
		shareInfo2.setDescription(pushMsg.getLabelDesc());
		shareInfo2.setUrl(pushMsg.getLabelUrl());

		order.setStartAddress(pushMsg.getOrderStartBusiness());
		order.setEndAddress(pushMsg.getOrderEndBusiness());
		// The isTop value is passed to insertOrder. It marks the session finished when it is 1 and
		// allows enqueueOrderWork when it is positive.
		int pushId = pushMsg.getIsTop();
		DebugLog.info("isTop:" + pushId);

		long orderId = OrderDao.insertOrder(MyApplication.getInstance(), order,
				you, schedule, shareInfo2.isIncomplete() ? null : shareInfo2,
				pushId, localOrder.getStartTime(), localOrder.getEndTime());
		DebugLog.info("orderDaoID :" + orderId);
		if (orderId > 0) {
			localOrder.setOrder(order);
			localOrder.setFareEstimate(you);
			localOrder.setPriceDetail(schedule);
			localOrder.setPayInfo(shareInfo2.isIncomplete() ? null : shareInfo2);
			localOrder.setFinished(pushId == 1 ? true : false);
			// Only type 1 pushes set the flags. Order type 1 sets one flag, order type 2 the
			// other, and other types set neither.
			if (type == 1) {
				switch (order.getOrderType()) {
				case 1:
					UserPreferences.setNewMorningOrderFlag(true);
					break;
				case 2:
					UserPreferences.setNewAfternoonOrderFlag(true);
					break;
				}
			}
			DebugLog.info("REVEIVE ORDER:" + order.toString());
			ItemView itemView = new ItemView(localOrder);
			// A type 16 push is never selected. A type 1 push is selected only when showNotify is
			// 1.
			itemView.setSelected(type != 16 && pushMsg.getShowNotify() == 1 ? true
					: false);
			itemView.setIndex(pushMsg.getPushSound());
			itemView.setTitle(pushMsg.getMsgTitle());
			itemView.setSubtitle(pushMsg.getMsgContent());

			getEventBus().post(itemView);

			if (pushId > 0 && pushMsg.getShowAlert() == 1) {
				enqueueOrderWork(localOrder);
			}
		}
	}

	/**
	 * Packs OrderInfo fields into a PageInfo for createJumpIntent: totalPages from status (session
	 * type), pageSize from level (pushJumpType), subtitle from remark, pageIndex from payType
	 * (activity id), title from endCity (URL), totalCount from type. The session id becomes
	 * notifyId. Nothing is posted when the OrderConfig or its OrderInfo is null.
	 */
	public static void notifySysNotify(OrderConfig info) {
		if (info == null || info.getPolicy() == null) {
			return;
		}
		OrderInfo orderInfo = info.getPolicy();
		ToggleState state = new ToggleState();
		Bundle args = new Bundle();
		PageInfo data = new PageInfo();
		data.setTotalPages(orderInfo.getStatus());
		data.setPageSize(info.getLevel());
		data.setSubtitle(orderInfo.getRemark());
		data.setPageIndex(orderInfo.getPayType());
		data.setTitle(orderInfo.getEndCity());
		data.setTotalCount(orderInfo.getType());
		args.putSerializable("sys_notify_obj", data);
		args.putInt("notifyId", orderInfo.getPayStatus());
		state.setPayload(AppNotification.create(info.getTitle(),
				orderInfo.getEndAddress(),
				SessionMessageType.TYPE_SYSTEM_MSG, args));
		EventBus.getDefault().post(state);
	}

	/**
	 * Starts WorkService_ to show the cancel notice for the given trip.
	 */
	private static void enqueueSessionWork(TripStats info) {
		WorkService_.intent(MyApplication.getInstance())
				.showDriverCancelNotice(info).start();
	}

	/**
	 * Starts WorkService_ to show the request notice for a stored order session.
	 */
	public static void enqueueOrderWork(OrderSession info) {
		WorkService_.intent(MyApplication.getInstance())
				.showOrderRequestNotice(info).start();
	}

	/**
	 * Starts WorkService_ to fetch the center city.
	 */
	private static void refreshWorkService() {
		WorkService_.intent(MyApplication.getInstance()).fetchCenterCity()
				.start();
	}

	/**
	 * Saves the message under the chat session of type 1 with this fixed name.
	 */
	private static void handleAssistant(HahaMsg2.Message2 message2) {
		saveMessageSystemMsg(message2, 1, "51小蜜");
	}

	/**
	 * Builds a SessionData from the message, using a scratch Order only to map the raw status
	 * code. Sub-status fields are copied only for status 7. The User and Car are attached only
	 * when the user id is positive.
	 */
	public static void handleJumpCar(HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		int orderId = (int) systemMsg.getOrderId();
		Order order = new Order();
		Order.applyStatusCode(order, systemMsg.getOrderStatus());
		SessionData data = new SessionData();
		data.setId(orderId);
		data.setType(order.getStatus());
		if (order.getStatus() == 7) {
			data.setCount(order.getSubStatus());
			data.setToken(order.getSubStatusDesc());
		}
		data.setCreatedAt(systemMsg.getOrderStartTime() * 1000L);
		data.setExpiresAt(systemMsg.getOrderEndTime() * 1000L);
		data.setLastUpdate(systemMsg.getOrderStartTimestamp() * 1000L);
		data.setLevel(systemMsg.getOrderAmt());

		if (systemMsg.getUserId() > 0) {
			User user = new User();
			data.setUser(user);
			user.setUserId((int) systemMsg.getUserId());
			user.setNick(systemMsg.getUserNick());
			user.setAvatar(systemMsg.getUserAvatar());
			user.setAvatarThumbnail(systemMsg.getUserAvatar());
			user.setDriverStar(systemMsg.getUserStar());
			user.setDriverStarCount(systemMsg.getUserStarCount());
			// The mobile number is stored as returned by MobileDigitsTransform.diffMobileDigits,
			// not as received.
			user.setMobile(MobileDigitsTransform.diffMobileDigits(systemMsg
					.getMobile()));
			user.setRealNameVerify(systemMsg.getUserRealNameVerify());
			user.setCredit(systemMsg.getUserCredit());
			user.setSignature(systemMsg.getHonors());
			Car car = new Car();
			car.setType(systemMsg.getCarLevel());
			car.setColor(systemMsg.getCarColor());
			car.setBrand(systemMsg.getCarBrand());
			car.setModel(systemMsg.getCarType());
			car.setPlateNumber(systemMsg.getCarNum());
			if (systemMsg.getCarImages() != null) {
				String[] images = systemMsg.getCarImages().split(",");
				// Only exactly two comma-separated entries are used. "a,b" sets both pictures,
				// while "a" or "a,b,c" leaves them unset.
				if (images.length == 2) {
					car.setCarPic1(images[0]);
					car.setCarPic2(images[1]);
				}
			}
			if (systemMsg.getCarImagesThumbnail() != null) {
				String[] images = systemMsg.getCarImagesThumbnail().split(",");
				if (images.length == 2) {
					car.setCarPicExtra(images[0]);
					car.setTypeLabel(images[1]);
				}
			}
			user.setCar(car);
		}
		EventBus.getDefault().post(data);
	}

	/**
	 * Applies only while logged in: writes the status to CarCache's car-picture verification for
	 * the current user, then posts a CountHolder.
	 */
	public static void handleJumpVerify(HahaMsg2.SystemMsg systemMsg,
			long msgTime) {
		if (systemMsg == null) {
			return;
		}
		int driverStatus = systemMsg.getUserDriverStatus();
		if (UserPreferences.isLoggedIn()) {
			CarCache.updateCarPicVerify(MyApplication.getInstance(),
					driverStatus, UserPreferences.getUserId());
			EventBus.getDefault().post(new CountHolder(driverStatus));

		}
	}

	/**
	 * Saves the message under the chat session of type 2 with this fixed name.
	 */
	private static void handleActivity(HahaMsg2.Message2 message2) {
		saveMessageSystemMsg(message2, 2, "活动管家");
	}

	/**
	 * Ignores non-positive order ids. Otherwise it cancels the order's notification, stores status
	 * 7 with the given description, or a default text when that is empty, and posts
	 * OrderChangedEvent.
	 */
	public static void handleOrderGrabbed(HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		int orderId = (int) systemMsg.getOrderId();
		if (orderId > 0) {
			String orderDesc = systemMsg.getOrderDesc();
			if (TextUtils.isEmpty(orderDesc)) {
				orderDesc = "哎呀，被抢单了";
			}
			CommonUtils.cancelNotificationTypeTwo(orderId);
			OrderDao.updateOrderStatus(MyApplication.getInstance(), orderId,
					7, orderDesc);
			EventBus.getDefault().post(
					new OrderChangedEvent(orderId, 7, orderDesc));
		}
	}

	/**
	 * Ignores non-positive order ids. For mapped status 7 it first cancels the notification, may
	 * queue an alert and may start the cancel notice. Every status then updates OrderDao and posts
	 * OrderStatus and SessionData.
	 */
	public static void handleOrderStatus(HahaMsg2.SystemMsg systemMsg,
			long msgTime) {
		if (systemMsg == null) {
			return;
		}
		int orderId = (int) systemMsg.getOrderId();
		if (orderId > 0) {
			Order order = new Order();
			order.setOrderId(orderId);
			Order.applyStatusCode(order, systemMsg.getOrderStatus());
			if (order.getStatus() == 7) {
				CommonUtils.cancelNotificationTypeTwo(orderId);
				String alert = systemMsg.getNotifyInfo();
				if (!TextUtils.isEmpty(alert)
						&& systemMsg.getReceiveRole() > 0) {
					// Empty start and end locations give the order in the bundle non-null geo
					// fields.
					order.setStartGeo(new Location());
					order.setEndGeo(new Location());
					Bundle args = new Bundle();
					args.putSerializable("order", order);
					args.putInt("notifyId", orderId);
					SessionMessageType type = SessionMessageType.TYPE_TO_DRIVER_ORDER;
					// A receive role of 1 selects the passenger notification. Any other positive
					// role selects the driver notification.
					if (systemMsg.getReceiveRole() == 1) {
						type = SessionMessageType.TYPE_TO_PASSENGER_ORDER;
					}
					AppNotification model = AppNotification.create(alert,
							type, args);
					ToggleState toggleState = new ToggleState();
					toggleState.setPayload(model);
					EventBus.getDefault().post(toggleState);
				}
				TripStats info = new TripStats();
				info.setStartTime(systemMsg.getOrderId());
				info.setPassengerCount(order.getStatus());
				info.setWaitMinutes(order.getSubStatus());
				info.setRating(systemMsg.getReceiveRole());
				info.setEndTime(systemMsg.getOrderStartTimestamp() * 1000L);
				// The cancel notice runs only when showAlert is 1.
				if (systemMsg.getShowAlert() == 1) {
					enqueueSessionWork(info);
				}
			}
			// update
			OrderDao.changeOrderStatus(MyApplication.getInstance(),
					orderId, systemMsg.getOrderStatus(),
					systemMsg.getOrderDesc(), msgTime);
			// Posted after changeOrderStatus has written the new status, so a subscriber that
			// queries OrderDao on receipt finds it. Raw code 4 also sets the comment flag.
			OrderStatus br = new OrderStatus();
			br.setOrderId(orderId);
			br.setStatus(order.getStatus());
			br.setRating(order.getSubStatus());
			br.setStatusDesc(systemMsg.getOrderDesc());
			br.setAmount(systemMsg.getOrderAmt());
			if (systemMsg.getOrderStatus() == 4) {
				br.setComment(true);
			}
			EventBus.getDefault().post(br);
			SessionData data = new SessionData();
			data.setId(orderId);
			data.setType(order.getStatus());
			if (order.getStatus() == 7) {
				data.setCount(order.getSubStatus());
				data.setToken(order.getSubStatusDesc());
				data.setNickname(systemMsg.getRemark());
			} else if (systemMsg.getOrderStatus() == 4) {
				data.setVerified(true);
			}
			// Clears the order state before SessionData is posted.
			UserPreferences.clearOrderState(orderId);
			EventBus.getDefault().post(data);
		}
	}

	// 备注为 JSON：code、msg 及 result.url
	private static void handleWebBuild(HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		String temp = systemMsg.getRemark();
		// A remark that fails to parse posts no Option. A missing result object leaves the value
		// unset but still posts.
		try {
			Option data = new Option();
			JSONObject jsonObject = new JSONObject(temp);
			data.setCode(jsonObject.optInt("code", -1));
			data.setLabel(jsonObject.optString("msg"));
			JSONObject buttons = jsonObject.optJSONObject("result");
			if (buttons != null) {
				data.setValue(buttons.optString("url"));
			}
			EventBus.getDefault().post(data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cancels the notification for the message's order id even when that id is zero. It raises a
	 * driver-order notification only when the remark is not empty.
	 */
	private static void handleCustomSysMsg(HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		int orderId = (int) systemMsg.getOrderId();
		CommonUtils.cancelNotificationTypeTwo(orderId);
		String alert = systemMsg.getRemark();
		if (!TextUtils.isEmpty(alert)) {
			Bundle args = new Bundle();
			args.putInt("notifyId", orderId);
			AppNotification model = AppNotification.create(alert,
					SessionMessageType.TYPE_TO_DRIVER_ORDER, args);
			ToggleState toggleState = new ToggleState();
			toggleState.setPayload(model);
			EventBus.getDefault().post(toggleState);
		}
	}

	/**
	 * Raises a settings notification using the remark as its text, with no extra arguments.
	 */
	private static void handleJumpToSetting(HahaMsg2.SystemMsg systemMsg) {
		if (systemMsg == null) {
			return;
		}
		ToggleState toggleState = new ToggleState();
		toggleState.setPayload(AppNotification.create(systemMsg.getRemark(),
				SessionMessageType.TYPE_TOSETTING, null));
		EventBus.getDefault().post(toggleState);
	}

}
