/*
 * Baidu map overlay that draws one marker per order session at its start location, labelled with
 * its start time. The order list is set with setOrders and turned into marker options by
 * getOverlayOptions; each marker carries its session in its extra bundle so a marker click can be
 * mapped back to the order and passed to the select listener.
 */
package torlatro.yongche.ui.near;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.overlayutil.OverlayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import torlatro.yongche.R;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.map.MapOverlayHelper;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;

public class OrderOverlayManager extends OverlayManager {

	BaiduMap baiduMap;
	private Activity activity;
	private List orders;
	OrderSelectListener selectListener;

	public OrderOverlayManager(BaiduMap map,Activity activity) {
		super(map);
		baiduMap = map;
		this.activity = activity;
	}

	/**
	 * Inflates a marker view and writes the order's start time into it, to be rendered into a
	 * bitmap for the marker icon.
	 */
	private View createMarkerView(OrderSession order) {
		View view = activity.getLayoutInflater().inflate(
				R.layout.time_marker_view_new, null, false);

		TextView timeTextView = (TextView) view.findViewById(R.id.tv_time);

		// 生成时间
		hirondelle.date4j.DateTime dateTime = hirondelle.date4j.DateTime.forInstant(order.getOrder().getStartTime(),
				TimeZone.getDefault());
		hirondelle.date4j.DateTime now = hirondelle.date4j.DateTime.now(TimeZone.getDefault());
		// Whole days from now to the start time in the default time zone; 0, 1 and 2 get a
		// one-character day prefix, any other value, including past days, gets month and day.
		int dayDiff = now.numDaysFrom(dateTime);
		String format;
		if (dayDiff == 0) {
			format = "今 hh:mm";
		} else if (dayDiff == 1) {
			format = "明 hh:mm";
		} else if (dayDiff == 2) {
			format = "后 hh:mm";
		} else {
			format = "MM月DD日 hh:mm";
		}

		// In date4j patterns MM is the month, DD the day, hh the hour and mm the minutes; the
		// CHINA locale governs any localized text.
		String format2 = dateTime.format(format, Locale.CHINA);
		DebugLog.info("format:" + format2);

		timeTextView.setText(format2);
		FontUtils.applyViewFont(timeTextView);

		return view;
	}

	public void setOrders(List orders) {
		this.orders = orders;
	}

	public void setSelectListener(OrderSelectListener selectListener) {
		this.selectListener = selectListener;
	}

	public boolean onOrderClick(OrderSession order) {
		if (selectListener != null) {
			return selectListener.onOrderSelected(order);
		} else {
			return false;
		}
	}

	/**
	 * Returns null for a null or empty order list; otherwise one marker option per order, in list
	 * order, each at z-index 10.
	 */
	@Override
	public List getOverlayOptions() {
		List overlayOptions = null;
		if (orders != null && !orders.isEmpty()) {
			overlayOptions = new ArrayList();

			for (Object o : orders) {
				OrderSession order = (OrderSession) o;

				Bundle extra = new Bundle();
				// The session is stored whole under this key and read back under the same key in
				// onMarkerClick.
				extra.putSerializable("receiveOrderRequest", order);

				BitmapDescriptor bitmap = BitmapDescriptorFactory
						.fromView(createMarkerView(order));

				OverlayOptions overlay = new MarkerOptions()
						.position(
								MapOverlayHelper.toLatLng(order.getOrder()
										.getStartGeo())).icon(bitmap)
						.zIndex(10).extraInfo(extra);

				overlayOptions.add(overlay);
			}
		}
		return overlayOptions;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// Markers without extra info are not consumed, so the map handles the click itself.
		if (marker.getExtraInfo() == null) {
			return false;
		}
		OrderSession order = (OrderSession) marker.getExtraInfo()
				.getSerializable("receiveOrderRequest");
		// The result is the select listener's answer, or false when no listener is set.
		return onOrderClick(order);
	}

	@Override
	public boolean onPolylineClick(Polyline polyline) {
		return false;
	}

}
