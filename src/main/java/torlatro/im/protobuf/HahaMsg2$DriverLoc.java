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
 * Immutable message with three optional fields: lng, lat and orderId. It has no required fields,
 * so isInitialized is always true.
 */
public final class HahaMsg2$DriverLoc extends GeneratedMessage
        implements HahaMsg2$DriverLocOrBuilder {
    // Use DriverLoc.newBuilder() to construct.
    private HahaMsg2$DriverLoc(GeneratedMessage.Builder<?> builder) {
        // Takes over the builder's unknown fields so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. bitField0_ stays 0, so every has method returns false.
     */
    private HahaMsg2$DriverLoc(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final HahaMsg2$DriverLoc defaultInstance;

    public static HahaMsg2$DriverLoc getDefaultInstance() {
        return defaultInstance;
    }

    public HahaMsg2$DriverLoc getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private HahaMsg2$DriverLoc(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first so that fields missing from the input read as 0.
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left 3 bits plus the wire type: 17 is field 2
                // fixed64, 25 is field 3 fixed64, and 40 is field 5 varint. Any other field,
                // including numbers 1 and 4, goes to unknown fields. Tag 0 ends input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default:
                        // A false return means an end-group tag, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    case 17:
                        // A double is 8 fixed bytes on the wire. A repeated occurrence overwrites
                        // the earlier value.
                        bitField0_ |= 0x00000001;
                        lng_ = input.readDouble();
                        break;
                    case 25:
                        bitField0_ |= 0x00000002;
                        lat_ = input.readDouble();
                        break;
                    case 40:
                        bitField0_ |= 0x00000004;
                        orderId_ = input.readInt64();
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception, so callers can see what was
            // parsed.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on failure too, so the unfinished message keeps the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor
    getDescriptor() {
        return HahaMsg2.message2Descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HahaMsg2.message2FieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HahaMsg2$DriverLoc.class, HahaMsg2$DriverLoc$Builder.class);
    }

    public static Parser PARSER = new DriverLocParser();

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x01 lng, 0x02 lat, 0x04 orderId.
     */
    int bitField0_;
    public static final int LNG_FIELD_NUMBER = 2;
    double lng_;

    public boolean hasLng() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public double getLng() {
        // Returns 0.0 when absent; use hasLng to tell an absent value from a real 0.0.
        return lng_;
    }

    public static final int LAT_FIELD_NUMBER = 3;
    double lat_;

    public boolean hasLat() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public double getLat() {
        return lat_;
    }

    public static final int ORDER_ID_FIELD_NUMBER = 5;
    long orderId_;

    public boolean hasOrderId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public long getOrderId() {
        return orderId_;
    }

    private void initFields() {
        // These are the values the getters return when the matching has method is false.
        lng_ = 0D;
        lat_ = 0D;
        orderId_ = 0L;
    }

    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // No required fields, so the memoized result is always 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Computes and memoizes the size before any bytes are written.
        getSerializedSize();
        // Written in field-number order 2, 3, 5, with unknown fields last.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeDouble(2, lng_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeDouble(3, lat_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(5, orderId_);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Example: lng and lat take 9 bytes each (1 tag byte + 8 fixed bytes), and orderId 5 takes
        // 2, giving 20 in total. A negative orderId takes 11 bytes.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeDoubleSize(2, lng_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeDoubleSize(3, lat_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream.computeInt64Size(5, orderId_);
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

    public static HahaMsg2$DriverLoc parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(data);
    }

    public static HahaMsg2$DriverLoc parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$DriverLoc parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(data);
    }

    public static HahaMsg2$DriverLoc parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$DriverLoc parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(input);
    }

    public static HahaMsg2$DriverLoc parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes.
     */
    public static HahaMsg2$DriverLoc parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseDelimitedFrom(input);
    }

    public static HahaMsg2$DriverLoc parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HahaMsg2$DriverLoc parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(input);
    }

    public static HahaMsg2$DriverLoc parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$DriverLoc) PARSER.parseFrom(input, extensionRegistry);
    }

    public static HahaMsg2$DriverLoc$Builder newBuilder() {
        return HahaMsg2$DriverLoc$Builder.create();
    }

    public HahaMsg2$DriverLoc$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder; the prototype itself is not modified.
     */
    public static HahaMsg2$DriverLoc$Builder newBuilder(HahaMsg2$DriverLoc prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public HahaMsg2$DriverLoc$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected HahaMsg2$DriverLoc$Builder newBuilderForType(
            BuilderParent parent) {
        HahaMsg2$DriverLoc$Builder builder = new HahaMsg2$DriverLoc$Builder(parent);
        return builder;
    }

    static {
        // Built without parsing and then filled with defaults. Both default-instance getters
        // return this same object.
        defaultInstance = new HahaMsg2$DriverLoc(true);
        defaultInstance.initFields();
    }
}
