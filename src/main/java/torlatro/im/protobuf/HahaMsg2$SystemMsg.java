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
import java.io.ObjectStreamException;

/**
 * Immutable protobuf message with 67 optional fields. Only field 1 (type) is required, as
 * isInitialized shows. Presence is tracked in three bit words rather than by comparing values with
 * defaults. So a field set to 0 or "" still counts as present and is serialized, while an unset
 * field is omitted even though its getter returns the default.
 */
public final class HahaMsg2$SystemMsg extends
        GeneratedMessage implements HahaMsg2$SystemMsgOrBuilder {
    // Use newBuilder() to construct.
    private HahaMsg2$SystemMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block to make the default instance. noInit is not read. Fields
     * stay at Java defaults (null strings) until initFields runs.
     */
    private HahaMsg2$SystemMsg(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * One shared instance with every presence bit clear, so every has* method returns false on it.
     */
    private static final HahaMsg2$SystemMsg defaultInstance;

    public static HahaMsg2$SystemMsg getDefaultInstance() {
        return defaultInstance;
    }

    public HahaMsg2$SystemMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Holds fields not declared in this message. They are written back after the known fields.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream until end of input or an end-group tag. Fields it does
     * not recognise are kept in unknownFields. A scalar field that appears more than once keeps
     * its last value, because each case simply overwrites.
     */
    private HahaMsg2$SystemMsg(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // This must run before any case assigns a field. Fields missing from the input then hold 0
        // or "" instead of Java defaults. A null string field would make its getter throw
        // NullPointerException.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input. Otherwise the tag is the field number shifted
                // left by 3, ORed with the wire type. Field numbers from 16 up give tags of 128 or
                // more, which take two varint bytes.
                int tag = input.readTag();
                // The order of labels in this switch has no effect. default is taken only when no
                // case matches. That includes a known field number arriving with an unexpected
                // wire type, e.g. field 1 as length-delimited (tag 10), which goes to
                // unknownFields instead of type_.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message. Any other tag is stored in unknownFields and parsing continues.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 is field 1 with wire type 0 (varint).
                        bitField0_ |= 0x00000001;
                        type_ = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2, a varint read as int64.
                    case 16: {
                        bitField0_ |= 0x00000002;
                        orderId_ = input.readInt64();
                        break;
                    }
                    // Tag 24 is field 3, varint.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        orderStatus_ = input.readInt32();
                        break;
                    }
                    // Tag 34 is field 4 with wire type 2. The length-prefixed bytes are kept
                    // undecoded until a getter needs text.
                    case 34: {
                        bitField0_ |= 0x00000008;
                        orderDesc_ = input.readBytes();
                        break;
                    }
                    // Tag 40 is field 5, varint.
                    case 40: {
                        bitField0_ |= 0x00000010;
                        userDriverStatus_ = input.readInt32();
                        break;
                    }
                    // Tag 48 is field 6, a varint read as int64.
                    case 48: {
                        bitField0_ |= 0x00000020;
                        userId_ = input.readInt64();
                        break;
                    }
                    // Tag 58 is field 7, length-delimited.
                    case 58: {
                        bitField0_ |= 0x00000040;
                        userNick_ = input.readBytes();
                        break;
                    }
                    // Tag 66 is field 8, length-delimited.
                    case 66: {
                        bitField0_ |= 0x00000080;
                        userAvatar_ = input.readBytes();
                        break;
                    }
                    // Tag 77 is field 9 with wire type 5, a fixed 32-bit float.
                    case 77: {
                        bitField0_ |= 0x00000100;
                        userStar_ = input.readFloat();
                        break;
                    }
                    // Tag 80 is field 10, varint.
                    case 80: {
                        bitField0_ |= 0x00000200;
                        userStarCount_ = input.readInt32();
                        break;
                    }
                    // Tag 88 is field 11, varint.
                    case 88: {
                        bitField0_ |= 0x00000400;
                        carLevel_ = input.readInt32();
                        break;
                    }
                    // Tag 98 is field 12, length-delimited.
                    case 98: {
                        bitField0_ |= 0x00000800;
                        carColor_ = input.readBytes();
                        break;
                    }
                    // Tag 106 is field 13, length-delimited.
                    case 106: {
                        bitField0_ |= 0x00001000;
                        carType_ = input.readBytes();
                        break;
                    }
                    // Tag 114 is field 14, length-delimited.
                    case 114: {
                        bitField0_ |= 0x00002000;
                        carNum_ = input.readBytes();
                        break;
                    }
                    // Tag 122 is field 15, length-delimited.
                    case 122: {
                        bitField0_ |= 0x00004000;
                        carImages_ = input.readBytes();
                        break;
                    }
                    // Tag 130 is field 16, length-delimited. It is the first tag that takes two
                    // varint bytes.
                    case 130: {
                        bitField0_ |= 0x00008000;
                        orderStart_ = input.readBytes();
                        break;
                    }
                    // Tag 138 is field 17, length-delimited.
                    case 138: {
                        bitField0_ |= 0x00010000;
                        orderStartCity_ = input.readBytes();
                        break;
                    }
                    // Tag 146 is field 18, length-delimited.
                    case 146: {
                        bitField0_ |= 0x00020000;
                        orderStartDistrict_ = input.readBytes();
                        break;
                    }
                    // Tag 153 is field 19 with wire type 1, a fixed 64-bit double.
                    case 153: {
                        bitField0_ |= 0x00040000;
                        orderStartLng_ = input.readDouble();
                        break;
                    }
                    // Tag 161 is field 20, fixed 64-bit double.
                    case 161: {
                        bitField0_ |= 0x00080000;
                        orderStartLat_ = input.readDouble();
                        break;
                    }
                    // Tag 170 is field 21, length-delimited.
                    case 170: {
                        bitField0_ |= 0x00100000;
                        orderEnd_ = input.readBytes();
                        break;
                    }
                    // Tag 178 is field 22, length-delimited.
                    case 178: {
                        bitField0_ |= 0x00200000;
                        orderEndCity_ = input.readBytes();
                        break;
                    }
                    // Tag 186 is field 23, length-delimited.
                    case 186: {
                        bitField0_ |= 0x00400000;
                        orderEndDistrict_ = input.readBytes();
                        break;
                    }
                    // Tag 193 is field 24, fixed 64-bit double.
                    case 193: {
                        bitField0_ |= 0x00800000;
                        orderEndLng_ = input.readDouble();
                        break;
                    }
                    // Tag 201 is field 25, fixed 64-bit double.
                    case 201: {
                        bitField0_ |= 0x01000000;
                        orderEndLat_ = input.readDouble();
                        break;
                    }
                    // Tag 208 is field 26, a varint read as int64.
                    case 208: {
                        bitField0_ |= 0x02000000;
                        orderStartTimestamp_ = input.readInt64();
                        break;
                    }
                    // Tag 216 is field 27, a varint read as int64.
                    case 216: {
                        bitField0_ |= 0x04000000;
                        routeId_ = input.readInt64();
                        break;
                    }
                    // Tag 225 is field 28, fixed 64-bit double.
                    case 225: {
                        bitField0_ |= 0x08000000;
                        orderPrice_ = input.readDouble();
                        break;
                    }
                    // Tag 232 is field 29, a varint read as int64.
                    case 232: {
                        bitField0_ |= 0x10000000;
                        orderStartTime_ = input.readInt64();
                        break;
                    }
                    // Tag 240 is field 30, a varint read as int64.
                    case 240: {
                        bitField0_ |= 0x20000000;
                        orderEndTime_ = input.readInt64();
                        break;
                    }
                    // Tag 250 is field 31, length-delimited.
                    case 250: {
                        bitField0_ |= 0x40000000;
                        remark_ = input.readBytes();
                        break;
                    }
                    // Tag 256 is field 32, varint. This is the last bit of bitField0_.
                    case 256: {
                        bitField0_ |= 0x80000000;
                        orderAmt_ = input.readInt32();
                        break;
                    }
                    // Tag 266 is field 33, length-delimited. Presence moves to bitField1_ from
                    // here.
                    case 266: {
                        bitField1_ |= 0x00000001;
                        carBrand_ = input.readBytes();
                        break;
                    }
                    // Tag 274 is field 34, length-delimited.
                    case 274: {
                        bitField1_ |= 0x00000002;
                        carImagesThumbnail_ = input.readBytes();
                        break;
                    }
                    // Tag 282 is field 35, length-delimited.
                    case 282: {
                        bitField1_ |= 0x00000004;
                        notifyInfo_ = input.readBytes();
                        break;
                    }
                    // Tag 288 is field 36, varint.
                    case 288: {
                        bitField1_ |= 0x00000008;
                        receiveRole_ = input.readInt32();
                        break;
                    }
                    // Tag 298 is field 37, length-delimited.
                    case 298: {
                        bitField1_ |= 0x00000010;
                        mobile_ = input.readBytes();
                        break;
                    }
                    // Tag 304 is field 38, varint.
                    case 304: {
                        bitField1_ |= 0x00000020;
                        startCityId_ = input.readInt32();
                        break;
                    }
                    // Tag 312 is field 39, varint.
                    case 312: {
                        bitField1_ |= 0x00000040;
                        endCityId_ = input.readInt32();
                        break;
                    }
                    // Tag 320 is field 40, varint.
                    case 320: {
                        bitField1_ |= 0x00000080;
                        userDriverPicStatus_ = input.readInt32();
                        break;
                    }
                    // Tag 330 is field 41, length-delimited.
                    case 330: {
                        bitField1_ |= 0x00000100;
                        url_ = input.readBytes();
                        break;
                    }
                    // Tag 338 is field 42, length-delimited.
                    case 338: {
                        bitField1_ |= 0x00000200;
                        labelTitle_ = input.readBytes();
                        break;
                    }
                    // Tag 346 is field 43, length-delimited.
                    case 346: {
                        bitField1_ |= 0x00000400;
                        labelDesc_ = input.readBytes();
                        break;
                    }
                    // Tag 354 is field 44, length-delimited.
                    case 354: {
                        bitField1_ |= 0x00000800;
                        labelUrl_ = input.readBytes();
                        break;
                    }
                    // Tag 361 is field 45, fixed 64-bit double.
                    case 361: {
                        bitField1_ |= 0x00001000;
                        routeStartLng_ = input.readDouble();
                        break;
                    }
                    // Tag 369 is field 46, fixed 64-bit double.
                    case 369: {
                        bitField1_ |= 0x00002000;
                        routeStartLat_ = input.readDouble();
                        break;
                    }
                    // Tag 377 is field 47, fixed 64-bit double.
                    case 377: {
                        bitField1_ |= 0x00004000;
                        routeEndLng_ = input.readDouble();
                        break;
                    }
                    // Tag 385 is field 48, fixed 64-bit double.
                    case 385: {
                        bitField1_ |= 0x00008000;
                        routeEndLat_ = input.readDouble();
                        break;
                    }
                    // Tag 392 is field 49, varint.
                    case 392: {
                        bitField1_ |= 0x00010000;
                        userRealNameVerify_ = input.readInt32();
                        break;
                    }
                    // Tag 401 is field 50, fixed 64-bit double.
                    case 401: {
                        bitField1_ |= 0x00020000;
                        orderRealPrice_ = input.readDouble();
                        break;
                    }
                    // Tag 408 is field 51, varint.
                    case 408: {
                        bitField1_ |= 0x00040000;
                        userCredit_ = input.readInt32();
                        break;
                    }
                    // Tag 416 is field 52, varint.
                    case 416: {
                        bitField1_ |= 0x00080000;
                        showMain_ = input.readInt32();
                        break;
                    }
                    // Tag 424 is field 53, varint.
                    case 424: {
                        bitField1_ |= 0x00100000;
                        showNotify_ = input.readInt32();
                        break;
                    }
                    // Tag 432 is field 54, varint.
                    case 432: {
                        bitField1_ |= 0x00200000;
                        sysType_ = input.readInt32();
                        break;
                    }
                    // Tag 440 is field 55, varint.
                    case 440: {
                        bitField1_ |= 0x00400000;
                        activityId_ = input.readInt32();
                        break;
                    }
                    // Tag 448 is field 56, varint.
                    case 448: {
                        bitField1_ |= 0x00800000;
                        pushJumpType_ = input.readInt32();
                        break;
                    }
                    // Tag 456 is field 57, varint.
                    case 456: {
                        bitField1_ |= 0x01000000;
                        opType_ = input.readInt32();
                        break;
                    }
                    // Tag 464 is field 58, varint.
                    case 464: {
                        bitField1_ |= 0x02000000;
                        pushSound_ = input.readInt32();
                        break;
                    }
                    // Tag 474 is field 59, length-delimited.
                    case 474: {
                        bitField1_ |= 0x04000000;
                        linkText_ = input.readBytes();
                        break;
                    }
                    // Tag 482 is field 60, length-delimited.
                    case 482: {
                        bitField1_ |= 0x08000000;
                        msgContent_ = input.readBytes();
                        break;
                    }
                    // Tag 490 is field 61, length-delimited.
                    case 490: {
                        bitField1_ |= 0x10000000;
                        msgTitle_ = input.readBytes();
                        break;
                    }
                    // Tag 498 is field 62, length-delimited.
                    case 498: {
                        bitField1_ |= 0x20000000;
                        orderStartBusiness_ = input.readBytes();
                        break;
                    }
                    // Tag 506 is field 63, length-delimited.
                    case 506: {
                        bitField1_ |= 0x40000000;
                        orderEndBusiness_ = input.readBytes();
                        break;
                    }
                    // Tag 512 is field 64, varint. This is the last bit of bitField1_.
                    case 512: {
                        bitField1_ |= 0x80000000;
                        isTop_ = input.readInt32();
                        break;
                    }
                    // Tag 522 is field 65, length-delimited. Presence moves to bitField2_ from
                    // here.
                    case 522: {
                        bitField2_ |= 0x00000001;
                        honors_ = input.readBytes();
                        break;
                    }
                    // Tag 528 is field 66, varint.
                    case 528: {
                        bitField2_ |= 0x00000002;
                        orderType_ = input.readInt32();
                        break;
                    }
                    // Tag 536 is field 67, varint.
                    case 536: {
                        bitField2_ |= 0x00000004;
                        showAlert_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially built message is attached, so callers can see what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rewrapped, so callers of the parser only ever see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure, so even an unfinished message carries the
            // unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptor getDescriptor() {
        return HahaMsg2.msgErrorDescriptor;
    }

    /**
     * The reflection table maps descriptor fields to this class and its builder.
     * ensureFieldAccessorsInitialized fills it on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return HahaMsg2.msgErrorFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HahaMsg2$SystemMsg.class, HahaMsg2$SystemMsg$Builder.class);
    }

    /**
     * All static parseFrom methods go through this parser and cast its result, since the declared
     * type is a raw Parser.
     */
    public static Parser PARSER = new SystemMsgParser();

    @Override
    public Parser<HahaMsg2$SystemMsg> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: field n uses word (n-1)/32 and bit (n-1)%32. Fields 1-32 are in bitField0_,
     * 33-64 in bitField1_ and 65-67 in bitField2_. Example: field 33 is bit 0 of bitField1_.
     */
    int bitField0_;
    int bitField1_;
    int bitField2_;
    /**
     * Field 1: bit 0 of bitField0_.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    int type_;

    @Override
    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getType() {
        return type_;
    }

    /**
     * Field 2: bit 1 of bitField0_.
     */
    public static final int ORDER_ID_FIELD_NUMBER = 2;
    long orderId_;

    @Override
    public boolean hasOrderId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public long getOrderId() {
        return orderId_;
    }

    /**
     * Field 3: bit 2 of bitField0_.
     */
    public static final int ORDER_STATUS_FIELD_NUMBER = 3;
    int orderStatus_;

    @Override
    public boolean hasOrderStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getOrderStatus() {
        return orderStatus_;
    }

    /**
     * Field 4: bit 3 of bitField0_.
     */
    public static final int ORDER_DESC_FIELD_NUMBER = 4;
    Object orderDesc_;

    @Override
    public boolean hasOrderDesc() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    /**
     * Each string field holds either a String or a ByteString. Bytes are decoded here on demand.
     * The String replaces the bytes only when they are valid UTF-8, so malformed input keeps its
     * original bytes for re-serialization and is decoded again on each call.
     */
    @Override
    public String getOrderDesc() {
        Object ref = orderDesc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // If the bytes were replaced with a decoded String that contains replacement
            // characters, writeTo would emit different bytes from those received.
            if (bs.isValidUtf8()) {
                orderDesc_ = s;
            }
            return s;
        }
    }

    /**
     * A String is encoded to UTF-8 once and the result cached, so writeTo and getSerializedSize
     * reuse one ByteString instead of encoding twice.
     */
    @Override
    public ByteString getOrderDescBytes() {
        Object ref = orderDesc_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderDesc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 5: bit 4 of bitField0_.
     */
    public static final int USER_DRIVER_STATUS_FIELD_NUMBER = 5;
    int userDriverStatus_;

    @Override
    public boolean hasUserDriverStatus() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public int getUserDriverStatus() {
        return userDriverStatus_;
    }

    /**
     * Field 6: bit 5 of bitField0_.
     */
    public static final int USER_ID_FIELD_NUMBER = 6;
    long userId_;

    @Override
    public boolean hasUserId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public long getUserId() {
        return userId_;
    }

    /**
     * Field 7: bit 6 of bitField0_.
     */
    public static final int USER_NICK_FIELD_NUMBER = 7;
    Object userNick_;

    @Override
    public boolean hasUserNick() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getUserNick() {
        Object ref = userNick_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userNick_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getUserNickBytes() {
        Object ref = userNick_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            userNick_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 8: bit 7 of bitField0_.
     */
    public static final int USER_AVATAR_FIELD_NUMBER = 8;
    Object userAvatar_;

    @Override
    public boolean hasUserAvatar() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getUserAvatar() {
        Object ref = userAvatar_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                userAvatar_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getUserAvatarBytes() {
        Object ref = userAvatar_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            userAvatar_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 9: bit 8 of bitField0_.
     */
    public static final int USER_STAR_FIELD_NUMBER = 9;
    float userStar_;

    @Override
    public boolean hasUserStar() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public float getUserStar() {
        return userStar_;
    }

    /**
     * Field 10: bit 9 of bitField0_.
     */
    public static final int USER_STAR_COUNT_FIELD_NUMBER = 10;
    int userStarCount_;

    @Override
    public boolean hasUserStarCount() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public int getUserStarCount() {
        return userStarCount_;
    }

    /**
     * Field 11: bit 10 of bitField0_.
     */
    public static final int CAR_LEVEL_FIELD_NUMBER = 11;
    int carLevel_;

    @Override
    public boolean hasCarLevel() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public int getCarLevel() {
        return carLevel_;
    }

    /**
     * Field 12: bit 11 of bitField0_.
     */
    public static final int CAR_COLOR_FIELD_NUMBER = 12;
    Object carColor_;

    @Override
    public boolean hasCarColor() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getCarColor() {
        Object ref = carColor_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                carColor_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getCarColorBytes() {
        Object ref = carColor_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            carColor_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 13: bit 12 of bitField0_.
     */
    public static final int CAR_TYPE_FIELD_NUMBER = 13;
    Object carType_;

    @Override
    public boolean hasCarType() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getCarType() {
        Object ref = carType_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                carType_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getCarTypeBytes() {
        Object ref = carType_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            carType_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 14: bit 13 of bitField0_.
     */
    public static final int CAR_NUM_FIELD_NUMBER = 14;
    Object carNum_;

    @Override
    public boolean hasCarNum() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getCarNum() {
        Object ref = carNum_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                carNum_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getCarNumBytes() {
        Object ref = carNum_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            carNum_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 15: bit 14 of bitField0_.
     */
    public static final int CAR_IMAGES_FIELD_NUMBER = 15;
    Object carImages_;

    @Override
    public boolean hasCarImages() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getCarImages() {
        Object ref = carImages_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                carImages_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getCarImagesBytes() {
        Object ref = carImages_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            carImages_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 16: bit 15 of bitField0_.
     */
    public static final int ORDER_START_FIELD_NUMBER = 16;
    Object orderStart_;

    @Override
    public boolean hasOrderStart() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderStart() {
        Object ref = orderStart_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderStart_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderStartBytes() {
        Object ref = orderStart_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderStart_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 17: bit 16 of bitField0_.
     */
    public static final int ORDER_START_CITY_FIELD_NUMBER = 17;
    Object orderStartCity_;

    @Override
    public boolean hasOrderStartCity() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderStartCity() {
        Object ref = orderStartCity_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderStartCity_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderStartCityBytes() {
        Object ref = orderStartCity_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderStartCity_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 18: bit 17 of bitField0_.
     */
    public static final int ORDER_START_DISTRICT_FIELD_NUMBER = 18;
    Object orderStartDistrict_;

    @Override
    public boolean hasOrderStartDistrict() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderStartDistrict() {
        Object ref = orderStartDistrict_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderStartDistrict_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderStartDistrictBytes() {
        Object ref = orderStartDistrict_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderStartDistrict_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 19: bit 18 of bitField0_.
     */
    public static final int ORDER_START_LNG_FIELD_NUMBER = 19;
    double orderStartLng_;

    @Override
    public boolean hasOrderStartLng() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    @Override
    public double getOrderStartLng() {
        return orderStartLng_;
    }

    /**
     * Field 20: bit 19 of bitField0_.
     */
    public static final int ORDER_START_LAT_FIELD_NUMBER = 20;
    double orderStartLat_;

    @Override
    public boolean hasOrderStartLat() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }

    @Override
    public double getOrderStartLat() {
        return orderStartLat_;
    }

    /**
     * Field 21: bit 20 of bitField0_.
     */
    public static final int ORDER_END_FIELD_NUMBER = 21;
    Object orderEnd_;

    @Override
    public boolean hasOrderEnd() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderEnd() {
        Object ref = orderEnd_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderEnd_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderEndBytes() {
        Object ref = orderEnd_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderEnd_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 22: bit 21 of bitField0_.
     */
    public static final int ORDER_END_CITY_FIELD_NUMBER = 22;
    Object orderEndCity_;

    @Override
    public boolean hasOrderEndCity() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderEndCity() {
        Object ref = orderEndCity_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderEndCity_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderEndCityBytes() {
        Object ref = orderEndCity_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderEndCity_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 23: bit 22 of bitField0_.
     */
    public static final int ORDER_END_DISTRICT_FIELD_NUMBER = 23;
    Object orderEndDistrict_;

    @Override
    public boolean hasOrderEndDistrict() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderEndDistrict() {
        Object ref = orderEndDistrict_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderEndDistrict_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderEndDistrictBytes() {
        Object ref = orderEndDistrict_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderEndDistrict_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 24: bit 23 of bitField0_.
     */
    public static final int ORDER_END_LNG_FIELD_NUMBER = 24;
    double orderEndLng_;

    @Override
    public boolean hasOrderEndLng() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
    }

    @Override
    public double getOrderEndLng() {
        return orderEndLng_;
    }

    /**
     * Field 25: bit 24 of bitField0_.
     */
    public static final int ORDER_END_LAT_FIELD_NUMBER = 25;
    double orderEndLat_;

    @Override
    public boolean hasOrderEndLat() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
    }

    @Override
    public double getOrderEndLat() {
        return orderEndLat_;
    }

    /**
     * Field 26: bit 25 of bitField0_.
     */
    public static final int ORDER_START_TIMESTAMP_FIELD_NUMBER = 26;
    long orderStartTimestamp_;

    @Override
    public boolean hasOrderStartTimestamp() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
    }

    @Override
    public long getOrderStartTimestamp() {
        return orderStartTimestamp_;
    }

    /**
     * Field 27: bit 26 of bitField0_.
     */
    public static final int ROUTE_ID_FIELD_NUMBER = 27;
    long routeId_;

    @Override
    public boolean hasRouteId() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
    }

    @Override
    public long getRouteId() {
        return routeId_;
    }

    /**
     * Field 28: bit 27 of bitField0_.
     */
    public static final int ORDER_PRICE_FIELD_NUMBER = 28;
    double orderPrice_;

    @Override
    public boolean hasOrderPrice() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
    }

    @Override
    public double getOrderPrice() {
        return orderPrice_;
    }

    /**
     * Field 29: bit 28 of bitField0_.
     */
    public static final int ORDER_START_TIME_FIELD_NUMBER = 29;
    long orderStartTime_;

    @Override
    public boolean hasOrderStartTime() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
    }

    @Override
    public long getOrderStartTime() {
        return orderStartTime_;
    }

    /**
     * Field 30: bit 29 of bitField0_.
     */
    public static final int ORDER_END_TIME_FIELD_NUMBER = 30;
    long orderEndTime_;

    @Override
    public boolean hasOrderEndTime() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
    }

    @Override
    public long getOrderEndTime() {
        return orderEndTime_;
    }

    /**
     * Field 31: bit 30 of bitField0_.
     */
    public static final int REMARK_FIELD_NUMBER = 31;
    Object remark_;

    @Override
    public boolean hasRemark() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getRemark() {
        Object ref = remark_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                remark_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getRemarkBytes() {
        Object ref = remark_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            remark_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 32: bit 31 of bitField0_.
     */
    public static final int ORDER_AMT_FIELD_NUMBER = 32;
    int orderAmt_;

    @Override
    public boolean hasOrderAmt() {
        // 0x80000000 is the int sign bit. The masked comparison still holds because both sides are
        // the same negative int.
        return ((bitField0_ & 0x80000000) == 0x80000000);
    }

    @Override
    public int getOrderAmt() {
        return orderAmt_;
    }

    /**
     * Field 33: bit 0 of bitField1_.
     */
    public static final int CAR_BRAND_FIELD_NUMBER = 33;
    Object carBrand_;

    @Override
    public boolean hasCarBrand() {
        return ((bitField1_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getCarBrand() {
        Object ref = carBrand_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                carBrand_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getCarBrandBytes() {
        Object ref = carBrand_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            carBrand_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 34: bit 1 of bitField1_.
     */
    public static final int CAR_IMAGES_THUMBNAIL_FIELD_NUMBER = 34;
    Object carImagesThumbnail_;

    @Override
    public boolean hasCarImagesThumbnail() {
        return ((bitField1_ & 0x00000002) == 0x00000002);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getCarImagesThumbnail() {
        Object ref = carImagesThumbnail_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                carImagesThumbnail_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getCarImagesThumbnailBytes() {
        Object ref = carImagesThumbnail_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            carImagesThumbnail_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 35: bit 2 of bitField1_.
     */
    public static final int NOTIFY_INFO_FIELD_NUMBER = 35;
    Object notifyInfo_;

    @Override
    public boolean hasNotifyInfo() {
        return ((bitField1_ & 0x00000004) == 0x00000004);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getNotifyInfo() {
        Object ref = notifyInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                notifyInfo_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getNotifyInfoBytes() {
        Object ref = notifyInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            notifyInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 36: bit 3 of bitField1_.
     */
    public static final int RECEIVE_ROLE_FIELD_NUMBER = 36;
    int receiveRole_;

    @Override
    public boolean hasReceiveRole() {
        return ((bitField1_ & 0x00000008) == 0x00000008);
    }

    @Override
    public int getReceiveRole() {
        return receiveRole_;
    }

    /**
     * Field 37: bit 4 of bitField1_.
     */
    public static final int MOBILE_FIELD_NUMBER = 37;
    Object mobile_;

    @Override
    public boolean hasMobile() {
        return ((bitField1_ & 0x00000010) == 0x00000010);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getMobile() {
        Object ref = mobile_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mobile_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getMobileBytes() {
        Object ref = mobile_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            mobile_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 38: bit 5 of bitField1_.
     */
    public static final int START_CITY_ID_FIELD_NUMBER = 38;
    int startCityId_;

    @Override
    public boolean hasStartCityId() {
        return ((bitField1_ & 0x00000020) == 0x00000020);
    }

    @Override
    public int getStartCityId() {
        return startCityId_;
    }

    /**
     * Field 39: bit 6 of bitField1_.
     */
    public static final int END_CITY_ID_FIELD_NUMBER = 39;
    int endCityId_;

    @Override
    public boolean hasEndCityId() {
        return ((bitField1_ & 0x00000040) == 0x00000040);
    }

    @Override
    public int getEndCityId() {
        return endCityId_;
    }

    /**
     * Field 40: bit 7 of bitField1_.
     */
    public static final int USER_DRIVER_PIC_STATUS_FIELD_NUMBER = 40;
    int userDriverPicStatus_;

    @Override
    public boolean hasUserDriverPicStatus() {
        return ((bitField1_ & 0x00000080) == 0x00000080);
    }

    @Override
    public int getUserDriverPicStatus() {
        return userDriverPicStatus_;
    }

    /**
     * Field 41: bit 8 of bitField1_.
     */
    public static final int URL_FIELD_NUMBER = 41;
    Object url_;

    @Override
    public boolean hasUrl() {
        return ((bitField1_ & 0x00000100) == 0x00000100);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getUrl() {
        Object ref = url_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                url_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            url_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 42: bit 9 of bitField1_.
     */
    public static final int LABEL_TITLE_FIELD_NUMBER = 42;
    Object labelTitle_;

    @Override
    public boolean hasLabelTitle() {
        return ((bitField1_ & 0x00000200) == 0x00000200);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getLabelTitle() {
        Object ref = labelTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                labelTitle_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getLabelTitleBytes() {
        Object ref = labelTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            labelTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 43: bit 10 of bitField1_.
     */
    public static final int LABEL_DESC_FIELD_NUMBER = 43;
    Object labelDesc_;

    @Override
    public boolean hasLabelDesc() {
        return ((bitField1_ & 0x00000400) == 0x00000400);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getLabelDesc() {
        Object ref = labelDesc_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                labelDesc_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getLabelDescBytes() {
        Object ref = labelDesc_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            labelDesc_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 44: bit 11 of bitField1_.
     */
    public static final int LABEL_URL_FIELD_NUMBER = 44;
    Object labelUrl_;

    @Override
    public boolean hasLabelUrl() {
        return ((bitField1_ & 0x00000800) == 0x00000800);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getLabelUrl() {
        Object ref = labelUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                labelUrl_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getLabelUrlBytes() {
        Object ref = labelUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            labelUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 45: bit 12 of bitField1_.
     */
    public static final int ROUTE_START_LNG_FIELD_NUMBER = 45;
    double routeStartLng_;

    @Override
    public boolean hasRouteStartLng() {
        return ((bitField1_ & 0x00001000) == 0x00001000);
    }

    @Override
    public double getRouteStartLng() {
        return routeStartLng_;
    }

    /**
     * Field 46: bit 13 of bitField1_.
     */
    public static final int ROUTE_START_LAT_FIELD_NUMBER = 46;
    double routeStartLat_;

    @Override
    public boolean hasRouteStartLat() {
        return ((bitField1_ & 0x00002000) == 0x00002000);
    }

    @Override
    public double getRouteStartLat() {
        return routeStartLat_;
    }

    /**
     * Field 47: bit 14 of bitField1_.
     */
    public static final int ROUTE_END_LNG_FIELD_NUMBER = 47;
    double routeEndLng_;

    @Override
    public boolean hasRouteEndLng() {
        return ((bitField1_ & 0x00004000) == 0x00004000);
    }

    @Override
    public double getRouteEndLng() {
        return routeEndLng_;
    }

    /**
     * Field 48: bit 15 of bitField1_.
     */
    public static final int ROUTE_END_LAT_FIELD_NUMBER = 48;
    double routeEndLat_;

    @Override
    public boolean hasRouteEndLat() {
        return ((bitField1_ & 0x00008000) == 0x00008000);
    }

    @Override
    public double getRouteEndLat() {
        return routeEndLat_;
    }

    /**
     * Field 49: bit 16 of bitField1_.
     */
    public static final int USER_REAL_NAME_VERIFY_FIELD_NUMBER = 49;
    int userRealNameVerify_;

    @Override
    public boolean hasUserRealNameVerify() {
        return ((bitField1_ & 0x00010000) == 0x00010000);
    }

    @Override
    public int getUserRealNameVerify() {
        return userRealNameVerify_;
    }

    /**
     * Field 50: bit 17 of bitField1_.
     */
    public static final int ORDER_REAL_PRICE_FIELD_NUMBER = 50;
    double orderRealPrice_;

    @Override
    public boolean hasOrderRealPrice() {
        return ((bitField1_ & 0x00020000) == 0x00020000);
    }

    @Override
    public double getOrderRealPrice() {
        return orderRealPrice_;
    }

    /**
     * Field 51: bit 18 of bitField1_.
     */
    public static final int USER_CREDIT_FIELD_NUMBER = 51;
    int userCredit_;

    @Override
    public boolean hasUserCredit() {
        return ((bitField1_ & 0x00040000) == 0x00040000);
    }

    @Override
    public int getUserCredit() {
        return userCredit_;
    }

    /**
     * Field 52: bit 19 of bitField1_.
     */
    public static final int SHOW_MAIN_FIELD_NUMBER = 52;
    int showMain_;

    @Override
    public boolean hasShowMain() {
        return ((bitField1_ & 0x00080000) == 0x00080000);
    }

    @Override
    public int getShowMain() {
        return showMain_;
    }

    /**
     * Field 53: bit 20 of bitField1_.
     */
    public static final int SHOW_NOTIFY_FIELD_NUMBER = 53;
    int showNotify_;

    @Override
    public boolean hasShowNotify() {
        return ((bitField1_ & 0x00100000) == 0x00100000);
    }

    @Override
    public int getShowNotify() {
        return showNotify_;
    }

    /**
     * Field 54: bit 21 of bitField1_.
     */
    public static final int SYS_TYPE_FIELD_NUMBER = 54;
    int sysType_;

    @Override
    public boolean hasSysType() {
        return ((bitField1_ & 0x00200000) == 0x00200000);
    }

    @Override
    public int getSysType() {
        return sysType_;
    }

    /**
     * Field 55: bit 22 of bitField1_.
     */
    public static final int ACTIVITY_ID_FIELD_NUMBER = 55;
    int activityId_;

    @Override
    public boolean hasActivityId() {
        return ((bitField1_ & 0x00400000) == 0x00400000);
    }

    @Override
    public int getActivityId() {
        return activityId_;
    }

    /**
     * Field 56: bit 23 of bitField1_.
     */
    public static final int PUSH_JUMP_TYPE_FIELD_NUMBER = 56;
    int pushJumpType_;

    @Override
    public boolean hasPushJumpType() {
        return ((bitField1_ & 0x00800000) == 0x00800000);
    }

    @Override
    public int getPushJumpType() {
        return pushJumpType_;
    }

    /**
     * Field 57: bit 24 of bitField1_.
     */
    public static final int OP_TYPE_FIELD_NUMBER = 57;
    int opType_;

    @Override
    public boolean hasOpType() {
        return ((bitField1_ & 0x01000000) == 0x01000000);
    }

    @Override
    public int getOpType() {
        return opType_;
    }

    /**
     * Field 58: bit 25 of bitField1_.
     */
    public static final int PUSH_SOUND_FIELD_NUMBER = 58;
    int pushSound_;

    @Override
    public boolean hasPushSound() {
        return ((bitField1_ & 0x02000000) == 0x02000000);
    }

    @Override
    public int getPushSound() {
        return pushSound_;
    }

    /**
     * Field 59: bit 26 of bitField1_.
     */
    public static final int LINK_TEXT_FIELD_NUMBER = 59;
    Object linkText_;

    @Override
    public boolean hasLinkText() {
        return ((bitField1_ & 0x04000000) == 0x04000000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getLinkText() {
        Object ref = linkText_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                linkText_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getLinkTextBytes() {
        Object ref = linkText_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            linkText_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 60: bit 27 of bitField1_.
     */
    public static final int MSG_CONTENT_FIELD_NUMBER = 60;
    Object msgContent_;

    @Override
    public boolean hasMsgContent() {
        return ((bitField1_ & 0x08000000) == 0x08000000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getMsgContent() {
        Object ref = msgContent_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msgContent_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getMsgContentBytes() {
        Object ref = msgContent_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            msgContent_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 61: bit 28 of bitField1_.
     */
    public static final int MSG_TITLE_FIELD_NUMBER = 61;
    Object msgTitle_;

    @Override
    public boolean hasMsgTitle() {
        return ((bitField1_ & 0x10000000) == 0x10000000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getMsgTitle() {
        Object ref = msgTitle_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                msgTitle_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getMsgTitleBytes() {
        Object ref = msgTitle_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            msgTitle_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 62: bit 29 of bitField1_.
     */
    public static final int ORDER_START_BUSINESS_FIELD_NUMBER = 62;
    Object orderStartBusiness_;

    @Override
    public boolean hasOrderStartBusiness() {
        return ((bitField1_ & 0x20000000) == 0x20000000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderStartBusiness() {
        Object ref = orderStartBusiness_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderStartBusiness_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderStartBusinessBytes() {
        Object ref = orderStartBusiness_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderStartBusiness_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 63: bit 30 of bitField1_.
     */
    public static final int ORDER_END_BUSINESS_FIELD_NUMBER = 63;
    Object orderEndBusiness_;

    @Override
    public boolean hasOrderEndBusiness() {
        return ((bitField1_ & 0x40000000) == 0x40000000);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getOrderEndBusiness() {
        Object ref = orderEndBusiness_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                orderEndBusiness_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getOrderEndBusinessBytes() {
        Object ref = orderEndBusiness_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            orderEndBusiness_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 64: bit 31 of bitField1_.
     */
    public static final int IS_TOP_FIELD_NUMBER = 64;
    int isTop_;

    @Override
    public boolean hasIsTop() {
        return ((bitField1_ & 0x80000000) == 0x80000000);
    }

    @Override
    public int getIsTop() {
        return isTop_;
    }

    /**
     * Field 65: bit 0 of bitField2_.
     */
    public static final int HONORS_FIELD_NUMBER = 65;
    Object honors_;

    @Override
    public boolean hasHonors() {
        return ((bitField2_ & 0x00000001) == 0x00000001);
    }

    /**
     * Decoded text. The String is cached only if the bytes are valid UTF-8.
     */
    @Override
    public String getHonors() {
        Object ref = honors_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                honors_ = s;
            }
            return s;
        }
    }

    /**
     * The UTF-8 encoding is cached for writeTo and getSerializedSize.
     */
    @Override
    public ByteString getHonorsBytes() {
        Object ref = honors_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            honors_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Field 66: bit 1 of bitField2_.
     */
    public static final int ORDER_TYPE_FIELD_NUMBER = 66;
    int orderType_;

    @Override
    public boolean hasOrderType() {
        return ((bitField2_ & 0x00000002) == 0x00000002);
    }

    @Override
    public int getOrderType() {
        return orderType_;
    }

    /**
     * Field 67: bit 2 of bitField2_.
     */
    public static final int SHOW_ALERT_FIELD_NUMBER = 67;
    int showAlert_;

    @Override
    public boolean hasShowAlert() {
        return ((bitField2_ & 0x00000004) == 0x00000004);
    }

    @Override
    public int getShowAlert() {
        return showAlert_;
    }

    /**
     * Defaults are 0 for numbers and "" for strings, never null. This holds both for the parsing
     * constructor and the default instance.
     */
    private void initFields() {
        type_ = 0;
        orderId_ = 0L;
        orderStatus_ = 0;
        orderDesc_ = "";
        userDriverStatus_ = 0;
        userId_ = 0L;
        userNick_ = "";
        userAvatar_ = "";
        userStar_ = 0F;
        userStarCount_ = 0;
        carLevel_ = 0;
        carColor_ = "";
        carType_ = "";
        carNum_ = "";
        carImages_ = "";
        orderStart_ = "";
        orderStartCity_ = "";
        orderStartDistrict_ = "";
        orderStartLng_ = 0D;
        orderStartLat_ = 0D;
        orderEnd_ = "";
        orderEndCity_ = "";
        orderEndDistrict_ = "";
        orderEndLng_ = 0D;
        orderEndLat_ = 0D;
        orderStartTimestamp_ = 0L;
        routeId_ = 0L;
        orderPrice_ = 0D;
        orderStartTime_ = 0L;
        orderEndTime_ = 0L;
        remark_ = "";
        orderAmt_ = 0;
        carBrand_ = "";
        carImagesThumbnail_ = "";
        notifyInfo_ = "";
        receiveRole_ = 0;
        mobile_ = "";
        startCityId_ = 0;
        endCityId_ = 0;
        userDriverPicStatus_ = 0;
        url_ = "";
        labelTitle_ = "";
        labelDesc_ = "";
        labelUrl_ = "";
        routeStartLng_ = 0D;
        routeStartLat_ = 0D;
        routeEndLng_ = 0D;
        routeEndLat_ = 0D;
        userRealNameVerify_ = 0;
        orderRealPrice_ = 0D;
        userCredit_ = 0;
        showMain_ = 0;
        showNotify_ = 0;
        sysType_ = 0;
        activityId_ = 0;
        pushJumpType_ = 0;
        opType_ = 0;
        pushSound_ = 0;
        linkText_ = "";
        msgContent_ = "";
        msgTitle_ = "";
        orderStartBusiness_ = "";
        orderEndBusiness_ = "";
        isTop_ = 0;
        honors_ = "";
        orderType_ = 0;
        showAlert_ = 0;
    }

    /**
     * -1 means not yet checked, 0 means false and 1 means true. The cached answer is reused on
     * every later call.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // Field 1 is the only required field. Without it the message is reported uninitialized
        // whatever else is set.
        if (!hasType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computes and caches the total size first. The return value itself is not needed for the
        // writes below.
        getSerializedSize();
        // Each branch must test the same bit with the same field number and encoding as its twin
        // in getSerializedSize. Otherwise the cached size will not match the bytes actually
        // written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, type_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, orderId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, orderStatus_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // The bytes accessor is used so a String value is written as its UTF-8 encoding,
            // cached for later calls.
            output.writeBytes(4, getOrderDescBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, userDriverStatus_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, userId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getUserNickBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getUserAvatarBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeFloat(9, userStar_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeInt32(10, userStarCount_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt32(11, carLevel_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getCarColorBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getCarTypeBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeBytes(14, getCarNumBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeBytes(15, getCarImagesBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeBytes(16, getOrderStartBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeBytes(17, getOrderStartCityBytes());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeBytes(18, getOrderStartDistrictBytes());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeDouble(19, orderStartLng_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            output.writeDouble(20, orderStartLat_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            output.writeBytes(21, getOrderEndBytes());
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            output.writeBytes(22, getOrderEndCityBytes());
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            output.writeBytes(23, getOrderEndDistrictBytes());
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            output.writeDouble(24, orderEndLng_);
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
            output.writeDouble(25, orderEndLat_);
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            output.writeInt64(26, orderStartTimestamp_);
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
            output.writeInt64(27, routeId_);
        }
        if (((bitField0_ & 0x08000000) == 0x08000000)) {
            output.writeDouble(28, orderPrice_);
        }
        if (((bitField0_ & 0x10000000) == 0x10000000)) {
            output.writeInt64(29, orderStartTime_);
        }
        if (((bitField0_ & 0x20000000) == 0x20000000)) {
            output.writeInt64(30, orderEndTime_);
        }
        if (((bitField0_ & 0x40000000) == 0x40000000)) {
            output.writeBytes(31, getRemarkBytes());
        }
        if (((bitField0_ & 0x80000000) == 0x80000000)) {
            output.writeInt32(32, orderAmt_);
        }
        if (((bitField1_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(33, getCarBrandBytes());
        }
        if (((bitField1_ & 0x00000002) == 0x00000002)) {
            output.writeBytes(34, getCarImagesThumbnailBytes());
        }
        if (((bitField1_ & 0x00000004) == 0x00000004)) {
            output.writeBytes(35, getNotifyInfoBytes());
        }
        if (((bitField1_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(36, receiveRole_);
        }
        if (((bitField1_ & 0x00000010) == 0x00000010)) {
            output.writeBytes(37, getMobileBytes());
        }
        if (((bitField1_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(38, startCityId_);
        }
        if (((bitField1_ & 0x00000040) == 0x00000040)) {
            output.writeInt32(39, endCityId_);
        }
        if (((bitField1_ & 0x00000080) == 0x00000080)) {
            output.writeInt32(40, userDriverPicStatus_);
        }
        if (((bitField1_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(41, getUrlBytes());
        }
        if (((bitField1_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(42, getLabelTitleBytes());
        }
        if (((bitField1_ & 0x00000400) == 0x00000400)) {
            output.writeBytes(43, getLabelDescBytes());
        }
        if (((bitField1_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(44, getLabelUrlBytes());
        }
        if (((bitField1_ & 0x00001000) == 0x00001000)) {
            output.writeDouble(45, routeStartLng_);
        }
        if (((bitField1_ & 0x00002000) == 0x00002000)) {
            output.writeDouble(46, routeStartLat_);
        }
        if (((bitField1_ & 0x00004000) == 0x00004000)) {
            output.writeDouble(47, routeEndLng_);
        }
        if (((bitField1_ & 0x00008000) == 0x00008000)) {
            output.writeDouble(48, routeEndLat_);
        }
        if (((bitField1_ & 0x00010000) == 0x00010000)) {
            output.writeInt32(49, userRealNameVerify_);
        }
        if (((bitField1_ & 0x00020000) == 0x00020000)) {
            output.writeDouble(50, orderRealPrice_);
        }
        if (((bitField1_ & 0x00040000) == 0x00040000)) {
            output.writeInt32(51, userCredit_);
        }
        if (((bitField1_ & 0x00080000) == 0x00080000)) {
            output.writeInt32(52, showMain_);
        }
        if (((bitField1_ & 0x00100000) == 0x00100000)) {
            output.writeInt32(53, showNotify_);
        }
        if (((bitField1_ & 0x00200000) == 0x00200000)) {
            output.writeInt32(54, sysType_);
        }
        if (((bitField1_ & 0x00400000) == 0x00400000)) {
            output.writeInt32(55, activityId_);
        }
        if (((bitField1_ & 0x00800000) == 0x00800000)) {
            output.writeInt32(56, pushJumpType_);
        }
        if (((bitField1_ & 0x01000000) == 0x01000000)) {
            output.writeInt32(57, opType_);
        }
        if (((bitField1_ & 0x02000000) == 0x02000000)) {
            output.writeInt32(58, pushSound_);
        }
        if (((bitField1_ & 0x04000000) == 0x04000000)) {
            output.writeBytes(59, getLinkTextBytes());
        }
        if (((bitField1_ & 0x08000000) == 0x08000000)) {
            output.writeBytes(60, getMsgContentBytes());
        }
        if (((bitField1_ & 0x10000000) == 0x10000000)) {
            output.writeBytes(61, getMsgTitleBytes());
        }
        if (((bitField1_ & 0x20000000) == 0x20000000)) {
            output.writeBytes(62, getOrderStartBusinessBytes());
        }
        if (((bitField1_ & 0x40000000) == 0x40000000)) {
            output.writeBytes(63, getOrderEndBusinessBytes());
        }
        if (((bitField1_ & 0x80000000) == 0x80000000)) {
            output.writeInt32(64, isTop_);
        }
        if (((bitField2_ & 0x00000001) == 0x00000001)) {
            output.writeBytes(65, getHonorsBytes());
        }
        if (((bitField2_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(66, orderType_);
        }
        if (((bitField2_ & 0x00000004) == 0x00000004)) {
            output.writeInt32(67, showAlert_);
        }
        // Unknown fields are always written after all known fields, wherever they appeared in the
        // input.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks "not computed". The first computed size is reused on every later call, so field
     * values must not change after that call.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // An empty message yields 0, which differs from the -1 sentinel, so that result is cached
        // too.
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // Tag byte plus varint value. For example, 150 costs 1 + 2 = 3 bytes. A negative int32
            // is sign-extended to ten varint bytes, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(1, type_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, orderId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(3, orderStatus_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            // Tag, varint length, then the bytes. A 5-byte UTF-8 string costs 1 + 1 + 5 = 7.
            size += CodedOutputStream
                    .computeBytesSize(4, getOrderDescBytes());
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, userDriverStatus_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt64Size(6, userId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeBytesSize(7, getUserNickBytes());
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeBytesSize(8, getUserAvatarBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            // A float is fixed 32-bit, so the size is 1 tag byte + 4 = 5 whatever the value.
            size += CodedOutputStream
                    .computeFloatSize(9, userStar_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeInt32Size(10, userStarCount_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeInt32Size(11, carLevel_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, getCarColorBytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBytesSize(13, getCarTypeBytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeBytesSize(14, getCarNumBytes());
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeBytesSize(15, getCarImagesBytes());
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                    .computeBytesSize(16, getOrderStartBytes());
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeBytesSize(17, getOrderStartCityBytes());
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeBytesSize(18, getOrderStartDistrictBytes());
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            // Tag 153 needs two varint bytes, so a double here costs 2 + 8 = 10.
            size += CodedOutputStream
                    .computeDoubleSize(19, orderStartLng_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .computeDoubleSize(20, orderStartLat_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream
                    .computeBytesSize(21, getOrderEndBytes());
        }
        if (((bitField0_ & 0x00200000) == 0x00200000)) {
            size += CodedOutputStream
                    .computeBytesSize(22, getOrderEndCityBytes());
        }
        if (((bitField0_ & 0x00400000) == 0x00400000)) {
            size += CodedOutputStream
                    .computeBytesSize(23, getOrderEndDistrictBytes());
        }
        if (((bitField0_ & 0x00800000) == 0x00800000)) {
            size += CodedOutputStream
                    .computeDoubleSize(24, orderEndLng_);
        }
        if (((bitField0_ & 0x01000000) == 0x01000000)) {
            size += CodedOutputStream
                    .computeDoubleSize(25, orderEndLat_);
        }
        if (((bitField0_ & 0x02000000) == 0x02000000)) {
            size += CodedOutputStream
                    .computeInt64Size(26, orderStartTimestamp_);
        }
        if (((bitField0_ & 0x04000000) == 0x04000000)) {
            size += CodedOutputStream
                    .computeInt64Size(27, routeId_);
        }
        if (((bitField0_ & 0x08000000) == 0x08000000)) {
            size += CodedOutputStream
                    .computeDoubleSize(28, orderPrice_);
        }
        if (((bitField0_ & 0x10000000) == 0x10000000)) {
            size += CodedOutputStream
                    .computeInt64Size(29, orderStartTime_);
        }
        if (((bitField0_ & 0x20000000) == 0x20000000)) {
            size += CodedOutputStream
                    .computeInt64Size(30, orderEndTime_);
        }
        if (((bitField0_ & 0x40000000) == 0x40000000)) {
            size += CodedOutputStream
                    .computeBytesSize(31, getRemarkBytes());
        }
        if (((bitField0_ & 0x80000000) == 0x80000000)) {
            // Tag 256 needs two varint bytes. A value of 1 costs 2 + 1 = 3.
            size += CodedOutputStream
                    .computeInt32Size(32, orderAmt_);
        }
        if (((bitField1_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(33, getCarBrandBytes());
        }
        if (((bitField1_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeBytesSize(34, getCarImagesThumbnailBytes());
        }
        if (((bitField1_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeBytesSize(35, getNotifyInfoBytes());
        }
        if (((bitField1_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(36, receiveRole_);
        }
        if (((bitField1_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeBytesSize(37, getMobileBytes());
        }
        if (((bitField1_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(38, startCityId_);
        }
        if (((bitField1_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeInt32Size(39, endCityId_);
        }
        if (((bitField1_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeInt32Size(40, userDriverPicStatus_);
        }
        if (((bitField1_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(41, getUrlBytes());
        }
        if (((bitField1_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(42, getLabelTitleBytes());
        }
        if (((bitField1_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeBytesSize(43, getLabelDescBytes());
        }
        if (((bitField1_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(44, getLabelUrlBytes());
        }
        if (((bitField1_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeDoubleSize(45, routeStartLng_);
        }
        if (((bitField1_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeDoubleSize(46, routeStartLat_);
        }
        if (((bitField1_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeDoubleSize(47, routeEndLng_);
        }
        if (((bitField1_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                    .computeDoubleSize(48, routeEndLat_);
        }
        if (((bitField1_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeInt32Size(49, userRealNameVerify_);
        }
        if (((bitField1_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeDoubleSize(50, orderRealPrice_);
        }
        if (((bitField1_ & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .computeInt32Size(51, userCredit_);
        }
        if (((bitField1_ & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .computeInt32Size(52, showMain_);
        }
        if (((bitField1_ & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream
                    .computeInt32Size(53, showNotify_);
        }
        if (((bitField1_ & 0x00200000) == 0x00200000)) {
            size += CodedOutputStream
                    .computeInt32Size(54, sysType_);
        }
        if (((bitField1_ & 0x00400000) == 0x00400000)) {
            size += CodedOutputStream
                    .computeInt32Size(55, activityId_);
        }
        if (((bitField1_ & 0x00800000) == 0x00800000)) {
            size += CodedOutputStream
                    .computeInt32Size(56, pushJumpType_);
        }
        if (((bitField1_ & 0x01000000) == 0x01000000)) {
            size += CodedOutputStream
                    .computeInt32Size(57, opType_);
        }
        if (((bitField1_ & 0x02000000) == 0x02000000)) {
            size += CodedOutputStream
                    .computeInt32Size(58, pushSound_);
        }
        if (((bitField1_ & 0x04000000) == 0x04000000)) {
            size += CodedOutputStream
                    .computeBytesSize(59, getLinkTextBytes());
        }
        if (((bitField1_ & 0x08000000) == 0x08000000)) {
            size += CodedOutputStream
                    .computeBytesSize(60, getMsgContentBytes());
        }
        if (((bitField1_ & 0x10000000) == 0x10000000)) {
            size += CodedOutputStream
                    .computeBytesSize(61, getMsgTitleBytes());
        }
        if (((bitField1_ & 0x20000000) == 0x20000000)) {
            size += CodedOutputStream
                    .computeBytesSize(62, getOrderStartBusinessBytes());
        }
        if (((bitField1_ & 0x40000000) == 0x40000000)) {
            size += CodedOutputStream
                    .computeBytesSize(63, getOrderEndBusinessBytes());
        }
        if (((bitField1_ & 0x80000000) == 0x80000000)) {
            size += CodedOutputStream
                    .computeInt32Size(64, isTop_);
        }
        if (((bitField2_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeBytesSize(65, getHonorsBytes());
        }
        if (((bitField2_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(66, orderType_);
        }
        if (((bitField2_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt32Size(67, showAlert_);
        }
        // Unknown fields are counted with the same encoding writeTo gives them.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Java serialization writes whatever the superclass returns here instead of this object's
     * fields.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
        return super.writeReplace();
    }

    public static HahaMsg2$SystemMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(data);
    }

    public static HahaMsg2$SystemMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$SystemMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(data);
    }

    public static HahaMsg2$SystemMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$SystemMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(input);
    }

    public static HahaMsg2$SystemMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then a message of exactly that many bytes. This lets several
     * messages share one stream.
     */
    public static HahaMsg2$SystemMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseDelimitedFrom(input);
    }

    public static HahaMsg2$SystemMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HahaMsg2$SystemMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(input);
    }

    public static HahaMsg2$SystemMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (HahaMsg2$SystemMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    public static HahaMsg2$SystemMsg$Builder newBuilder() {
        return HahaMsg2$SystemMsg$Builder.create();
    }

    @Override
    public HahaMsg2$SystemMsg$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's set fields into it.
     */
    public static HahaMsg2$SystemMsg$Builder newBuilder(HahaMsg2$SystemMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Changes made through the returned builder do not alter this instance, which stays as it was.
     */
    @Override
    public HahaMsg2$SystemMsg$Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The builder reports its changes to parent. Used when this message is edited inside an
     * enclosing builder.
     */
    @Override
    protected HahaMsg2$SystemMsg$Builder newBuilderForType(
            BuilderParent parent) {
        return new HahaMsg2$SystemMsg$Builder(parent);
    }

    static {
        // The noInit constructor skips initFields, so it is called separately here. Until then,
        // string fields are null.
        defaultInstance = new HahaMsg2$SystemMsg(true);
        defaultInstance.initFields();
    }

}
