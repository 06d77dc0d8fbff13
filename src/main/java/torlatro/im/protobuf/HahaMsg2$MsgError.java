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
 * Error message with four required fields. Field numbers jump from 3 to 6, so preId is field 6 on
 * the wire.
 */
public final class HahaMsg2$MsgError extends GeneratedMessage
    implements HahaMsg2$MsgErrorOrBuilder {
  // Use MsgError.newBuilder() to construct.
  private HahaMsg2$MsgError(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block fills defaults and leaves every presence
   * bit clear.
   */
  private HahaMsg2$MsgError(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final HahaMsg2$MsgError defaultInstance;
  public static HahaMsg2$MsgError getDefaultInstance() {
    return defaultInstance;
  }

  public HahaMsg2$MsgError getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private HahaMsg2$MsgError(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first so fields not seen read as 0 or "".
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are preserved. A false return means an end-group tag, which stops the
            // loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 8 = field 1 << 3 | 0 (varint). The last occurrence wins.
          case 8: {
            bitField0_ |= 0x00000001;
            code_ = input.readInt32();
            break;
          }
          // 18 = field 2 << 3 | 2 (length-delimited). The bytes stay undecoded until getInfo is
          // called.
          case 18: {
            bitField0_ |= 0x00000002;
            info_ = input.readBytes();
            break;
          }
          // 24 = field 3 << 3 | 0 (varint).
          case 24: {
            bitField0_ |= 0x00000004;
            expose_ = input.readInt32();
            break;
          }
          // 48 = field 6 << 3 | 0. This still fits in a one-byte tag.
          case 48: {
            bitField0_ |= 0x00000008;
            preId_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so callers can inspect it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every path, so a partial message keeps the unknown fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptor
      getDescriptor() {
    return HahaMsg2.msgReadDescriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgReadFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HahaMsg2$MsgError.class, HahaMsg2$MsgError$Builder.class);
  }

  public static Parser PARSER = new MsgErrorParser();

  @Override
  public Parser getParserForType() {
    return PARSER;
  }

  /**
   * Presence bits: 0x1 code, 0x2 info, 0x4 expose, 0x8 preId.
   */
  int bitField0_;
  // required int32 code = 1;
  public static final int CODE_FIELD_NUMBER = 1;
  int code_;
  /**
   * <code>required int32 code = 1;</code>
   */
  public boolean hasCode() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int32 code = 1;</code>
   */
  public int getCode() {
    return code_;
  }

  // required string info = 2;
  public static final int INFO_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. Each accessor converts the value and may swap the
   * converted form into this field.
   */
  Object info_;
  /**
   * <code>required string info = 2;</code>
   */
  public boolean hasInfo() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required string info = 2;</code>
   */
  public String getInfo() {
    Object ref = info_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String only if the bytes are valid UTF-8. Otherwise info_ keeps the raw
      // bytes, so getInfoBytes and writeTo return them unchanged.
      if (bs.isValidUtf8()) {
        info_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string info = 2;</code>
   */
  public ByteString
      getInfoBytes() {
    Object ref = info_;
    if (ref instanceof String) {
      // The encoded form replaces the String, so later size and write calls reuse it. A later
      // getInfo decodes it again.
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      info_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // required int32 expose = 3;
  public static final int EXPOSE_FIELD_NUMBER = 3;
  int expose_;
  /**
   * <code>required int32 expose = 3;</code>
   */
  public boolean hasExpose() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required int32 expose = 3;</code>
   */
  public int getExpose() {
    return expose_;
  }

  // required int64 preId = 6;
  public static final int PRE_ID_FIELD_NUMBER = 6;
  long preId_;
  /**
   * <code>required int64 preId = 6;</code>
   */
  public boolean hasPreId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required int64 preId = 6;</code>
   */
  public long getPreId() {
    return preId_;
  }

  private void initFields() {
    code_ = 0;
    // Empty string default. hasInfo, not emptiness, shows whether info was sent.
    info_ = "";
    expose_ = 0;
    preId_ = 0L;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // All four fields are required. Any missing one makes the message incomplete, and the result
    // is memoized.
    if (!hasCode()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasInfo()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasExpose()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPreId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, code_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Written from the bytes, so invalid UTF-8 received on the wire passes through as is.
      output.writeBytes(2, getInfoBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, expose_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt64(6, preId_);
    }
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt32Size(1, code_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // For example, info "abc" takes 5 bytes: 1 tag, 1 length and 3 data bytes.
      size += CodedOutputStream
        .computeBytesSize(2, getInfoBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, expose_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt64Size(6, preId_);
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

  public static HahaMsg2$MsgError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgError parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgError parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseDelimitedFrom(input);
  }
  public static HahaMsg2$MsgError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgError parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (HahaMsg2$MsgError) PARSER.parseFrom(input, extensionRegistry);
  }

  public static HahaMsg2$MsgError$Builder newBuilder() { return HahaMsg2$MsgError$Builder.create(); }
  public HahaMsg2$MsgError$Builder newBuilderForType() { return newBuilder(); }
  public static HahaMsg2$MsgError$Builder newBuilder(HahaMsg2$MsgError prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public HahaMsg2$MsgError$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected HahaMsg2$MsgError$Builder newBuilderForType(
      BuilderParent parent) {
    HahaMsg2$MsgError$Builder builder = new HahaMsg2$MsgError$Builder(parent);
    return builder;
  }

  static {
    // Shared empty instance. Every required field is absent, so isInitialized() is false.
    defaultInstance = new HahaMsg2$MsgError(true);
    defaultInstance.initFields();
  }
}
