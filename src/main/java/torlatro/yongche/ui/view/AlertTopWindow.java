/*
 * A top-of-screen alert whose content comes from a Bundle passed to show: title, content, button
 * labels, type, order id, dismiss time, and an optional OrderSession request or SessionData
 * acceptance that picks an embedded detail view. show schedules a delayed AlertWindowHandler
 * message for dismissTime. EventBus order events close the window through the AlertListener given
 * to setInterface, which must be set before a back key or a matching event arrives. The view is
 * registered with EventBus only while it is attached to a window.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.audio.AlertListener;
import torlatro.yongche.event.OrderChangedEvent;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.util.DebugLog;

public class AlertTopWindow extends LinearLayout {

	TextView leftButton;

	TextView rightButton;

	TextView contentView;

	TextView titleView;
	
	LinearLayout textContainer;
	
	LinearLayout extraContainer;

	AlertListener callback;

	/**
	 * type selects the event handling: type 1 compares events against acceptOrder, and type 4
	 * compares them against request.
	 */
	private int type;

	private int orderId;

	private long dismissTime;

	public AlertTopWindow(Context context) {
		super(context);
	}

	public AlertTopWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlertTopWindow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private Handler handler = new AlertWindowHandler(this);
	
	private OrderSession request;
	
	private SessionData acceptOrder;

	public void show(Bundle bundle) {
		String leftbutton = bundle.getString("leftBtn");
		String rightbutton = bundle.getString("rightBtn");
		String content = bundle.getString("content");
		String title = bundle.getString("title");
		type = bundle.getInt("type");
		orderId = bundle.getInt("orderId");	
		dismissTime = bundle.getLong("dismissTime");
		
		request = (OrderSession)bundle.getSerializable("request");
		acceptOrder = (SessionData)bundle.getSerializable("accept");
			
		// Any pending message 1 is removed first, so showing again replaces the old deadline. A
		// dismissTime already past, or absent from the bundle and so 0, schedules nothing.
		handler.removeMessages(1);
		long delay = dismissTime - System.currentTimeMillis();
		if (delay > 0) {
			handler.sendEmptyMessageDelayed(1,
					delay);
		}
		
		
		// Each view is null-checked, so show still works on a layout that lacks any of them.
		if(titleView != null){
			if(!(lib.common.text.StringUtil.isEmpty(title))){
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(title);
			}else {
				titleView.setVisibility(View.GONE);
			}
		}
		
		if (contentView != null) {
			if (!lib.common.text.StringUtil.isEmpty(content)) {
				contentView.setVisibility(View.VISIBLE);
				contentView.setText(content);
			}else {
				contentView.setVisibility(View.GONE);
			}
		}
		
		if(textContainer != null){
			// The text block hides only when both title and content are empty.
			if(lib.common.text.StringUtil.isEmpty(title) && lib.common.text.StringUtil.isEmpty(content)){
				textContainer.setVisibility(View.GONE);
			}else {
				textContainer.setVisibility(View.VISIBLE);
			}
		}
		
		if(extraContainer != null){
			
			// Old detail views are removed first so that repeated show calls do not stack them;
			// request wins when both request and acceptOrder are present.
			extraContainer.removeAllViews();
			if(request != null){
				
				AlertOrderView orderView = AlertOrderView_.build(getContext());
				
				orderView.bindSession(request);
				
				extraContainer.addView(orderView);
				extraContainer.setVisibility(View.VISIBLE);
			}else if (acceptOrder != null) {
				
				AlertDriverAcceptView acceptView = AlertDriverAcceptView_.build(getContext());
				acceptView.setAcceptOrder(acceptOrder);
				extraContainer.addView(acceptView);
				extraContainer.setVisibility(View.VISIBLE);
			}else {
				extraContainer.setVisibility(View.GONE);
			}
		}

		if (leftButton != null) {
			leftButton.setText(leftbutton);
			// A new listener is attached on every show, and the right button's listener captures
			// this bundle.
			leftButton.setOnClickListener(new AlertTopWindowClickListener(this));
		}

		if (rightButton != null) {
			rightButton.setText(rightbutton);
			AlertActionClickListener actionListener = new AlertActionClickListener(
					this, bundle);
			rightButton.setOnClickListener(actionListener);
		}
		
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean eventConsumed = false;

		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK: {
			callback.dismiss();
			eventConsumed = true;
			break;
		}
		}

		// Back is consumed after callback.dismiss, so it never reaches the parent; all other keys
		// take the normal route.
		return eventConsumed ? true : super.dispatchKeyEvent(event);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The attached flag keeps EventBus registration balanced across repeated attach and detach
		// calls.
		if (!attached) {
			attached = true;
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (attached) {
			attached = false;
			EventBus.getDefault().unregister(this);
		}
	}

	private boolean attached = false;

	/**
	 * For a type-4 request, any OrderChangedEvent for the same order id dismisses the window,
	 * whatever the status.
	 */
	public void onEventMainThread(OrderChangedEvent event) {

		if (type == 4) {
			if (event != null) {
				if (request != null && request.getOrder() != null){
					if (request.getOrder().getOrderId() == event.getOrderId()
							&& callback != null) {
						callback.dismiss();
					}
				}
			}
		}
	}
	
	
	public void onEventMainThread(OrderStatus orderStatus){
		onOrderStatusChanged(orderStatus.getOrderId(), orderStatus.getStatus());
	}

	public void onEventMainThread(SessionData orderStatus){
		onOrderStatusChanged(orderStatus.getId(), orderStatus.getType());
	}
	
	// Dismisses the window once the order it shows has moved past the shown state
	private void onOrderStatusChanged(int orderId, int newStatus){
		if (type == 1) {
			if(acceptOrder != null && acceptOrder.getId() == orderId){
				// A type-1 acceptance closes at status 3 or higher; e.g. status 2 keeps it open.
				if(newStatus > 2){
					DebugLog.infoTagged("AlertTopWindow", "order id:" + acceptOrder.getId() + "new status :" + newStatus);
					callback.dismiss();
				}
			}
		}else if (type == 2) {
			if(this.orderId == orderId){
				
			}
		}else if (type == 3) {
			if(this.orderId == orderId){
				
			}
		}else if (type == 4) {
			if (request != null && request.getOrder() != null){
				if (request.getOrder().getOrderId() == orderId) {
					// A type-4 request closes once its status exceeds 1; e.g. status 2 dismisses
					// it while status 1 keeps it shown.
					if(newStatus > 1){
						DebugLog.infoTagged("AlertTopWindow", "order id:" + request.getOrder().getOrderId() + "new status :" + newStatus);
						callback.dismiss();
					}
				}
			}
		}
	}

	public void setInterface(AlertListener impl) {
		callback = impl;
	}

	@Override
	public boolean onKeyUp(int key, KeyEvent event) {
		// Back is swallowed on key up and key down, and onKeyDown also returns false for every
		// other key without passing it to the superclass.
		if (key == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyUp(key, event);
		}
	}

	@Override
	public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
		if (paramInt == KeyEvent.KEYCODE_BACK) {

			return true;
		}
		return false;
	}

}
