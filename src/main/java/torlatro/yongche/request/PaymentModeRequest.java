/*
 * Fills the caller's PayOrderInfo from the payment-list reply: an optional promotion, balance and
 * minimum amount, the available pay methods, an order-state flag and a split-pay limit. Keys
 * absent from the reply leave the matching session fields as they were, except balance, minimum
 * amount, its description and pay type, which are always written with defaults. Any JSONException
 * becomes an AppException, though fields set before the failure keep their values.
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Payment;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.session.PayOrderInfo;
import torlatro.yongche.ui.pay.PayOrder;

final class PaymentModeRequest extends BaseRequest {
    final PayOrderInfo session;

    PaymentModeRequest(int method, String url, Response.Listener listener,
                       ApiErrorHandler errorListener, PayOrderInfo dest) {
        super(method, url, listener, errorListener);
        session = dest;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected PayOrderInfo parseResponse(String json)
            throws ApiException, AppException {
        return parsePaymentMode(json);
    }

    protected PayOrderInfo parsePaymentMode(String json)
            throws ApiException, AppException {

        String path = "[GET]User/payment_mode";
        JSONObject result = BaseParser.parseResponse(json, path);
        try {
            // isNull is true for a missing key as well as a JSON null, so both skip the promotion.
            if (!result.isNull("priority")) {
                Payment payPromotion = new Payment();
                JSONObject jPriority = result
                        .optJSONObject("priority");
                payPromotion.setTitle(jPriority.optString("title"));
                payPromotion.setLevel(jPriority
                        .optInt("promotion_code_id"));
                payPromotion.setSubtitle(jPriority
                        .optString("promotion_code_key"));
                payPromotion.setAmount(jPriority
                        .optDouble("promotion_code_value"));
                payPromotion.setCount(jPriority
                        .optInt("promotion_code_type"));
                // The expiry is read in seconds and stored in milliseconds: 60 becomes 60000.
                payPromotion.setTimestamp(jPriority
                        .optLong("promotion_code_expire") * 1000);
                session.setPromotion(payPromotion);

            }
            session.setBalance(result.optDouble("balance", 0));
            session.setMinFee(result.optInt("min_amt", 0));
            session.setPayTitle(result.optString("min_amt_desc"));
            // 获取可用的支付方式
            if (!result.isNull("list")) {
                List rsLst = new ArrayList();
                // An entry that is not an object makes getJSONObject throw, which ends the whole
                // parse with AppException.
                JSONArray jAvailable = result.getJSONArray("list");
                int voucherNum = jAvailable.length();
                for (int i = 0; i < voucherNum; i++) {
                    JSONObject item = jAvailable.getJSONObject(i);
                    PayOrder row = new PayOrder();
                    row.setSubject(item.optString("name"));
                    row.setType(item.optInt("type"));
                    row.setCouponId(item.optString("value"));
                    row.setDiscount(item.optDouble("discount", 0));
                    row.setReduction(item.optDouble("reduction", 0));
                    row.setThreshold(item.optDouble("amt", 0));
                    rsLst.add(row);
                }

                // The session's pay methods are replaced only when the reply has a list; an empty
                // array yields an empty list.
                session.setPayMethods(rsLst);
            }
            session.setPayType(result
                    .optInt("amount_promotion_code"));
            if (!result.isNull("order_info")) {

                int orderState = result.getJSONObject("order_info")
                        .optInt("order_state", 0);
                // Local state is looked up by the order id already held in the session.
                int preState = UserPreferences.getOrderState(session
                        .getOrderId());

                // 本地记录的状态为4时优先于服务器返回的状态
                if (preState == 4) {

                    orderState = 4;
                }
                // discountApplied is true only when the final state is 4, for example server state
                // 2 with local state 4.
                session.setDiscountApplied(orderState == 4);
            }

            if (!result.isNull("use_limit")) {
                // splitPay is only ever set to true here; without use_limit it keeps its earlier
                // value.
                session.setSplitPay(true);
                JSONObject splitAcc = result
                        .getJSONObject("use_limit");
                session.setRemark(splitAcc.optString("title"));
            }

        } catch (JSONException e) {
            // The message includes the parsed response object.
            throw new AppException(" 接口返回的json格式非法！json=" + result);
        }

        return session;
    }
}
