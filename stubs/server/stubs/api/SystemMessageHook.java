// Stands in for the link between the app's HTTP API server and its IM server: when the API
// replacement (stubs.api.ApiServer) changes an order or a driver's review state, it hands a
// system message for one user to this hook; the IM server replacement implements it and pushes
// the message to that user as a header-1003 Message2 carrying a SystemMsg.
package stubs.api;

public interface SystemMessageHook {

    /**
     * @param userId the user the message is for
     * @param json   a JSON object whose keys are the SystemMsg fields as its getters spell them
     *               (getType -> "type", getOrderId -> "orderId", getOrderStatus -> "orderStatus",
     *               getOrderDesc, getNotifyInfo, getReceiveRole, getOrderAmt, getRemark,
     *               getUserId, getUserNick, getOrderStart, ... ); absent keys keep the default.
     *               "type" 1 = a new order for a driver, 5 = an order changed state,
     *               2 = an order another driver took, 4 = the driver review changed.
     *               Called on an HTTP worker thread while the API store's lock is held: queue the
     *               message and return.
     */
    void pushSystemMessage(int userId, String json);
}
