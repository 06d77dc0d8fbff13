package torlatro.im.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Immutable message with one required int64 field, msg_time (field 3). Build instances with
 * newBuilder() or read them with PARSER.
 */
public  final class HahaMsg2$MsgRead extends
    GeneratedMessage implements HahaMsg2$MsgReadOrBuilder {
  // Use HahaMsg2$MsgRead.newBuilder() to construct.
  private HahaMsg2$MsgRead(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the shared default instance. It starts with an empty unknown-field set and no
   * presence bits set.
   */
  private HahaMsg2$MsgRead(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final HahaMsg2$MsgRead defaultInstance;
  public static HahaMsg2$MsgRead getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public HahaMsg2$MsgRead getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private HahaMsg2$MsgRead(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Fields are reset before reading, so a field absent from the input keeps its default value of
    // 0.
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Fields this class does not declare are kept in unknownFields so they are written
            // back out unchanged. A false return means an end-group tag was read, which also stops
            // parsing.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 24 is field 3 with wire type 0 (varint): (3 << 3) | 0 = 24. Field 3 sent with any
          // other wire type falls to the default branch and is kept as unknown.
          case 24: {
            // Bit 0 records that msg_time was present, even when its value is 0.
            bitField0_ |= 0x00000001;
            msgTime_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is attached to the exception so a caller can see what was parsed
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on a thrown error alike, so unknownFields is assigned on every path
      // out of the constructor.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.msgTypingDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgTypingFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HahaMsg2$MsgRead.class, HahaMsg2$MsgRead$Builder.class);
  }

  public static Parser<HahaMsg2$MsgRead> PARSER =
      new AbstractParser<HahaMsg2$MsgRead>() {
    @Override
    public HahaMsg2$MsgRead parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new HahaMsg2$MsgRead(input, extensionRegistry);
    }
  };

  @Override
  public Parser<HahaMsg2$MsgRead> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  // required int64 msg_time = 3;
  public static final int MSG_TIME_FIELD_NUMBER = 3;
  long msgTime_;
  /**
   * <code>required int64 msg_time = 3;</code>
   */
  @Override
  public boolean hasMsgTime() {
    // Presence is tracked apart from the value, so a stored 0 and a missing field are told apart
    // here.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int64 msg_time = 3;</code>
   */
  @Override
  public long getMsgTime() {
    return msgTime_;
  }

  private void initFields() {
    msgTime_ = 0L;
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Cached as -1 for not yet checked, 0 for false and 1 for true. This holds because the message
    // cannot change after construction.
    if (isInitialized != -1) return isInitialized == 1;

    // msg_time is required, so the parseFrom methods reject input without it by throwing
    // InvalidProtocolBufferException.
    if (!hasMsgTime()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The size is computed first so the cached size is filled before any bytes are written.
    getSerializedSize();
    // Field 3 is written only when its bit is set, so an unset field adds no bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt64(3, msgTime_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed. For example, msg_time 5 takes 1 tag byte plus 1 varint byte, 2 in
    // all, while a negative value takes 1 + 10 = 11.
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt64Size(3, msgTime_);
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

  public static HahaMsg2$MsgRead parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgRead parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgRead parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgRead parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgRead parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgRead parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgRead parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static HahaMsg2$MsgRead parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgRead parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgRead parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static HahaMsg2$MsgRead$Builder newBuilder() { return HahaMsg2$MsgRead$Builder.create(); }
  @Override
  public HahaMsg2$MsgRead$Builder newBuilderForType() { return newBuilder(); }
  public static HahaMsg2$MsgRead$Builder newBuilder(HahaMsg2$MsgRead prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public HahaMsg2$MsgRead$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected HahaMsg2$MsgRead$Builder newBuilderForType(
      BuilderParent parent) {
    HahaMsg2$MsgRead$Builder builder = new HahaMsg2$MsgRead$Builder(parent);
    return builder;
  }

  static {
    // The default instance has no bits set, so isInitialized() returns false for it.
    defaultInstance = new HahaMsg2$MsgRead(true);
    defaultInstance.initFields();
  }
}
