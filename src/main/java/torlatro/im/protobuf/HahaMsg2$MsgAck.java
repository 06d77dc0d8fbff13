package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.BuilderParent;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wire message with one required field (fromType) and two optional int64 fields. Presence is
 * tracked by a bit in bitField0_, not by the value, so an explicit 0 and an absent field are
 * different.
 */
public final class HahaMsg2$MsgAck extends GeneratedMessage
    implements HahaMsg2$MsgAckOrBuilder {
  // Use MsgAck.newBuilder() to construct.
  private HahaMsg2$MsgAck(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the unknown fields collected by the builder so writeTo sends them back out.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block sets field defaults through initFields
   * and leaves every presence bit clear.
   */
  private HahaMsg2$MsgAck(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final HahaMsg2$MsgAck defaultInstance;
  public static HahaMsg2$MsgAck getDefaultInstance() {
    return defaultInstance;
  }

  public HahaMsg2$MsgAck getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private HahaMsg2$MsgAck(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first so any field not seen in the input reads as 0.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs (field number << 3) | wire type. readTag returns 0 at end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields. A false return means an end-group tag,
            // which ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 8 = field 1 << 3 | 0 (varint). A repeated occurrence overwrites the earlier value, so
          // the last one wins.
          case 8: {
            bitField0_ |= 0x00000001;
            fromType_ = input.readInt32();
            break;
          }
          // 16 = field 2 << 3 | 0 (varint).
          case 16: {
            bitField0_ |= 0x00000002;
            preId_ = input.readInt64();
            break;
          }
          // 24 = field 3 << 3 | 0 (varint).
          case 24: {
            bitField0_ |= 0x00000004;
            preTime_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so a partial message also carries the unknown fields read
      // so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptor
      getDescriptor() {
    return HahaMsg2.chatMsgDescriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.chatMsgFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HahaMsg2$MsgAck.class, HahaMsg2$MsgAck$Builder.class);
  }

  public static Parser PARSER = new MsgAckParser();

  @Override
  public Parser getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 fromType, 0x2 preId, 0x4 preTime.
   */
  int bitField0_;
  // required int32 fromType = 1;
  public static final int FROM_TYPE_FIELD_NUMBER = 1;
  int fromType_;
  /**
   * <code>required int32 fromType = 1;</code>
   */
  public boolean hasFromType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 fromType = 1;</code>
   */
  public int getFromType() {
    // Returns 0 when absent. Use hasFromType to tell that apart from an explicit 0.
    return fromType_;
  }

  // optional int64 preId = 2;
  public static final int PRE_ID_FIELD_NUMBER = 2;
  long preId_;
  /**
   * <code>optional int64 preId = 2;</code>
   */
  public boolean hasPreId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional int64 preId = 2;</code>
   */
  public long getPreId() {
    return preId_;
  }

  // optional int64 preTime = 3;
  public static final int PRE_TIME_FIELD_NUMBER = 3;
  long preTime_;
  /**
   * <code>optional int64 preTime = 3;</code>
   */
  public boolean hasPreTime() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int64 preTime = 3;</code>
   */
  public long getPreTime() {
    return preTime_;
  }

  /**
   * Sets values only. Presence bits are untouched, so has* stays false.
   */
  private void initFields() {
    fromType_ = 0;
    preId_ = 0L;
    preTime_ = 0L;
  }
  /**
   * -1 means not yet checked, 0 means a required field is missing, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // fromType is the only required field. preId and preTime may be absent.
    if (!hasFromType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing. The result itself is not used here.
    getSerializedSize();
    // Only fields whose presence bit is set are written, in ascending field-number order, followed
    // by the unknown fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, fromType_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, preId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt64(3, preTime_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Computed once. The cache assumes the fields no longer change after construction.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, fromType 1 takes 2 bytes (1 tag, 1 value). A negative int32 is sign-extended
      // to a 10-byte varint, so -1 takes 11.
      size += CodedOutputStream
        .computeInt32Size(1, fromType_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt64Size(2, preId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt64Size(3, preTime_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static HahaMsg2$MsgAck parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgAck parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgAck parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgAck parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgAck parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgAck parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another on one stream.
   */
  public static HahaMsg2$MsgAck parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseDelimitedFrom(input);
  }
  public static HahaMsg2$MsgAck parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgAck parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgAck parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgAck) PARSER.parseFrom(input, extensionRegistry);
  }

  public static HahaMsg2$MsgAck$Builder newBuilder() { return HahaMsg2$MsgAck$Builder.create(); }
  public HahaMsg2$MsgAck$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Only fields set in prototype are copied into the new builder.
   */
  public static HahaMsg2$MsgAck$Builder newBuilder(HahaMsg2$MsgAck prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public HahaMsg2$MsgAck$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected HahaMsg2$MsgAck$Builder newBuilderForType(
      BuilderParent parent) {
    HahaMsg2$MsgAck$Builder builder = new HahaMsg2$MsgAck$Builder(parent);
    return builder;
  }

  static {
    // Shared empty instance. All presence bits are clear, so isInitialized() is false for it.
    defaultInstance = new HahaMsg2$MsgAck(true);
    defaultInstance.initFields();
  }
}
