package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by MsgAck and its builder, so fields can be read from either without
 * building.
 */
public interface HahaMsg2$MsgAckOrBuilder
    extends MessageOrBuilder {

  // required int32 fromType = 1;
  /**
   * <code>required int32 fromType = 1;</code>
   */
  boolean hasFromType();
  /**
   * <code>required int32 fromType = 1;</code>
   */
  int getFromType();

  // optional int64 preId = 2;
  /**
   * <code>optional int64 preId = 2;</code>
   */
  boolean hasPreId();
  /**
   * <code>optional int64 preId = 2;</code>
   */
  long getPreId();

  // optional int64 preTime = 3;
  /**
   * <code>optional int64 preTime = 3;</code>
   */
  boolean hasPreTime();
  /**
   * <code>optional int64 preTime = 3;</code>
   */
  long getPreTime();
}
