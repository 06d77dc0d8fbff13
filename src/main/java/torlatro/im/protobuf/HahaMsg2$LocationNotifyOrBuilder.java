package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

 /**
  * Shared by message and builder; hasDelay tells an unset delay from an explicit 0.
  */
 public interface HahaMsg2$LocationNotifyOrBuilder 
  extends MessageOrBuilder {
  /**
   * <code>optional int32 delay = 1;</code>
   */
  boolean hasDelay();
  /**
   * <code>optional int32 delay = 1;</code>
   */
  int getDelay();
}
