package torlatro.im.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Message kinds. Each constant carries its position in the descriptor (index) and its wire number
 * (value), and the two differ by one.
 */
public enum HahaMsg2$MsgType implements ProtocolMessageEnum {
  /**
   * <code>TEXT = 1;</code>
   */
  TEXT(0, 1),
  /**
   * <code>IMAGE = 2;</code>
   */
  IMAGE(1, 2),
  /**
   * <code>AUDIO = 3;</code>
   */
  AUDIO(2, 3),
  /**
   * <code>LOCATION = 4;</code>
   */
  LOCATION(3, 4),
  /**
   * <code>LINK = 5;</code>
   */
  LINK(4, 5),
  ;

  /**
   * <code>TEXT = 1;</code>
   */
  public static final int TEXT_VALUE = 1;
  /**
   * <code>IMAGE = 2;</code>
   */
  public static final int IMAGE_VALUE = 2;
  /**
   * <code>AUDIO = 3;</code>
   */
  public static final int AUDIO_VALUE = 3;
  /**
   * <code>LOCATION = 4;</code>
   */
  public static final int LOCATION_VALUE = 4;
  /**
   * <code>LINK = 5;</code>
   */
  public static final int LINK_VALUE = 5;


  @Override
  public final int getNumber() { return value; }

  /**
   * Returns null for any number not listed here, so callers must handle null.
   */
  public static HahaMsg2$MsgType valueOf(int value) {
    switch (value) {
      case 1: return TEXT;
      case 2: return IMAGE;
      case 3: return AUDIO;
      case 4: return LOCATION;
      case 5: return LINK;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<HahaMsg2$MsgType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<HahaMsg2$MsgType>
      internalValueMap =
        new Internal.EnumLiteMap<HahaMsg2$MsgType>() {
          @Override
          public HahaMsg2$MsgType findValueByNumber(int number) {
            return HahaMsg2$MsgType.valueOf(number);
          }
        };

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Looks up by index, not wire number: TEXT is index 0 but number 1.
    return getDescriptor().getValues().get(index);
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // This enum is the second enum type, at position 1, in the HahaMsg2 file descriptor.
    return HahaMsg2.getDescriptor().getEnumTypes().get(1);
  }

  private static final HahaMsg2$MsgType[] VALUES = values();

  public static HahaMsg2$MsgType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // VALUES is in declaration order, which matches descriptor index order, so desc.getIndex()
    // picks the matching constant.
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private HahaMsg2$MsgType(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
