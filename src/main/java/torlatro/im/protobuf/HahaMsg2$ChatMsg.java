package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

/**
 * Immutable chat message. Only content (field 2) is required; every other field is optional and
 * reads as its default when absent. Presence is tracked in bitField0_, not by comparing values
 * with defaults.
 */
public final class HahaMsg2$ChatMsg extends GeneratedMessage
        implements HahaMsg2$ChatMsgOrBuilder {
    // Use ChatMsg.newBuilder() to construct.
    private HahaMsg2$ChatMsg(GeneratedMessage.Builder<?> builder) {
        // Takes over the builder's unknown fields so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields are filled in afterwards by the static block, and
     * bitField0_ stays 0, so every has method returns false.
     */
    private HahaMsg2$ChatMsg(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final HahaMsg2$ChatMsg defaultInstance;

    public static HahaMsg2$ChatMsg getDefaultInstance() {
        return defaultInstance;
    }

    public HahaMsg2$ChatMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private HahaMsg2$ChatMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so that fields missing from the input read as their defaults.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left 3 bits plus the wire type: 8 is field 1
                // varint, 18/26/34/42 are fields 2 to 5 length-delimited, and 48 is field 6
                // varint. Tag 0 means end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // Unrecognised fields are kept in unknownFields. A false return means an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 8:
                        int rawValue = input.readEnum();
                        HahaMsg2$MsgType value = HahaMsg2$MsgType.valueOf(rawValue);
                        // An enum number with no MsgType constant is kept as an unknown varint
                        // under field 1. It survives re-serialisation while hasType stays false.
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            type_ = value;
                        }
                        break;
                    case 18:
                        // If a field appears more than once, the later value overwrites the
                        // earlier one. Strings are kept as raw bytes until first read as String.
                        bitField0_ |= 0x00000002;
                        content_ = input.readBytes();
                        break;
                    case 26:
                        bitField0_ |= 0x00000004;
                        url_ = input.readBytes();
                        break;
                    case 34:
                        bitField0_ |= 0x00000008;
                        property_ = input.readBytes();
                        break;
                    case 42:
                        bitField0_ |= 0x00000010;
                        fromNick_ = input.readBytes();
                        break;
                    case 48:
                        bitField0_ |= 0x00000020;
                        type1_ = input.readInt32();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so callers can see what was
            // parsed before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message carries the unknown fields read so
            // far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor
    getDescriptor() {
        return HahaMsg2.systemMsgDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HahaMsg2.systemMsgFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HahaMsg2$ChatMsg.class, HahaMsg2$ChatMsg$Builder.class);
    }

    public static Parser PARSER = new ChatMsgParser();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x01 type, 0x02 content, 0x04 url, 0x08 property, 0x10 fromNick, 0x20 type1.
     */
    int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    HahaMsg2$MsgType type_;

    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public HahaMsg2$MsgType getType() {
        return type_;
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString; the accessors below switch between the two forms and
     * cache the result.
     */
    Object content_;

    public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decodes the stored bytes on first call. The String is cached only when the bytes are valid
     * UTF-8. Invalid input therefore keeps its original bytes for writeTo, while this method
     * returns a lossy decoding.
     */
    public String getContent() {
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                content_ = s;
            }
            return s;
        }
    }

    /**
     * Encodes a cached String to UTF-8 and stores the bytes in its place.
     */
    public ByteString
    getContentBytes() {
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int URL_FIELD_NUMBER = 3;
    Object url_;

    public boolean hasUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    /**
     * Same String/ByteString caching as getContent.
     */
    public String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }
    }

    public ByteString
    getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PROPERTY_FIELD_NUMBER = 4;
    Object property_;

    public boolean hasProperty() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public String getProperty() {
        Object ref = property_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                property_ = s;
            }
            return s;
        }
    }

    public ByteString
    getPropertyBytes() {
        Object ref = property_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            property_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FROM_NICK_FIELD_NUMBER = 5;
    Object fromNick_;

    public boolean hasFromNick() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public String getFromNick() {
        Object ref = fromNick_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fromNick_ = s;
            }
            return s;
        }
    }

    public ByteString
    getFromNickBytes() {
        Object ref = fromNick_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            fromNick_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TYPE1_FIELD_NUMBER = 6;
    int type1_;

    public boolean hasType1() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getType1() {
        return type1_;
    }

    private void initFields() {
        // These are the values the getters return when the matching has method is false; an absent
        // type reads as TEXT.
        type_ = HahaMsg2$MsgType.TEXT;
        content_ = "";
        url_ = "";
        property_ = "";
        fromNick_ = "";
        type1_ = 0;
    }

    /**
     * -1 means not yet computed, 0 means false, 1 means true. Caching holds because the message
     * never changes after construction.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // content is the only required field; a message without it reports itself as not
        // initialized.
        if (!hasContent()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes the size before any bytes are written.
        getSerializedSize();
        // Fields are written in field-number order, with unknown fields last. An unrecognised type
        // value kept under field 1 therefore comes after field 6.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getContentBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getPropertyBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(5, getFromNickBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, type1_);
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: content "hi" alone takes 1 tag byte + 1 length byte + 2 data bytes = 4. A
        // negative type1 takes 11 bytes: 1 tag byte plus a 10-byte sign-extended varint.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getContentBytes());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeBytesSize(3, getUrlBytes());
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getPropertyBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream.computeBytesSize(5, getFromNickBytes());
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream.computeInt32Size(6, type1_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass's replacement object rather than these
        // fields.
        return super.writeReplace();
    }

    public static HahaMsg2$ChatMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(data);
    }

    public static HahaMsg2$ChatMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$ChatMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(data);
    }

    public static HahaMsg2$ChatMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$ChatMsg parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(input);
    }

    public static HahaMsg2$ChatMsg parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static HahaMsg2$ChatMsg parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseDelimitedFrom(input);
    }

    public static HahaMsg2$ChatMsg parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HahaMsg2$ChatMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(input);
    }

    public static HahaMsg2$ChatMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$ChatMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    public static HahaMsg2$ChatMsg$Builder newBuilder() {
        return HahaMsg2$ChatMsg$Builder.create();
    }

    public HahaMsg2$ChatMsg$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder; the prototype itself is not modified.
     */
    public static HahaMsg2$ChatMsg$Builder newBuilder(HahaMsg2$ChatMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public HahaMsg2$ChatMsg$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected HahaMsg2$ChatMsg$Builder newBuilderForType(
            BuilderParent parent) {
        HahaMsg2$ChatMsg$Builder builder = new HahaMsg2$ChatMsg$Builder(parent);
        return builder;
    }

    static {
        // Built without parsing and then filled with defaults. getDefaultInstance and
        // getDefaultInstanceForType both return this same object.
        defaultInstance = new HahaMsg2$ChatMsg(true);
        defaultInstance.initFields();
    }
}
