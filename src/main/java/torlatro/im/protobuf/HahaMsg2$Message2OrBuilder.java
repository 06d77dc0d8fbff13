package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Message2 and its builder; each has method reports whether that field was
 * set.
 */
public interface HahaMsg2$Message2OrBuilder extends
    MessageOrBuilder {

  boolean hasHeader();
  /**
   * Returns the header value, or the field's default when hasHeader is false.
   */
  HahaMsg2$HeaderType getHeader();

  boolean hasNeedAck();
  int getNeedAck();

  boolean hasId();
  long getId();

  boolean hasTime();
  long getTime();

  boolean hasFrom();
  long getFrom();

  boolean hasTo();
  long getTo();

  boolean hasPacketId();
  long getPacketId();

  boolean hasHeader1();
  int getHeader1();

  boolean hasHbeat();
  /**
   * For an unset submessage field the getter returns that type's default instance, not null; the
   * OrBuilder getter can return a nested builder's view without building a copy.
   */
  HahaMsg2$HBeat getHbeat();
  HahaMsg2$HBeatOrBuilder getHbeatOrBuilder();

  boolean hasLoginRequest();
  HahaMsg2$LoginRequest getLoginRequest();
  HahaMsg2$LoginRequestOrBuilder getLoginRequestOrBuilder();

  boolean hasLoginSuccess();
  HahaMsg2$LoginSuccess getLoginSuccess();
  HahaMsg2$LoginSuccessOrBuilder getLoginSuccessOrBuilder();

  boolean hasLogoutRequest();
  HahaMsg2$LogoutRequest getLogoutRequest();
  HahaMsg2$LogoutRequestOrBuilder getLogoutRequestOrBuilder();

  boolean hasDriverLoc();
  HahaMsg2$DriverLoc getDriverLoc();
  HahaMsg2$DriverLocOrBuilder getDriverLocOrBuilder();

  boolean hasLocationInfo();
  HahaMsg2$LocationInfo getLocationInfo();
  HahaMsg2$LocationInfoOrBuilder getLocationInfoOrBuilder();

  boolean hasLocationNotify();
  HahaMsg2$LocationNotify getLocationNotify();
  HahaMsg2$LocationNotifyOrBuilder getLocationNotifyOrBuilder();

  boolean hasChatMsg();
  HahaMsg2$ChatMsg getChatMsg();
  HahaMsg2$ChatMsgOrBuilder getChatMsgOrBuilder();

  boolean hasSystemMsg();
  HahaMsg2$SystemMsg getSystemMsg();
  HahaMsg2$SystemMsgOrBuilder getSystemMsgOrBuilder();

  boolean hasMsgAck();
  HahaMsg2$MsgAck getMsgAck();
  HahaMsg2$MsgAckOrBuilder getMsgAckOrBuilder();

  boolean hasMsgError();
  HahaMsg2$MsgError getMsgError();
  HahaMsg2$MsgErrorOrBuilder getMsgErrorOrBuilder();

  boolean hasMsgTyping();
  HahaMsg2$MsgTyping getMsgTyping();
  HahaMsg2$MsgTypingOrBuilder getMsgTypingOrBuilder();

  boolean hasMsgRead();
  HahaMsg2$MsgRead getMsgRead();
  HahaMsg2$MsgReadOrBuilder getMsgReadOrBuilder();
}
