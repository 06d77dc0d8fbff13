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
 * Message with no declared fields. Its only content is whatever unknown fields it carries, so an
 * empty one serializes to zero bytes.
 */
public  final class HahaMsg2$MsgTyping extends
    GeneratedMessage implements HahaMsg2$MsgTypingOrBuilder {
  // Use HahaMsg2$MsgTyping.newBuilder() to construct.
  private HahaMsg2$MsgTyping(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the shared default instance, which carries an empty unknown-field set.
   */
  private HahaMsg2$MsgTyping(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final HahaMsg2$MsgTyping defaultInstance;
  public static HahaMsg2$MsgTyping getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public HahaMsg2$MsgTyping getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private HahaMsg2$MsgTyping(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        // Every nonzero tag reaches the default branch, so every field read is kept as an unknown
        // field and written back out.
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // A false return means an end-group tag was read, which stops parsing.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is attached so a caller can see what was parsed before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on every path, including a thrown error, so unknownFields is always assigned.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.logoutRequestDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.logoutRequestFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HahaMsg2$MsgTyping.class, HahaMsg2$MsgTyping$Builder.class);
  }

  public static Parser<HahaMsg2$MsgTyping> PARSER =
      new AbstractParser<HahaMsg2$MsgTyping>() {
    @Override
    public HahaMsg2$MsgTyping parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new HahaMsg2$MsgTyping(input, extensionRegistry);
    }
  };

  @Override
  public Parser<HahaMsg2$MsgTyping> getParserForType() {
    return PARSER;
  }

  private void initFields() {
  }
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // With no required fields, every instance counts as initialized, including one parsed from
    // empty input.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The size is computed first so the cached value is ready before writing.
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // The size is only that of the unknown fields. Empty input gives 0, and one unknown varint
    // field of value 1 with a 1-byte tag gives 2.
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

  public static HahaMsg2$MsgTyping parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgTyping parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgTyping parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$MsgTyping parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$MsgTyping parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgTyping parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgTyping parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static HahaMsg2$MsgTyping parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HahaMsg2$MsgTyping parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$MsgTyping parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static HahaMsg2$MsgTyping$Builder newBuilder() { return HahaMsg2$MsgTyping$Builder.create(); }
  @Override
  public HahaMsg2$MsgTyping$Builder newBuilderForType() { return newBuilder(); }
  public static HahaMsg2$MsgTyping$Builder newBuilder(HahaMsg2$MsgTyping prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public HahaMsg2$MsgTyping$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected HahaMsg2$MsgTyping$Builder newBuilderForType(
      BuilderParent parent) {
    HahaMsg2$MsgTyping$Builder builder = new HahaMsg2$MsgTyping$Builder(parent);
    return builder;
  }

  static {
    // The default instance has no unknown fields and serializes to zero bytes.
    defaultInstance = new HahaMsg2$MsgTyping(true);
    defaultInstance.initFields();
  }
}
