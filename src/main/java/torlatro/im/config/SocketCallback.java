/*
 * Client callbacks; the network layer counts the client as logged in only while isAlive and
 * isConnected both hold.
 */
package torlatro.im.config;

import torlatro.im.protobuf.HahaMsg2.Message2;

public interface SocketCallback {
    void onException(Exception e);
    void onNotice(String title, String text);
    void onMessage(Message2 msg);
    void onHeartbeat();
    boolean isAlive();
    boolean isConnected();
    void connect();
    void disconnect();
    void release();
}
