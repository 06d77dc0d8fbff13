package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by MsgError and its builder. getInfo and getInfoBytes return the same
 * field, as decoded text or as UTF-8 bytes.
 */
public interface HahaMsg2$MsgErrorOrBuilder
    extends MessageOrBuilder {

  // required int32 code = 1;
  /**
   * <code>required int32 code = 1;</code>
   */
  boolean hasCode();
  /**
   * <code>required int32 code = 1;</code>
   */
  int getCode();

  // required string info = 2;
  /**
   * <code>required string info = 2;</code>
   */
  boolean hasInfo();
  /**
   * <code>required string info = 2;</code>
   */
  String getInfo();
  /**
   * <code>required string info = 2;</code>
   */
  ByteString
      getInfoBytes();

  // required int32 expose = 3;
  /**
   * <code>required int32 expose = 3;</code>
   */
  boolean hasExpose();
  /**
   * <code>required int32 expose = 3;</code>
   */
  int getExpose();

  // required int64 preId = 6;
  /**
   * <code>required int64 preId = 6;</code>
   */
  boolean hasPreId();
  /**
   * <code>required int64 preId = 6;</code>
   */
  long getPreId();
}
