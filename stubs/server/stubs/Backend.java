// Stands in for the app's back end as a whole: the HTTP API replacement (stubs.api.ApiServer) and
// the IM server replacement (stubs.im.ImServer) on loopback, joined as the real servers would be:
// the IM server logs users in with the tokens the API issued, and each system message the API
// raises is pushed over IM, with the order's two parties known for location relay.
package stubs;

import java.io.IOException;
import java.util.Map;

import com.google.protobuf.Descriptors.FieldDescriptor;

import stubs.api.ApiServer;
import stubs.api.ApiStore;
import stubs.api.Json;
import stubs.im.ImServer;
import torlatro.im.protobuf.HahaMsg2.SystemMsg;

public class Backend {

    public final ApiServer api = new ApiServer();
    public final ImServer im = new ImServer();

    public Backend start() throws IOException {
        ApiStore store = api.getStore();
        im.setTokenVerifier((userId, token) -> {
            synchronized (store.lock) {
                ApiStore.User u = store.users.get(userId.intValue());
                return u != null && u.loggedIn && token != null && token.equals(u.token);
            }
        });
        api.setSystemMessageHook((userId, json) -> {
            SystemMsg msg = toSystemMsg(json);
            ApiStore.Order order = store.orders.get((int) msg.getOrderId());
            if (order != null && order.driverId != 0) {
                im.setOrderParties(order.id, order.passengerId, order.driverId);
            }
            im.pushSystemMessage(userId, msg);
        });
        im.start(0);
        api.start(0);
        return this;
    }

    public void stop() {
        api.stop();
        im.stop();
    }

    /** The JSON keys are the SystemMsg getters' names (order_id -> "orderId"). */
    static SystemMsg toSystemMsg(String json) {
        @SuppressWarnings("unchecked")
        Map<String, Object> values = (Map<String, Object>) Json.read(json);
        SystemMsg.Builder builder = SystemMsg.newBuilder();
        for (FieldDescriptor field : SystemMsg.getDescriptor().getFields()) {
            Object value = values.get(camelCase(field.getName()));
            if (value == null) {
                continue;
            }
            switch (field.getJavaType()) {
                case INT: builder.setField(field, ((Number) value).intValue()); break;
                case LONG: builder.setField(field, ((Number) value).longValue()); break;
                case DOUBLE: builder.setField(field, ((Number) value).doubleValue()); break;
                case FLOAT: builder.setField(field, ((Number) value).floatValue()); break;
                case BOOLEAN: builder.setField(field, value); break;
                default: builder.setField(field, String.valueOf(value));
            }
        }
        return builder.buildPartial();
    }

    private static String camelCase(String name) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
