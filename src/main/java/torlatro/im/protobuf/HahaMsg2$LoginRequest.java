package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * Immutable message. Fields 1 to 5 must be present for isInitialized to be true; device_info
 * (field 6) is optional. String fields are stored as either String or ByteString.
 */
public  final class HahaMsg2$LoginRequest extends
    GeneratedMessage implements HahaMsg2$LoginRequestOrBuilder {
  // Use HahaMsg2$LoginRequest.newBuilder() to construct.
  private HahaMsg2$LoginRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Builds only the shared default instance; no builder state, and the unknown-field set is empty.
   */
  private HahaMsg2$LoginRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final HahaMsg2$LoginRequest defaultInstance;
  public static HahaMsg2$LoginRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public HahaMsg2$LoginRequest getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Parses tags until end of input or an end-group tag. Required fields are not checked here, so a
   * message missing them can still be constructed.
   */
  private HahaMsg2$LoginRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A value of 0 means end of input. Putting default first in the switch does not change
        // which case matches.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are kept in unknownFields so they are written back out. A false return,
            // caused by an end-group tag, stops parsing.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint: (1 << 3) | 0. A repeated field keeps the last value.
          case 8: {
            bitField0_ |= 0x00000001;
            userId_ = input.readInt64();
            break;
          }
          // Tags 18, 26, 34, 42 and 50 are fields 2 to 6 with length-delimited wire type 2, for
          // example (2 << 3) | 2 = 18.
          case 18: {
            bitField0_ |= 0x00000002;
            // Stores the raw bytes; decoding to String happens lazily in the getter.
            token_ = input.readBytes();
            break;
          }
          case 26: {
            bitField0_ |= 0x00000004;
            identifier_ = input.readBytes();
            break;
          }
          case 34: {
            bitField0_ |= 0x00000008;
            platform_ = input.readBytes();
            break;
          }
          case 42: {
            bitField0_ |= 0x00000010;
            appversion_ = input.readBytes();
            break;
          }
          case 50: {
            bitField0_ |= 0x00000020;
            deviceInfo_ = input.readBytes();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partial message so callers can see what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the partial message keeps its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.loginSuccessDescriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.loginSuccessFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HahaMsg2$LoginRequest.class,  HahaMsg2$LoginRequest$Builder.class);
  }
  
  public static Parser<HahaMsg2$LoginRequest> PARSER =
      new DatabaseHelper();
  
  @Override
  public Parser<HahaMsg2$LoginRequest> getParserForType() {
    return PARSER;
  }
  
  /**
   * One presence bit per field, 0x1 through 0x20 for fields 1 to 6.
   */
  int bitField0_;
  // required int64 user_id = 1;
  public static final int USER_ID_FIELD_NUMBER = 1;
  long userId_;
  /**
   * <code>required int64 user_id = 1;</code>
   */
  public boolean hasUserId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>required int64 user_id = 1;</code>
   */
  public long getUserId() {
    return userId_;
  }
  
  // required string token = 2;
  public static final int TOKEN_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString. Both getters swap in the representation they produce, and the
   * two forms encode the same bytes.
   */
  Object token_;
  /**
   * <code>required string token = 2;</code>
   */
  public boolean hasToken() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>required string token = 2;</code>
   */
  public String getToken() {
    Object ref = token_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the String only when the bytes are valid UTF-8. Otherwise the original bytes stay
      // stored and are what gets serialized, even though the returned String was decoded lossily.
      if (bs.isValidUtf8()) {
        token_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string token = 2;</code>
   */
  public ByteString
      getTokenBytes() {
    Object ref = token_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded form so writeTo and getSerializedSize do not re-encode the String on
      // every call.
      token_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // required string identifier = 3;
  public static final int IDENTIFIER_FIELD_NUMBER = 3;
  Object identifier_;
  /**
   * <code>required string identifier = 3;</code>
   */
  public boolean hasIdentifier() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>required string identifier = 3;</code>
   */
  public String getIdentifier() {
    Object ref = identifier_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        identifier_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string identifier = 3;</code>
   */
  public ByteString
      getIdentifierBytes() {
    Object ref = identifier_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      identifier_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // required string platform = 4;
  public static final int PLATFORM_FIELD_NUMBER = 4;
  Object platform_;
  /**
   * <code>required string platform = 4;</code>
   */
  public boolean hasPlatform() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>required string platform = 4;</code>
   */
  public String getPlatform() {
    Object ref = platform_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        platform_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string platform = 4;</code>
   */
  public ByteString
      getPlatformBytes() {
    Object ref = platform_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      platform_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // required string appversion = 5;
  public static final int APPVERSION_FIELD_NUMBER = 5;
  Object appversion_;
  /**
   * <code>required string appversion = 5;</code>
   *
   * <pre>
   *当前版本号
   * </pre>
   */
  public boolean hasAppversion() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>required string appversion = 5;</code>
   *
   * <pre>
   *当前版本号
   * </pre>
   */
  public String getAppversion() {
    Object ref = appversion_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        appversion_ = s;
      }
      return s;
    }
  }
  /**
   * <code>required string appversion = 5;</code>
   *
   * <pre>
   *当前版本号
   * </pre>
   */
  public ByteString
      getAppversionBytes() {
    Object ref = appversion_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      appversion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  // optional string device_info = 6;
  public static final int DEVICE_INFO_FIELD_NUMBER = 6;
  Object deviceInfo_;
  /**
   * <code>optional string device_info = 6;</code>
   */
  public boolean hasDeviceInfo() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional string device_info = 6;</code>
   */
  public String getDeviceInfo() {
    Object ref = deviceInfo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        deviceInfo_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string device_info = 6;</code>
   */
  public ByteString
      getDeviceInfoBytes() {
    Object ref = deviceInfo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      deviceInfo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  private void initFields() {
    userId_ = 0L;
    token_ = "";
    identifier_ = "";
    platform_ = "";
    appversion_ = "";
    deviceInfo_ = "";
  }
  /**
   * -1 means not computed, 0 means false and 1 means true. Because fields do not change after
   * construction, the first answer holds from then on.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Checks each required field in order and caches false at the first one that is missing;
    // device_info is not checked.
    if (!hasUserId()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasToken()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasIdentifier()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPlatform()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAppversion()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set, so an
    // empty string that was set is still sent.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, userId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getTokenBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getIdentifierBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getPlatformBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getAppversionBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBytes(6, getDeviceInfoBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    // Returns the cached size once computed; this relies on the fields not changing.
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // Example: user_id 42 takes 1 tag byte + 1 varint byte = 2 bytes.
      size += CodedOutputStream
        .computeInt64Size(1, userId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Example: token "abc" takes 1 tag byte + 1 length byte + 3 data bytes = 5 bytes.
      size += CodedOutputStream
        .computeBytesSize(2, getTokenBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeBytesSize(3, getIdentifierBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBytesSize(4, getPlatformBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBytesSize(5, getAppversionBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBytesSize(6, getDeviceInfoBytes());
    }
    // Preserved unknown fields count toward the size because writeTo writes them after the known
    // fields.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }
  
  public static HahaMsg2$LoginRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$LoginRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$LoginRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$LoginRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$LoginRequest parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$LoginRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static HahaMsg2$LoginRequest parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static HahaMsg2$LoginRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HahaMsg2$LoginRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$LoginRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static HahaMsg2$LoginRequest$Builder newBuilder() { return HahaMsg2$LoginRequest$Builder.create(); }
  public HahaMsg2$LoginRequest$Builder newBuilderForType() { return newBuilder(); }
  public static HahaMsg2$LoginRequest$Builder newBuilder(HahaMsg2$LoginRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public HahaMsg2$LoginRequest$Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected HahaMsg2$LoginRequest$Builder
      newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    HahaMsg2$LoginRequest$Builder builder = new HahaMsg2$LoginRequest$Builder(parent);
    return builder;
  }
  
  static {
    // The default instance has no presence bits set, so isInitialized is false for it, since the
    // required fields are absent.
    defaultInstance = new HahaMsg2$LoginRequest(true);
    defaultInstance.initFields();
  }
}
