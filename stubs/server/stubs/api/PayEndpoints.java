// Stands in for the money part of the app's HTTP API server: order prices and pay options,
// balance payment, charges (top-ups and order payments through an outside payer), the wallet and
// its ledger, withdrawals, payout accounts and coupons (ChargeRequests, PayListRequestFactory,
// PayListRequests, TripRequestFactory, WalletApi and DiscountRequests call these). A charge stays
// unpaid until a test's own call to completeCharge says the outside payer paid it.
package stubs.api;

import static stubs.api.ApiServer.ok;
import static stubs.api.ApiServer.okTop;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubs.api.ApiRequest.ApiError;

public final class PayEndpoints {

    private PayEndpoints() {
    }

    /** The pay options the app offers (types as PayManager.startPay reads them). */
    private static List<Object> payMethods() {
        return Json.arr(
                Json.obj("name", "微信支付", "type", 2),
                Json.obj("name", "支付宝支付", "type", 3),
                Json.obj("name", "银行卡支付", "type", 4),
                Json.obj("name", "百度钱包支付", "type", 6));
    }

    static void register(final ApiServer s) {
        s.on("Pay/get_order_price", r -> {
            ApiStore.Order o = ownOrder(r);
            return ok(Json.obj("order_amt", (int) Math.round(o.amount)));
        });
        s.on("Pay/payList", r -> {
            ApiStore st = r.getStore();
            ApiStore.Order o = ownOrder(r);
            ApiStore.User u = r.requireUser();
            Map<String, Object> m = Json.obj();
            ApiStore.Coupon best = bestCoupon(st, u);
            if (best != null) {
                m.put("priority", coupon(best));
            }
            m.put("balance", u.balance);
            m.put("min_amt", 0);
            m.put("min_amt_desc", "");
            List<Object> list = new ArrayList<Object>();
            for (Object pm : payMethods()) {
                Map<String, Object> item = Json.obj();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) pm).entrySet()) {
                    item.put((String) e.getKey(), e.getValue());
                }
                item.put("value", "");
                item.put("discount", 0);
                item.put("reduction", 0);
                item.put("amt", 0);
                list.add(item);
            }
            m.put("list", list);
            m.put("amount_promotion_code", best == null ? 0 : 1);
            m.put("order_info", Json.obj("order_state", o.status == ApiStore.ST_PAID ? 4 : 0, "order_amt", o.amount));
            return okTop(m);
        });
        s.on("Pay/charge_paylist", r -> {
            r.requireUser();
            return ok(Json.obj("pay_list", payMethods()));
        });
        s.on("Order/order", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = ownOrder(r);
            if (o.passengerId != u.id) {
                throw new ApiError(1, "订单不存在");
            }
            if (o.status != ApiStore.ST_TO_PAY) {
                throw new ApiError(1, o.status == ApiStore.ST_PAID ? "订单已支付" : "订单当前不能支付");
            }
            double due = due(st, o, u, r.str("promotion_code_key"));
            if (u.balance + 1e-9 < due) {
                throw new ApiError(1, "余额不足");
            }
            payOrder(s, st, o, u, due, r.str("promotion_code_key"));
            return ok(null);
        });
        s.on("Order/paying", r -> {
            ApiStore.Order o = ownOrder(r);
            o.paying = "paying@" + ApiStore.now();
            return ok(null);
        });
        s.on("Charge/add_auto", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            ApiStore.Order o = ownOrder(r);
            if (o.passengerId != u.id || o.status != ApiStore.ST_TO_PAY) {
                throw new ApiError(1, "订单当前不能支付");
            }
            double due = due(st, o, u, r.str("promotion_code_key"));
            double balancePart = Math.min(r.d("balance_amt", 0), u.balance);
            ApiStore.Charge c = newCharge(st, u, o.id, ApiStore.round2(Math.max(0, due - balancePart)), r.i("pay_type", 0));
            c.balanceAmount = balancePart;
            c.promotionKey = r.str("promotion_code_key");
            return ok(Json.obj("charge_id", c.id, "charge_amt", c.chargeAmount,
                    "alipay_callback_url", r.server.getBaseUrl() + "Notify/alipay"));
        });
        s.on("Charge/add", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            double amt = r.d("charge_amt", 0);
            if (amt <= 0) {
                throw new ApiError(1, "请输入充值金额");
            }
            ApiStore.Charge c = newCharge(st, u, 0, amt, 0);
            return ok(Json.obj("charge_id", c.id, "charge_amt", c.chargeAmount,
                    "alipay_callback_url", r.server.getBaseUrl() + "Notify/alipay"));
        });
        s.on("Charge/prepay_id", r -> {
            ApiStore.Charge c = ownCharge(r);
            c.payType = 2;
            // Unlike a real WeChat Pay prepay, where the prepay id comes from WeChat and the
            // answer is signed with the merchant key, this stub uses the charge id as the prepay
            // id, fixed appid and partner values, and Java hash codes as the nonce and sign, so
            // the WeChat client would not accept it.
            return okTop(Json.obj("prepay", Json.obj(
                    "errcode", 0,
                    "appid", "wx-loopback",
                    "partner", "loopback",
                    "prepayid", c.id,
                    "noncestr", Integer.toHexString(c.id.hashCode()),
                    "timestamp", String.valueOf(ApiStore.now()),
                    "packagevalue", "Sign=WXPay",
                    "sign", Integer.toHexString((c.id + c.chargeAmount).hashCode()))));
        });
        s.on("Charge/bfb_prePay", r -> {
            ApiStore.Charge c = ownCharge(r);
            c.payType = 6;
            return okTop(Json.obj("order_info", "charge_id=" + c.id + "&total_amount=" + Math.round(c.chargeAmount * 100),
                    "sign", Integer.toHexString((c.id + c.chargeAmount).hashCode())));
        });
        s.on("User/my_wallet", r -> {
            ApiStore.User u = r.requireUser();
            return ok(Json.obj(
                    "info", Json.obj(
                            "balance", u.balance,
                            "consume", u.consume,
                            "withdraw", u.withdrawn,
                            "withdraw_available", Math.max(0, Math.min(u.balance, u.income - u.withdrawn)),
                            "income", u.income,
                            "user_driver_verify", u.driverVerify,
                            "withdraw_record", r.getStore().withdrawals.isEmpty() ? 0 : 1,
                            "withdraw_record_url", r.server.getBaseUrl() + "App/withdraw_record",
                            "user_avatar_verify", u.avatarVerify),
                    "charge_desc", ""));
        });
        s.on("User/applyWithdraw", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            double amt = r.d("withdraw_amount", 0);
            ApiStore.PayoutAccount a = st.payoutAccounts.get(r.i("user_bind_id", 0));
            if (a == null || a.userId != u.id) {
                throw new ApiError(1, "请选择提现账户");
            }
            double available = Math.max(0, Math.min(u.balance, u.income - u.withdrawn));
            if (amt <= 0 || amt > available + 1e-9) {
                throw new ApiError(1, "可提现金额不足");
            }
            ApiStore.Withdrawal w = new ApiStore.Withdrawal();
            w.id = st.newId();
            w.userId = u.id;
            w.accountId = a.id;
            w.amount = amt;
            w.time = ApiStore.now();
            st.withdrawals.add(w);
            u.withdrawn = ApiStore.round2(u.withdrawn + amt);
            st.book(u.id, "提现", -amt);
            return ok(null);
        });
        s.on("User/account_detail", r -> {
            ApiStore st = r.getStore();
            ApiStore.User u = r.requireUser();
            List<ApiStore.LedgerEntry> mine = new ArrayList<ApiStore.LedgerEntry>();
            for (ApiStore.LedgerEntry e : st.ledger) {
                if (e.userId == u.id) {
                    mine.add(0, e);
                }
            }
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            List<Object> list = new ArrayList<Object>();
            for (Object o : Views.page(mine, r.i("p", 1), r.i("p_num", 30))) {
                ApiStore.LedgerEntry e = (ApiStore.LedgerEntry) o;
                list.add(Json.obj("booking_time", f.format(new Date(e.time * 1000)), "bill_id", String.valueOf(e.id),
                        "summary", e.summary, "amt", (e.amount > 0 ? "+" : "") + String.format("%.2f", e.amount)));
            }
            // The bill parser reads "list" at the top level.
            Map<String, Object> answer = okTop(Json.obj("list", list));
            answer.put("result", Json.obj("list", list));
            return answer;
        });
        s.on("Pay/withdrawList", r -> {
            ApiStore.User u = r.requireUser();
            List<Object> list = new ArrayList<Object>();
            for (ApiStore.PayoutAccount a : r.getStore().payoutAccounts.values()) {
                if (a.userId == u.id) {
                    list.add(account(a));
                }
            }
            return ok(list);
        });
        s.on("Pay/addAlipay", r -> {
            ApiStore.User u = r.requireUser();
            String name = r.required("user_name", "请输入姓名");
            String acc = r.required("alipay_acc", "请输入支付宝账号");
            ApiStore.PayoutAccount a = newAccount(r.getStore(), u, "alipay");
            a.userName = name;
            a.alipayAcc = acc;
            return okTop(account(a));
        });
        s.on("Pay/addBankCard", r -> {
            ApiStore.User u = r.requireUser();
            String name = r.required("user_name", "请输入姓名");
            String card = r.required("bank_card", "请输入银行卡号");
            ApiStore.PayoutAccount a = newAccount(r.getStore(), u, "bank");
            a.userName = name;
            a.bankCard = card;
            a.bankName = r.str("bank_name");
            a.area = r.str("area");
            a.city = r.str("city");
            a.subbranch = r.str("subbranch");
            return okTop(account(a));
        });
        s.on("Discount/my_discount", r -> {
            ApiStore.User u = r.requireUser();
            return ok(Json.obj("list", couponPage(r, u, false)));
        });
        s.on("Discount/choose_discount", r -> {
            ApiStore.User u = r.requireUser();
            return ok(Json.obj("list", couponPage(r, u, true)));
        });
        s.on("Discount/add_discount", r -> {
            ApiStore.User u = r.requireUser();
            ApiStore.Coupon c = r.getStore().coupons.get(r.required("discount_code", "请输入优惠码"));
            if (c == null || c.expire < ApiStore.now()) {
                throw new ApiError(1, "优惠码无效");
            }
            if (c.ownerId != 0) {
                throw new ApiError(1, "优惠码已被使用");
            }
            c.ownerId = u.id;
            return ok(null);
        });
    }

    /**
     * Marks a charge paid, as the outside payer's notice would: the money goes into the wallet
     * and, for an order charge, the order is paid from it. Only a test calls this.
     */
    public static void completeCharge(ApiServer s, String chargeId) {
        ApiStore st = s.getStore();
        synchronized (st.lock) {
            ApiStore.Charge c = st.charges.get(chargeId);
            if (c == null || c.paid) {
                return;
            }
            c.paid = true;
            ApiStore.User u = st.users.get(c.userId);
            st.book(c.userId, "充值", c.chargeAmount);
            ApiStore.Order o = st.orders.get(c.orderId);
            if (o != null && o.status == ApiStore.ST_TO_PAY && u != null) {
                double due = due(st, o, u, c.promotionKey);
                if (u.balance + 1e-9 >= due) {
                    payOrder(s, st, o, u, due, c.promotionKey);
                }
            }
        }
    }

    private static ApiStore.Order ownOrder(ApiRequest r) {
        ApiStore.User u = r.requireUser();
        ApiStore.Order o = r.getStore().orders.get(r.i("order_id", 0));
        if (o == null || (o.passengerId != u.id && o.driverId != u.id)) {
            throw new ApiError(1, "订单不存在");
        }
        return o;
    }

    private static ApiStore.Charge ownCharge(ApiRequest r) {
        ApiStore.User u = r.requireUser();
        ApiStore.Charge c = r.getStore().charges.get(r.str("charge_id"));
        if (c == null || c.userId != u.id) {
            throw new ApiError(1, "支付单不存在");
        }
        return c;
    }

    private static ApiStore.Charge newCharge(ApiStore st, ApiStore.User u, int orderId, double amount, int payType) {
        ApiStore.Charge c = new ApiStore.Charge();
        c.id = "C" + st.newId();
        c.userId = u.id;
        c.orderId = orderId;
        c.chargeAmount = ApiStore.round2(amount);
        c.payType = payType;
        c.time = ApiStore.now();
        st.charges.put(c.id, c);
        return c;
    }

    /** What the passenger still has to pay: the fare less a valid own coupon. */
    static double due(ApiStore st, ApiStore.Order o, ApiStore.User u, String couponKey) {
        double due = o.amount;
        ApiStore.Coupon c = couponKey == null ? null : st.coupons.get(couponKey);
        if (c != null && c.ownerId == u.id && c.usedOnOrder == 0 && c.expire >= ApiStore.now()) {
            due = Math.max(0, due - c.value);
        }
        return ApiStore.round2(due);
    }

    private static void payOrder(ApiServer s, ApiStore st, ApiStore.Order o, ApiStore.User u, double due, String couponKey) {
        ApiStore.Coupon c = couponKey == null ? null : st.coupons.get(couponKey);
        if (c != null && c.ownerId == u.id && c.usedOnOrder == 0) {
            c.usedOnOrder = o.id;
            o.promotionKey = couponKey;
        }
        st.book(u.id, "支付车费(订单" + o.id + ")", -due);
        u.consume = ApiStore.round2(u.consume + due);
        ApiStore.User d = st.users.get(o.driverId);
        if (d != null) {
            st.book(d.id, "车费收入(订单" + o.id + ")", o.amount);
            d.income = ApiStore.round2(d.income + o.amount);
        }
        o.status = ApiStore.ST_PAID;
        OrderEndpoints.pushStatus(s, st, o, o.driverId, 2, "乘客已支付车费");
        OrderEndpoints.pushStatus(s, st, o, o.passengerId, 1, "支付成功");
    }

    private static ApiStore.Coupon bestCoupon(ApiStore st, ApiStore.User u) {
        ApiStore.Coupon best = null;
        for (ApiStore.Coupon c : st.coupons.values()) {
            if (c.ownerId == u.id && c.usedOnOrder == 0 && c.expire >= ApiStore.now() && (best == null || c.value > best.value)) {
                best = c;
            }
        }
        return best;
    }

    private static Map<String, Object> coupon(ApiStore.Coupon c) {
        return Json.obj(
                "title", c.title,
                "promotion_code_id", c.key.hashCode() & 0x7fffffff,
                "promotion_code_key", c.key,
                "promotion_code_value", c.value,
                "promotion_code_type", c.type,
                "promotion_code_expire", c.expire,
                "desc", c.desc,
                "promotion_code_desc", c.desc,
                "is_expired", c.expire < ApiStore.now() ? 1 : 0);
    }

    private static List<Object> couponPage(ApiRequest r, ApiStore.User u, boolean usableOnly) {
        List<ApiStore.Coupon> mine = new ArrayList<ApiStore.Coupon>();
        for (ApiStore.Coupon c : r.getStore().coupons.values()) {
            if (c.ownerId == u.id && (!usableOnly || c.usedOnOrder == 0 && c.expire >= ApiStore.now())) {
                mine.add(c);
            }
        }
        List<Object> out = new ArrayList<Object>();
        for (Object c : Views.page(mine, r.i("p", 1), r.i("p_num", 30))) {
            out.add(coupon((ApiStore.Coupon) c));
        }
        return out;
    }

    private static ApiStore.PayoutAccount newAccount(ApiStore st, ApiStore.User u, String type) {
        ApiStore.PayoutAccount a = new ApiStore.PayoutAccount();
        a.id = st.newId();
        a.userId = u.id;
        a.type = type;
        st.payoutAccounts.put(a.id, a);
        return a;
    }

    private static Map<String, Object> account(ApiStore.PayoutAccount a) {
        return Json.obj("type", a.type, "id", a.id, "bank_name", a.bankName, "bank_card", a.bankCard,
                "user_name", a.userName, "alipay_acc", a.alipayAcc);
    }
}
