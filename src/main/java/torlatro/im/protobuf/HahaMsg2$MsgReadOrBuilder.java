package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its builder. hasMsgTime tells a set 0 apart from an unset
 * field.
 */
public  interface HahaMsg2$MsgReadOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>required int64 msg_time = 3;</code>
   */
  boolean hasMsgTime();
  /**
   * <code>required int64 msg_time = 3;</code>
   */
  long getMsgTime();
}
