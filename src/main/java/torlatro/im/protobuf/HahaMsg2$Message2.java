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

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code Message2}
 */
public final class HahaMsg2$Message2 extends GeneratedMessage implements HahaMsg2$Message2OrBuilder {

    // Use HahaMsg2$Message2.newBuilder() to construct.
    private HahaMsg2$Message2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private HahaMsg2$Message2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final HahaMsg2$Message2 defaultInstance;

    public static HahaMsg2$Message2 getDefaultInstance() {
        return defaultInstance;
    }

    public HahaMsg2$Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private HahaMsg2$Message2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and a tag is (field number << 3) |
                // wire type. For example, 8 is field 1 as a varint, 58 is field 7 length-delimited
                // (7 << 3 = 56, plus 2), and 130 is field 16 length-delimited (128 + 2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Fields this class does not know are kept in unknownFields so they are
                        // written back out unchanged. A false result means an end-group tag was
                        // read, which ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // The cases may appear in any order because Java matches a switch by value. A
                    // field seen twice keeps the last value, and its presence bit stays set.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        id_ = input.readInt64();
                        break;
                    }
                    case 16: {
                        int rawValue = input.readEnum();
                        // An enum number with no HeaderType constant is not dropped. It is stored
                        // as an unknown varint under field 2, so it survives a round trip, but
                        // hasHeader() stays false and header_ keeps its default.
                        HahaMsg2$HeaderType value = HahaMsg2$HeaderType.valueOf(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            header_ = value;
                        }
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        from_ = input.readInt64();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        to_ = input.readInt64();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        time_ = input.readInt64();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        needAck_ = input.readInt32();
                        break;
                    }
                    // A submessage field that appears more than once is merged into the earlier
                    // copy rather than replacing it. buildPartial is used so that missing required
                    // fields in the nested message do not fail the parse at this point. Cases 66
                    // to 170 with wire type 2 repeat this pattern.
                    case 58: {
                        HahaMsg2$HBeat$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = hbeat_.toBuilder();
                        }
                        hbeat_ = (HahaMsg2$HBeat) input.readMessage(HahaMsg2$HBeat.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(hbeat_);
                            hbeat_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        HahaMsg2$LoginRequest$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000080) == 0x00000080)) {
                            subBuilder = loginRequest_.toBuilder();
                        }
                        loginRequest_ = (HahaMsg2$LoginRequest) input.readMessage(HahaMsg2$LoginRequest.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(loginRequest_);
                            loginRequest_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        HahaMsg2$LoginSuccess$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000100) == 0x00000100)) {
                            subBuilder = loginSuccess_.toBuilder();
                        }
                        loginSuccess_ = (HahaMsg2$LoginSuccess) input.readMessage(HahaMsg2$LoginSuccess.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(loginSuccess_);
                            loginSuccess_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 82: {
                        HahaMsg2$ChatMsg$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000200) == 0x00000200)) {
                            subBuilder = chatMsg_.toBuilder();
                        }
                        chatMsg_ = (HahaMsg2$ChatMsg) input.readMessage(HahaMsg2$ChatMsg.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(chatMsg_);
                            chatMsg_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 90: {
                        HahaMsg2$SystemMsg$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000400) == 0x00000400)) {
                            subBuilder = systemMsg_.toBuilder();
                        }
                        systemMsg_ = (HahaMsg2$SystemMsg) input.readMessage(HahaMsg2$SystemMsg.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(systemMsg_);
                            systemMsg_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 98: {
                        HahaMsg2$MsgAck$Builder subBuilder = null;
                        if (((bitField0_ & 0x00000800) == 0x00000800)) {
                            subBuilder = msgAck_.toBuilder();
                        }
                        msgAck_ = (HahaMsg2$MsgAck) input.readMessage(HahaMsg2$MsgAck.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgAck_);
                            msgAck_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 106: {
                        HahaMsg2$MsgError$Builder subBuilder = null;
                        if (((bitField0_ & 0x00001000) == 0x00001000)) {
                            subBuilder = msgError_.toBuilder();
                        }
                        msgError_ = (HahaMsg2$MsgError) input.readMessage(HahaMsg2$MsgError.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgError_);
                            msgError_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    case 114: {
                        HahaMsg2$MsgRead$Builder subBuilder = null;
                        if (((bitField0_ & 0x00002000) == 0x00002000)) {
                            subBuilder = msgRead_.toBuilder();
                        }
                        msgRead_ = (HahaMsg2$MsgRead) input.readMessage(HahaMsg2$MsgRead.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgRead_);
                            msgRead_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    case 122: {
                        HahaMsg2$MsgTyping$Builder subBuilder = null;
                        if (((bitField0_ & 0x00004000) == 0x00004000)) {
                            subBuilder = msgTyping_.toBuilder();
                        }
                        msgTyping_ = (HahaMsg2$MsgTyping) input.readMessage(HahaMsg2$MsgTyping.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgTyping_);
                            msgTyping_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    case 130: {
                        HahaMsg2$LogoutRequest$Builder subBuilder = null;
                        if (((bitField0_ & 0x00008000) == 0x00008000)) {
                            subBuilder = logoutRequest_.toBuilder();
                        }
                        logoutRequest_ = (HahaMsg2$LogoutRequest) input.readMessage(HahaMsg2$LogoutRequest.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(logoutRequest_);
                            logoutRequest_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00008000;
                        break;
                    }
                    // Field 17 and higher need a two-byte tag on the wire: 17 << 3 = 136, which is
                    // more than 127.
                    case 136: {
                        bitField0_ |= 0x00010000;
                        packetId_ = input.readInt64();
                        break;
                    }
                    case 144: {
                        bitField0_ |= 0x00020000;
                        header1_ = input.readInt32();
                        break;
                    }
                    case 154: {
                        HahaMsg2$LocationNotify$Builder subBuilder = null;
                        if (((bitField0_ & 0x00040000) == 0x00040000)) {
                            subBuilder = locationNotify_.toBuilder();
                        }
                        locationNotify_ = (HahaMsg2$LocationNotify) input.readMessage(HahaMsg2$LocationNotify.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(locationNotify_);
                            locationNotify_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00040000;
                        break;
                    }
                    case 162: {
                        HahaMsg2$LocationInfo$Builder subBuilder = null;
                        if (((bitField0_ & 0x00080000) == 0x00080000)) {
                            subBuilder = locationInfo_.toBuilder();
                        }
                        locationInfo_ = (HahaMsg2$LocationInfo) input.readMessage(HahaMsg2$LocationInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(locationInfo_);
                            locationInfo_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00080000;
                        break;
                    }
                    case 170: {
                        HahaMsg2$DriverLoc$Builder subBuilder = null;
                        if (((bitField0_ & 0x00100000) == 0x00100000)) {
                            subBuilder = driverLoc_.toBuilder();
                        }
                        driverLoc_ = (HahaMsg2$DriverLoc) input.readMessage(HahaMsg2$DriverLoc.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(driverLoc_);
                            driverLoc_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00100000;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // setUnfinishedMessage lets a caller recover the fields that were read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain I/O failure is rethrown as a protocol error so that callers only have to
            // handle one exception type.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This step runs on failure as well, so the unfinished message still carries the
            // unknown fields read up to that point.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return HahaMsg2.hBeatDescriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HahaMsg2.hBeatFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HahaMsg2$Message2.class, HahaMsg2$Message2$Builder.class);
    }

    /**
     * This one parser backs every static parseFrom and parseDelimitedFrom overload below.
     */
    public static Parser<HahaMsg2$Message2> PARSER = new Message2Parser();

    @Override
    public Parser<HahaMsg2$Message2> getParserForType() {
        return PARSER;
    }

    /**
     * Bit n-1 records whether field n was set, for fields 1 to 21. For example, field 1 uses
     * 0x00000001, field 18 uses 0x00020000, and field 21 uses 0x00100000. The has* methods and
     * writeTo read only these bits, not the field values.
     */
    int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    long id_;

    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * When hasId() is false this returns the 0 set in initFields, not a value read from the wire.
     */
    public long getId() {
        return id_;
    }

    public static final int HEADER_FIELD_NUMBER = 2;
    HahaMsg2$HeaderType header_;

    public boolean hasHeader() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * This is never null. When hasHeader() is false it returns LOGIN_REQUEST, the default set in
     * initFields.
     */
    public HahaMsg2$HeaderType getHeader() {
        return header_;
    }

    public static final int FROM_FIELD_NUMBER = 3;
    long from_;

    public boolean hasFrom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public long getFrom() {
        return from_;
    }

    public static final int TO_FIELD_NUMBER = 4;
    long to_;

    public boolean hasTo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public long getTo() {
        return to_;
    }

    public static final int TIME_FIELD_NUMBER = 5;
    long time_;

    public boolean hasTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public long getTime() {
        return time_;
    }

    public static final int NEED_ACK_FIELD_NUMBER = 6;
    int needAck_;

    public boolean hasNeedAck() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public int getNeedAck() {
        return needAck_;
    }

    public static final int HBEAT_FIELD_NUMBER = 7;
    HahaMsg2$HBeat hbeat_;

    public boolean hasHbeat() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * When the field is absent this returns the default instance, never null. Use hasHbeat() to
     * tell the two apart. The other submessage getters below behave the same way.
     */
    public HahaMsg2$HBeat getHbeat() {
        return hbeat_;
    }

    /**
     * The OrBuilder view returns the same immutable object as getHbeat().
     */
    public HahaMsg2$HBeatOrBuilder getHbeatOrBuilder() {
        return hbeat_;
    }

    public static final int LOGIN_REQUEST_FIELD_NUMBER = 8;
    HahaMsg2$LoginRequest loginRequest_;

    public boolean hasLoginRequest() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public HahaMsg2$LoginRequest getLoginRequest() {
        return loginRequest_;
    }

    public HahaMsg2$LoginRequestOrBuilder getLoginRequestOrBuilder() {
        return loginRequest_;
    }

    public static final int LOGIN_SUCCESS_FIELD_NUMBER = 9;
    HahaMsg2$LoginSuccess loginSuccess_;

    public boolean hasLoginSuccess() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public HahaMsg2$LoginSuccess getLoginSuccess() {
        return loginSuccess_;
    }

    public HahaMsg2$LoginSuccessOrBuilder getLoginSuccessOrBuilder() {
        return loginSuccess_;
    }

    public static final int CHAT_MSG_FIELD_NUMBER = 10;
    HahaMsg2$ChatMsg chatMsg_;

    public boolean hasChatMsg() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public HahaMsg2$ChatMsg getChatMsg() {
        return chatMsg_;
    }

    public HahaMsg2$ChatMsgOrBuilder getChatMsgOrBuilder() {
        return chatMsg_;
    }

    public static final int SYSTEM_MSG_FIELD_NUMBER = 11;
    HahaMsg2$SystemMsg systemMsg_;

    public boolean hasSystemMsg() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public HahaMsg2$SystemMsg getSystemMsg() {
        return systemMsg_;
    }

    public HahaMsg2$SystemMsgOrBuilder getSystemMsgOrBuilder() {
        return systemMsg_;
    }

    public static final int MSG_ACK_FIELD_NUMBER = 12;
    HahaMsg2$MsgAck msgAck_;

    public boolean hasMsgAck() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public HahaMsg2$MsgAck getMsgAck() {
        return msgAck_;
    }

    public HahaMsg2$MsgAckOrBuilder getMsgAckOrBuilder() {
        return msgAck_;
    }

    public static final int MSG_ERROR_FIELD_NUMBER = 13;
    HahaMsg2$MsgError msgError_;

    public boolean hasMsgError() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public HahaMsg2$MsgError getMsgError() {
        return msgError_;
    }

    public HahaMsg2$MsgErrorOrBuilder getMsgErrorOrBuilder() {
        return msgError_;
    }

    public static final int MSG_READ_FIELD_NUMBER = 14;
    HahaMsg2$MsgRead msgRead_;

    public boolean hasMsgRead() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    public HahaMsg2$MsgRead getMsgRead() {
        return msgRead_;
    }

    public HahaMsg2$MsgReadOrBuilder getMsgReadOrBuilder() {
        return msgRead_;
    }

    public static final int MSG_TYPING_FIELD_NUMBER = 15;
    HahaMsg2$MsgTyping msgTyping_;

    public boolean hasMsgTyping() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    public HahaMsg2$MsgTyping getMsgTyping() {
        return msgTyping_;
    }

    public HahaMsg2$MsgTypingOrBuilder getMsgTypingOrBuilder() {
        return msgTyping_;
    }

    public static final int LOGOUT_REQUEST_FIELD_NUMBER = 16;
    HahaMsg2$LogoutRequest logoutRequest_;

    public boolean hasLogoutRequest() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    public HahaMsg2$LogoutRequest getLogoutRequest() {
        return logoutRequest_;
    }

    public HahaMsg2$LogoutRequestOrBuilder getLogoutRequestOrBuilder() {
        return logoutRequest_;
    }

    public static final int PACKET_ID_FIELD_NUMBER = 17;
    long packetId_;

    public boolean hasPacketId() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }

    public long getPacketId() {
        return packetId_;
    }

    public static final int HEADER1_FIELD_NUMBER = 18;
    int header1_;

    public boolean hasHeader1() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }

    public int getHeader1() {
        return header1_;
    }

    public static final int LOCATION_NOTIFY_FIELD_NUMBER = 19;
    HahaMsg2$LocationNotify locationNotify_;

    public boolean hasLocationNotify() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    public HahaMsg2$LocationNotify getLocationNotify() {
        return locationNotify_;
    }

    public HahaMsg2$LocationNotifyOrBuilder getLocationNotifyOrBuilder() {
        return locationNotify_;
    }

    public static final int LOCATION_INFO_FIELD_NUMBER = 20;
    HahaMsg2$LocationInfo locationInfo_;

    public boolean hasLocationInfo() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }

    public HahaMsg2$LocationInfo getLocationInfo() {
        return locationInfo_;
    }

    public HahaMsg2$LocationInfoOrBuilder getLocationInfoOrBuilder() {
        return locationInfo_;
    }

    public static final int DRIVER_LOC_FIELD_NUMBER = 21;
    HahaMsg2$DriverLoc driverLoc_;

    public boolean hasDriverLoc() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }

    public HahaMsg2$DriverLoc getDriverLoc() {
        return driverLoc_;
    }

    public HahaMsg2$DriverLocOrBuilder getDriverLocOrBuilder() {
        return driverLoc_;
    }

    /**
     * These defaults are what getters return for fields whose presence bit is clear. Every
     * submessage starts as its type's default instance so that a getter never returns null.
     */
    private void initFields() {
        id_ = 0L;
        header_ = HahaMsg2$HeaderType.LOGIN_REQUEST;
        from_ = 0L;
        to_ = 0L;
        time_ = 0L;
        needAck_ = 0;
        hbeat_ = HahaMsg2$HBeat.getDefaultInstance();
        loginRequest_ = HahaMsg2$LoginRequest.getDefaultInstance();
        loginSuccess_ = HahaMsg2$LoginSuccess.getDefaultInstance();
        chatMsg_ = HahaMsg2$ChatMsg.getDefaultInstance();
        systemMsg_ = HahaMsg2$SystemMsg.getDefaultInstance();
        msgAck_ = HahaMsg2$MsgAck.getDefaultInstance();
        msgError_ = HahaMsg2$MsgError.getDefaultInstance();
        msgRead_ = HahaMsg2$MsgRead.getDefaultInstance();
        msgTyping_ = HahaMsg2$MsgTyping.getDefaultInstance();
        logoutRequest_ = HahaMsg2$LogoutRequest.getDefaultInstance();
        packetId_ = 0L;
        header1_ = 0;
        locationNotify_ = HahaMsg2$LocationNotify.getDefaultInstance();
        locationInfo_ = HahaMsg2$LocationInfo.getDefaultInstance();
        driverLoc_ = HahaMsg2$DriverLoc.getDefaultInstance();
    }

    /**
     * The cache holds -1 for not yet computed, 0 for false and 1 for true. Caching is sound
     * because a built message does not change.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        // Id is the only field checked for presence, so a message without field 1 fails the check
        // even when everything else is set.
        if (!hasId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Nested messages are checked only when they are present. Login request, chat, system,
        // ack, error and read messages are the only submessages checked here.
        if (hasLoginRequest()) {
            if (!getLoginRequest().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasChatMsg()) {
            if (!getChatMsg().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasSystemMsg()) {
            if (!getSystemMsg().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMsgAck()) {
            if (!getMsgAck().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMsgError()) {
            if (!getMsgError().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        if (hasMsgRead()) {
            if (!getMsgRead().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The size is computed first so that the sizes of nested messages are cached before
        // writeMessage writes their length prefixes.
        getSerializedSize();
        // Fields are written in ascending field number and only when their presence bit is set.
        // Unknown fields follow at the end.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeEnum(2, header_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, from_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt64(4, to_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, time_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt32(6, needAck_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeMessage(7, hbeat_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeMessage(8, loginRequest_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeMessage(9, loginSuccess_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeMessage(10, chatMsg_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeMessage(11, systemMsg_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeMessage(12, msgAck_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeMessage(13, msgError_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeMessage(14, msgRead_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeMessage(15, msgTyping_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeMessage(16, logoutRequest_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeInt64(17, packetId_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeInt32(18, header1_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            output.writeMessage(19, locationNotify_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            output.writeMessage(20, locationInfo_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            output.writeMessage(21, driverLoc_);
        }
        // Unknown fields, including unrecognized header enum numbers, are emitted after all known
        // fields.
        getUnknownFields().writeTo(output);
    }

    /**
     * The value -1 means not computed yet. The size is cached once because the message is
     * immutable.
     */
    private int memoizedSerializedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each field costs its tag bytes plus its value bytes. For example, id_ = 1 takes 2 bytes
        // (1 + 1), and packetId_ = 1 takes 3 bytes because its tag needs 2 bytes. A negative int64
        // or int32 always takes 10 value bytes, because int32 values are sign-extended.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt64Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeEnumSize(2, header_.getNumber());
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt64Size(3, from_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt64Size(4, to_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt64Size(5, time_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt32Size(6, needAck_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeMessageSize(7, hbeat_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream
                    .computeMessageSize(8, loginRequest_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeMessageSize(9, loginSuccess_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeMessageSize(10, chatMsg_);
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeMessageSize(11, systemMsg_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeMessageSize(12, msgAck_);
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeMessageSize(13, msgError_);
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeMessageSize(14, msgRead_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeMessageSize(15, msgTyping_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            size += CodedOutputStream
                    .computeMessageSize(16, logoutRequest_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeInt64Size(17, packetId_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeInt32Size(18, header1_);
        }
        if (((bitField0_ & 0x00040000) == 0x00040000)) {
            size += CodedOutputStream
                    .computeMessageSize(19, locationNotify_);
        }
        if (((bitField0_ & 0x00080000) == 0x00080000)) {
            size += CodedOutputStream
                    .computeMessageSize(20, locationInfo_);
        }
        if (((bitField0_ & 0x00100000) == 0x00100000)) {
            size += CodedOutputStream
                    .computeMessageSize(21, driverLoc_);
        }
        // Unknown fields must be counted here as well, or the length prefix written by an
        // enclosing message would not match the bytes that writeTo produces.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        // Java serialization goes through the superclass replacement object instead of the fields
        // of this class.
        return super.writeReplace();
    }

    public static HahaMsg2$Message2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HahaMsg2$Message2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$Message2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static HahaMsg2$Message2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static HahaMsg2$Message2 parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static HahaMsg2$Message2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * This first reads a varint length prefix and then parses exactly that many bytes. That allows
     * several messages to be read one after another from a single stream.
     */
    public static HahaMsg2$Message2 parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static HahaMsg2$Message2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static HahaMsg2$Message2 parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static HahaMsg2$Message2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static HahaMsg2$Message2$Builder newBuilder() {
        return HahaMsg2$Message2$Builder.create();
    }

    public HahaMsg2$Message2$Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The prototype's set fields and unknown fields are merged into a fresh builder.
     */
    public static HahaMsg2$Message2$Builder newBuilder(HahaMsg2$Message2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public HahaMsg2$Message2$Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected HahaMsg2$Message2$Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent is notified when this nested builder changes.
        return new HahaMsg2$Message2$Builder(parent);
    }

    static {
        // The noInit constructor skips the builder path. initFields must run next, or the default
        // instance's submessage fields would be null.
        defaultInstance = new HahaMsg2$Message2(true);
        defaultInstance.initFields();
    }
}
