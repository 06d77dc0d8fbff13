/*
 * Builds the Volley requests for an owner's orders: detail, list, paging, opening the detail page,
 * cancelling and declaring "no order". Each request reads AppConfig.apiBase when it is built, so
 * requests created after refreshConfig use the new host. The numeric methods 0, 1 and 2 are
 * Volley's GET, POST and PUT. fillOrderPage checks a paged answer and appends the orders parsed by
 * parseOrderList to a Paginator.
 */
package torlatro.yongche.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.Request;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.Paginator;

/**
 *  货主订单相关的网络请求
 *
 */
public class OrderApi extends RequestUtils {

	/**
	 * 按订单id获取订单 (GET)
	 * @param orderId
	 * @param listener
	 * @param errorHandler
	 * @return
	 */
	public static Request orderDetailRequest(int orderId,
            Response.Listener listener,
            ApiErrorHandler errorHandler) {
		// order_id is sent as a query argument on a GET.
		String url = BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Owner/order",
				"order_id", orderId);
		return new OwnerOrderRequest(0 /* GET */,
				url,
				listener, errorHandler);
	}

	/**
	 * 订单列表
	 * @param session
	 * @param type
	 * @param listener
	 * @param errorHandler
	 * @return
	 */
	public static Request orderListRequest(OrderSession session,
			int type,
            Response.Listener listener,
            ApiErrorHandler errorHandler) {
		// Parameters come from session.buildCreateParams(type). OrderAckRequest only checks the
		// answer for errors, so the listener gets no order data back.
		String url = AppConfig.apiBase + "Owner/order";
		return new OrderAckRequest(1 /* POST */, 
				url,session.buildCreateParams(type),
				listener, errorHandler);
	}
	
	/**
	 * 解析订单列表
	 * @param jsonObject
	 * @return
	 * @throws JSONException
	 */
	private static List parseOrderList(JSONObject jsonObject) throws JSONException  {
		// getJSONArray throws JSONException if "result" is missing or not an array, and
		// getJSONObject throws it if an element is not an object. fillOrderPage turns that
		// exception into an AppException.
		JSONArray jsonOrders = jsonObject.getJSONArray("result");
		List orders = new ArrayList<OrderSession>();
		for (int i = 0, len = jsonOrders.length(); i < len; i++) {
			JSONObject jsonOrder = jsonOrders.getJSONObject(i);
			//创建订单
			OrderSession orderSession = new OrderSession();
			Order order = new Order();
			order.setOrderId(jsonOrder.optInt("order_id"));
			//得到起点终点
			Location startGeo = new Location();
			startGeo.setAddress(jsonOrder.optString("order_start"));
			order.setStartGeo(startGeo);
			Location endGeo = new Location();
			endGeo.setAddress(jsonOrder.optString("order_end"));
			order.setEndGeo(endGeo);
			
			//行程时间
			order.setStartTime(jsonOrder.optLong("order_start_timestamp") * 1000L);
			int orderStatus = jsonOrder.optInt("order_status");
			Order.applyStatusCode(order, orderStatus);
			order.setStatusDesc(jsonOrder.optString("status_desc"));
			// Only for status 4 is the order flagged, and only when the driver comment field is 0.
			// For every other status the flag is left as Order's default.
			if (orderStatus == 4) {
			    order.setFlagged(jsonOrder.optInt("order_driver_is_comment") == 0);
			}
			order.setPrice(jsonOrder.optDouble("order_amt"));
			order.setCanRate(jsonOrder.optInt("order_pay_remind") == 1);
			orderSession.setOrder(order);
			//订单匹配的司机 
			User driver = new User();
			driver.setUserId(jsonOrder.optInt("user_id"));
			driver.setAvatar(jsonOrder.optString("user_avatar"));
			driver.setAvatarThumbnail(jsonOrder.optString("user_avatar_thumbnail"));
			driver.setNick(jsonOrder.optString("user_nick"));
			driver.setHonorific(jsonOrder.optInt("user_sex"));
			driver.setRealNameVerify(jsonOrder.optInt("user_real_name_verify"));
            // The medal array is stored as raw JSON text through setSignature. The field is left
            // unset when the array is absent.
            JSONArray jArr = jsonOrder.optJSONArray("user_medal");
            if (jArr != null) {
                driver.setSignature(jArr.toString());
            }
			// The driver built above is stored in the session through setFareEstimate.
			orderSession.setFareEstimate(driver);
			//行程中的活动信息
			ShareInfo2 preAgree = new ShareInfo2();
			preAgree.setTitle(jsonOrder.optString("label_title"));
			preAgree.setDescription(jsonOrder.optString("label_desc"));
			preAgree.setUrl(jsonOrder.optString("label_url"));
			// An incomplete label is replaced by null, so the session holds either a usable label
			// or none.
			if (preAgree.isIncomplete()) {
				preAgree = null;
			}
			orderSession.setPayInfo(preAgree);
			
			orders.add(orderSession);
		}
		return orders;
	}

	/**
	 * 打开订单详情页上传时间
	 * @param orderId
	 * @param showIndex
	 * @param listener
	 * @param errorHandler
	 * @return
	 */
    public static BaseRequest openOrderDetailTimeRequest(int orderId,int showIndex, 
    		Response.Listener listener,
            ApiErrorHandler errorHandler) {
    	Map params = new HashMap();
    	params.put("order_id", orderId);
    	params.put("show_index", showIndex);
    	// user_id comes from UserPreferences at the moment the request is built.
    	params.put("user_id", UserPreferences.getUserId());
        String url = AppConfig.apiBase + "Owner/openOrderDetailTime";
        return new UploadOrderTimeRequest(1 /* POST */, 
        		url,
        		params,
                listener, errorHandler);
    }
    
    /**
     * 取消订单
     * @param orderId
     * @param reason
     * @param content
     * @param listener
     * @param errorHandler
     * @return
     */
    public static BaseRequest cancelOrderRequest(int orderId,String reason, String content,
            Response.Listener listener,
            ApiErrorHandler errorHandler) {
    	Map params = new HashMap();
    	params.put("order_id", orderId);
    	params.put("cancel_reason", reason);
    	params.put("cancel_content", content);
    	
        String url = AppConfig.apiBase + "Order/cancel";
        // Sent as a PUT with the order id, reason and free text as parameters.
        return new CancelOrderRequest(2 /* PUT */, 
        		url, 
        		params,  
                listener, errorHandler);
    }
    /**
     * 订单列表
     * @param paginator
     * @param listener
     * @param errorHandler
     * @return
     */
    public static BaseRequest orderPageRequest(Paginator paginator,
            Response.Listener listener,
            ApiErrorHandler errorHandler) {
        String url = AppConfig.apiBase + "Owner/order";
        // Page number and page size go in the query as "p" and "p_num". The paginator is handed to
        // SessionRequest along with the listener.
        return new SessionRequest(0 /* GET */, 
        		BaseRequest.buildUrlWithArgs(url, 
        				"p",paginator.getPage(),
        				"p_num",paginator.getPageSize()), 
                listener, errorHandler,paginator);
    }
    /**
     * 货主申明“未成单”
     * @param orderId
     * @param showIndex
     * @param listener
     * @param errorHandler
     * @return
     */
    public static BaseRequest notOrderRequest(int orderId,int showIndex, 
    		Response.Listener listener,
            ApiErrorHandler errorHandler) {
    	Map params = new HashMap();
    	params.put("order_id", orderId);
    	params.put("show_index", showIndex);
    	params.put("user_id", UserPreferences.getUserId());
    	// Maps the show index to the source sent as order_source: 0 gives 2, 2 gives 1, 3 gives 3,
    	// 5 gives 6 and 6 gives 7. Any other index, such as 1 or 4, sends 0. For example,
    	// showIndex 5 sends order_source 6.
    	int orderSource = 0;
    	switch (showIndex) {
		case 0:
			orderSource = 2;
			break;
		case 2:
			orderSource = 1;
			break;
		case 3:
			orderSource = 3;
			break;
		case 5:
			orderSource = 6;
			break;
		case 6:
			orderSource = 7;
			break;
		}
    	params.put("order_source", orderSource);
        String url = AppConfig.apiBase + "Order/notOrder";
        return new NotOrderRequest(2 /* PUT */,
        		url, 
        		params,  
        		listener,
        		errorHandler);
    }


    /**
     * Error answers surface as ApiException or AppException from parseResponse. When "result" is
     * null or absent, the paginator comes back unchanged. A malformed order list becomes an
     * AppException carrying the raw response. Parsed orders are appended to the items the
     * paginator already holds, and the same instance is returned.
     */
    static Paginator fillOrderPage(String resp,Paginator paginator) throws ApiException, AppException {
    	JSONObject jsonObject = BaseParser.parseResponse(resp, "[GET]Owner/order");
    	if(!jsonObject.isNull("result")){
    		try {
    			paginator.appendItems(parseOrderList(jsonObject));
    		} catch (JSONException e) {
    			throw new AppException(resp);
    		}
    	}
    	return paginator;
    }

}
