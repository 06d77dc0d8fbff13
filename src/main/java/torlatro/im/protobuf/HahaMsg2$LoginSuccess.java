package torlatro.im.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Protobuf message LoginSuccess; it has no fields of its own and only keeps unknown fields.
 */
public  final class HahaMsg2$LoginSuccess extends
    GeneratedMessage implements
    HahaMsg2$LoginSuccessOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use newBuilder() to construct.
  private HahaMsg2$LoginSuccess(GeneratedMessage.Builder<?> builder) {
    // Takes the builder's state; the builder's unknown fields become this message's only content.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block to make the default instance, which carries an empty unknown
   * field set.
   */
  private HahaMsg2$LoginSuccess(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final HahaMsg2$LoginSuccess defaultInstance;
  public static HahaMsg2$LoginSuccess getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public HahaMsg2$LoginSuccess getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the input ends; with no declared fields, every tag is kept as an unknown
   * field.
   */
  private HahaMsg2$LoginSuccess(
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
        switch (tag) {
          // A tag of 0 means the end of the input.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField returns false on an end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so callers can see what was parsed before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are rewrapped so callers only ever see InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message holds the fields read so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.loginSuccessDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgAckFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HahaMsg2$LoginSuccess.class, HahaMsg2$LoginSuccess$Builder.class);
  }

  public static Parser<HahaMsg2$LoginSuccess> PARSER = new LoginSuccessParser();

  @Override
  public Parser<HahaMsg2$LoginSuccess> getParserForType() {
    return PARSER;
  }

  private void initFields() {
  }
  /**
   * -1 means not yet computed, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // There are no required fields, so this message is always initialized.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * -1 means not yet computed; with no unknown fields the size is 0 bytes.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    return super.writeReplace();
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  public static HahaMsg2$LoginSuccess parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$LoginSuccess parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$LoginSuccess parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HahaMsg2$LoginSuccess parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HahaMsg2$LoginSuccess parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$LoginSuccess parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static HahaMsg2$LoginSuccess parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static HahaMsg2$LoginSuccess parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HahaMsg2$LoginSuccess parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static HahaMsg2$LoginSuccess parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static HahaMsg2$LoginSuccess$Builder newBuilder() { return HahaMsg2$LoginSuccess$Builder.create(); }
  @Override
  public HahaMsg2$LoginSuccess$Builder newBuilderForType() { return newBuilder(); }
  public static HahaMsg2$LoginSuccess$Builder newBuilder(HahaMsg2$LoginSuccess prototype) {
    // Copies the prototype's contents, unknown fields included, into a fresh builder.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public HahaMsg2$LoginSuccess$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected HahaMsg2$LoginSuccess$Builder newBuilderForType(
      BuilderParent parent) {
    // The builder reports its changes to the given parent builder.
    HahaMsg2$LoginSuccess$Builder builder = new HahaMsg2$LoginSuccess$Builder(parent);
    return builder;
  }

  static {
    // Built once at class load, before getDefaultInstance can return it.
    defaultInstance = new HahaMsg2$LoginSuccess(true);
    defaultInstance.initFields();
  }
}
