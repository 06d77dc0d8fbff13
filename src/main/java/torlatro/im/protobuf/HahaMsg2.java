package torlatro.im.protobuf;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * This class holds the descriptors for the message types of HahaMsg2.proto. It is final and
 * exposes only static members.
 */
public final class HahaMsg2 {
	
	/**
	 * These fields are package-private and nothing in this class assigns them, so only code in
	 * this package can set them. They are null until that happens, so read them only after
	 * HahaMsg2 has been initialised.
	 */
	static Descriptor message2Descriptor;
	static Descriptor hBeatDescriptor;
	static Descriptor loginRequestDescriptor;
	static Descriptor loginSuccessDescriptor;
	static Descriptor msgAckDescriptor;
	static Descriptor chatMsgDescriptor;
	static Descriptor systemMsgDescriptor;
	static Descriptor msgErrorDescriptor;
	static Descriptor msgReadDescriptor;
	static Descriptor msgTypingDescriptor;
	static Descriptor logoutRequestDescriptor;
	static Descriptor locationNotifyDescriptor;
	static Descriptor locationInfoDescriptor;
	static Descriptor driverLocDescriptor;

	/**
	 * Each accessor table belongs to the descriptor of the same name above. A table is only usable
	 * once it has been tied to that descriptor, so keep the two lists in step when adding or
	 * removing a message.
	 */
	static FieldAccessorTable message2FieldAccessorTable;
	static FieldAccessorTable hBeatFieldAccessorTable;
	static FieldAccessorTable loginRequestFieldAccessorTable;
	static FieldAccessorTable loginSuccessFieldAccessorTable;
	static FieldAccessorTable msgAckFieldAccessorTable;
	static FieldAccessorTable chatMsgFieldAccessorTable;
	static FieldAccessorTable systemMsgFieldAccessorTable;
	static FieldAccessorTable msgErrorFieldAccessorTable;
	static FieldAccessorTable msgReadFieldAccessorTable;
	static FieldAccessorTable msgTypingFieldAccessorTable;
	static FieldAccessorTable logoutRequestFieldAccessorTable;
	static FieldAccessorTable locationNotifyFieldAccessorTable;
	static FieldAccessorTable locationInfoFieldAccessorTable;
	static FieldAccessorTable driverLocFieldAccessorTable;

	/**
	 * This field is assigned outside this file, so it stays null unless package code sets it
	 * during initialisation.
	 */
	static FileDescriptor fileDescriptor;

	/**
	 * This returns whatever fileDescriptor holds at the moment of the call, including null, and
	 * never builds it on demand.
	 */
	public static FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	static {
        // Serialized descriptor of HahaMsg2.proto
        String[] descriptorData = new String[] {
                "\n\016HahaMsg2.proto\"\274\004\n\010Message2\022\n\n\002id\030\001 \002(" +
"\003\022\033\n\006header\030\002 \001(\0162\013.HeaderType\022\f\n\004from" +
"\030\003 \001(\003\022\n\n\002to\030\004 \001(\003\022\f\n\004time\030\005 \001(\003\022\020\n\010need" +
"_ack\030\006 \001(\005\022\025\n\005hbeat\030\007 \001(\0132\006.HBeat\022$\n\rlo" +
"gin_request\030\010 \001(\0132\r.LoginRequest\022$\n\rlog" +
"in_success\030\t \001(\0132\r.LoginSuccess\022\032\n\010chat" +
"_msg\030\n \001(\0132\010.ChatMsg\022\036\n\nsystem_msg\030\013 \001(" +
"\0132\n.SystemMsg\022\030\n\007msg_ack\030\014 \001(\0132\007.MsgAck" +
"\022\034\n\tmsg_error\030\r \001(\0132\t.MsgError\022\032\n\010msg_r" +
"ead\030\016 \001(\0132\010.MsgRead\022\036\n\nmsg_typing\030\017 \001(\013" +
"2\n.MsgTyping\022&\n\016logout_request\030\020 \001(\0132\016.L" +
"ogoutRequest\022\021\n\tpacket_id\030\021 \001(\003\022\017\n\007head" +
"er1\030\022 \001(\005\022(\n\017location_notify\030\023 \001(\0132\017.Loc",
"ationNotify\022$\n\rlocation_info\030\024 \001(\0132\r.Loc" +
"ationInfo\022\036\n\ndriver_loc\030\025 \001(\0132\n.DriverLo" +
"c\"\007\n\005HBeat\"}\n\014LoginRequest\022\017\n\007user_id\030\001 " +
"\002(\003\022\r\n\005token\030\002 \002(\t\022\022\n\nidentifier\030\003 \002(\t\022\020" +
"\n\010platform\030\004 \002(\t\022\022\n\nappversion\030\005 \002(\t\022\023\n\013" +
"device_info\030\006 \001(\t\"\016\n\014LoginSuccess\"=\n\006Msg" +
"Ack\022\021\n\tfrom_type\030\001 \002(\005\022\016\n\006pre_id\030\002 \001(\003\022\020" +
"\n\010pre_time\030\003 \001(\003\"s\n\007ChatMsg\022\026\n\004type\030\001 \001(" +
"\0162\010.MsgType\022\017\n\007content\030\002 \002(\t\022\013\n\003url\030\003 \001(" +
"\t\022\020\n\010property\030\004 \001(\t\022\021\n\tfrom_nick\030\005 \001(\t\022\r" +
"\n\005type1\030\006 \001(\005\"\272\013\n\tSystemMsg\022\f\n\004type\030\001 \002(",
"\005\022\020\n\border_id\030\002 \001(\003\022\024\n\forder_status\030\003 \001(" +
"\005\022\022\n\norder_desc\030\004 \001(\t\022\032\n\022user_driver_sta" +
"tus\030\005 \001(\005\022\017\n\007user_id\030\006 \001(\003\022\021\n\tuser_nick\030" +
"\007 \001(\t\022\023\n\013user_avatar\030\010 \001(\t\022\021\n\tuser_star\030" +
"\t \001(\002\022\027\n\017user_star_count\030\n \001(\005\022\021\n\tcar_l" +
"evel\030\013 \001(\005\022\021\n\tcar_color\030\014 \001(\t\022\020\n\010car_typ" +
"e\030\r \001(\t\022\017\n\007car_num\030\016 \001(\t\022\022\n\ncar_images\030\017" +
" \001(\t\022\023\n\013order_start\030\020 \001(\t\022\030\n\020order_start" +
"_city\030\021 \001(\t\022\034\n\024order_start_district\030\022 \001(" +
"\t\022\027\n\017order_start_lng\030\023 \001(\001\022\027\n\017order_star" +
"t_lat\030\024 \001(\001\022\021\n\torder_end\030\025 \001(\t\022\026\n\016order_end_city\030\026 \001(\t\022\032\n\022o",
"rder_end_district\030\027 \001(\t\022\025\n\rorder_end_lng" +
"\030\030 \001(\001\022\025\n\rorder_end_lat\030\031 \001(\001\022\035\n\025order_s" +
"tart_timestamp\030\032 \001(\003\022\020\n\broute_id\030\033 \001(\003\022\023" +
"\n\013order_price\030\034 \001(\001\022\030\n\020order_start_time\030" +
"\035 \001(\003\022\026\n\016order_end_time\030\036 \001(\003\022\016\n\006remark\030" +
"\037 \001(\t\022\021\n\torder_amt\030  \001(\005\022\021\n\tcar_brand\030! \001" +
"(\t\022\034\n\024car_images_thumbnail\030\" \001(\t\022\023\n\013noti" +
"fy_info\030# \001(\t\022\024\n\freceive_role\030$ \001(\005\022\016\n\006m" +
"obile\030% \001(\t\022\025\n\rstart_city_id\030& \001(\005\022\023\n\013end" +
"_city_id\030\' \001(\005\022\036\n\026user_driver_pic_status",
"\030( \001(\005\022\013\n\003url\030) \001(\t\022\023\n\013label_title\030* \001(\t" +
"\022\022\n\nlabel_desc\030+ \001(\t\022\021\n\tlabel_url\030, \001(\t\022\027" +
"\n\017route_start_lng\030- \001(\001\022\027\n\017route_start_l" +
"at\030. \001(\001\022\025\n\rroute_end_lng\030/ \001(\001\022\025\n\rroute" +
"_end_lat\0300 \001(\001\022\035\n\025user_real_name_verify\0301" +
" \001(\005\022\030\n\020order_real_price\0302 \001(\001\022\023\n\013user_c" +
"redit\0303 \001(\005\022\021\n\tshow_main\0304 \001(\005\022\023\n\013show_n" +
"otify\0305 \001(\005\022\020\n\010sys_type\0306 \001(\005\022\023\n\013activity" +
"_id\0307 \001(\005\022\026\n\016push_jump_type\0308 \001(\005\022\017\n\007op_t" +
"ype\0309 \001(\005\022\022\n\npush_sound\030: \001(\005\022\021\n\tlink_te" +
"xt\030; \001(\t\022\023\n\013msg_content\030< \001(\t\022\021\n\tmsg_ti",
"tle\030= \001(\t\022\034\n\024order_start_business\030> \001(\t\022\032" +
"\n\022order_end_business\030? \001(\t\022\016\n\006is_top\030@ \001(" +
"\005\022\016\n\006honors\030A \001(\t\022\022\n\norder_type\030B \001(\005\022\022\n" +
"\nshow_alert\030C \001(\005\"F\n\010MsgError\022\f\n\004code\030\001 " +
"\002(\005\022\f\n\004info\030\002 \002(\t\022\016\n\006expose\030\003 \002(\005\022\016\n\006pre" +
"_id\030\006 \002(\003\"\033\n\007MsgRead\022\020\n\010msg_time\030\003 \002(\003\"\013\n" +
"\tMsgTyping\"\017\n\rLogoutRequest\"\037\n\016LocationNo" +
"tify\022\r\n\005delay\030\001 \001(\005\"X\n\014LocationInfo\022\f\n\004t" +
"ype\030\001 \001(\005\022\013\n\003lng\030\002 \001(\001\022\013\n\003lat\030\003 \001(\001\022\016\n\006pr" +
"e_id\030\004 \001(\003\022\020\n\border_id\030\005 \001(\003\"7\n\tDriverLo",
"c\022\013\n\003lng\030\002 \001(\001\022\013\n\003lat\030\003 \001(\001\022\020\n\border_id\030\005" +
" \001(\003*\320\001\n\nHeaderType\022\022\n\rLOGIN_REQUEST\020\351\007\022\022" +
"\n\rLOGIN_SUCCESS\020\301>\022\022\n\rHBEAT_REQUEST\020\320\017\022\023" +
"\n\016HBEAT_RESPONSE\020\321\017\022\014\n\007MSG_ACK\020\210\'\022\r\n\010MSG" +
"_CHAT\020\352\007\022\017\n\nMSG_SYSTEM\020\353\007\022\016\n\tMSG_ERROR\020\224\003" +
"\022\r\n\010MSG_READ\020\212\'\022\017\n\nMSG_TYPING\020\215\'\022\023\n\016LOGOU" +
"T_REQUEST\020\374\007*A\n\007MsgType\022\010\n\004TEXT\020\001\022\t\n\005IMA" +
"GE\020\002\022\t\n\005AUDIO\020\003\022\014\n\010LOCATION\020\004\022\010\n\004LINK\020\005B" +
" \n\024shuailai.im.protobufB\010HahaMsg2"
        };
        
        // The library calls this assigner once the FileDescriptor has been built, so it sees a
        // fully linked descriptor.
        DescriptorAssigner assigner = new DescriptorAssigner();
        
        // This runs once, during class initialisation. If building the descriptor throws,
        // initialisation fails with ExceptionInInitializerError, and any later use of the class
        // fails with NoClassDefFoundError. The empty array means no other file descriptors are
        // supplied, so building fails if the data refers to types defined in another file. The
        // library joins the string chunks before parsing them; a single Java string constant is
        // limited to 65535 encoded bytes, which is why the data is split across array elements.
        FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {  },
        		assigner);
    }

/**
 * Protobuf enum {@code HeaderType}
 */
public enum HeaderType
    implements ProtocolMessageEnum {
  /**
   * <code>LOGIN_REQUEST = 1001;</code>
   */
  LOGIN_REQUEST(0, 1001),
  /**
   * <code>LOGIN_SUCCESS = 8001;</code>
   */
  LOGIN_SUCCESS(1, 8001),
  /**
   * <code>HBEAT_REQUEST = 2000;</code>
   */
  HBEAT_REQUEST(2, 2000),
  /**
   * <code>HBEAT_RESPONSE = 2001;</code>
   */
  HBEAT_RESPONSE(3, 2001),
  /**
   * <code>MSG_ACK = 5000;</code>
   */
  MSG_ACK(4, 5000),
  /**
   * <code>MSG_CHAT = 1002;</code>
   */
  MSG_CHAT(5, 1002),
  /**
   * <code>MSG_SYSTEM = 1003;</code>
   */
  MSG_SYSTEM(6, 1003),
  /**
   * <code>MSG_ERROR = 404;</code>
   */
  MSG_ERROR(7, 404),
  /**
   * <code>MSG_READ = 5002;</code>
   */
  MSG_READ(8, 5002),
  /**
   * <code>MSG_TYPING = 5005;</code>
   */
  MSG_TYPING(9, 5005),
  /**
   * <code>LOGOUT_REQUEST = 1020;</code>
   */
  LOGOUT_REQUEST(10, 1020),
  ;

  /**
   * <code>LOGIN_REQUEST = 1001;</code>
   */
  public static final int LOGIN_REQUEST_VALUE = 1001;
  /**
   * <code>LOGIN_SUCCESS = 8001;</code>
   */
  public static final int LOGIN_SUCCESS_VALUE = 8001;
  /**
   * <code>HBEAT_REQUEST = 2000;</code>
   */
  public static final int HBEAT_REQUEST_VALUE = 2000;
  /**
   * <code>HBEAT_RESPONSE = 2001;</code>
   */
  public static final int HBEAT_RESPONSE_VALUE = 2001;
  /**
   * <code>MSG_ACK = 5000;</code>
   */
  public static final int MSG_ACK_VALUE = 5000;
  /**
   * <code>MSG_CHAT = 1002;</code>
   */
  public static final int MSG_CHAT_VALUE = 1002;
  /**
   * <code>MSG_SYSTEM = 1003;</code>
   */
  public static final int MSG_SYSTEM_VALUE = 1003;
  /**
   * <code>MSG_ERROR = 404;</code>
   */
  public static final int MSG_ERROR_VALUE = 404;
  /**
   * <code>MSG_READ = 5002;</code>
   */
  public static final int MSG_READ_VALUE = 5002;
  /**
   * <code>MSG_TYPING = 5005;</code>
   */
  public static final int MSG_TYPING_VALUE = 5005;
  /**
   * <code>LOGOUT_REQUEST = 1020;</code>
   */
  public static final int LOGOUT_REQUEST_VALUE = 1020;


  public final int getNumber() { return value; }

  public static HeaderType valueOf(int value) {
    switch (value) {
      case 1001: return LOGIN_REQUEST;
      case 8001: return LOGIN_SUCCESS;
      case 2000: return HBEAT_REQUEST;
      case 2001: return HBEAT_RESPONSE;
      case 5000: return MSG_ACK;
      case 1002: return MSG_CHAT;
      case 1003: return MSG_SYSTEM;
      case 404: return MSG_ERROR;
      case 5002: return MSG_READ;
      case 5005: return MSG_TYPING;
      case 1020: return LOGOUT_REQUEST;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<HeaderType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<HeaderType>
      internalValueMap =
        new Internal.EnumLiteMap<HeaderType>() {
          public HeaderType findValueByNumber(int number) {
            return HeaderType.valueOf(number);
          }
        };

  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    return getDescriptor().getValues().get(index);
  }
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    return HahaMsg2.getDescriptor().getEnumTypes().get(0);
  }

  private static final HeaderType[] VALUES = values();

  public static HeaderType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new java.lang.IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private HeaderType(int index, int value) {
    this.index = index;
    this.value = value;
  }

  // @@protoc_insertion_point(enum_scope:HeaderType)
}

/**
 * Message kinds. Each constant carries its position in the descriptor (index) and its wire number
 * (value), and the two differ by one.
 */
public enum MsgType implements ProtocolMessageEnum {
  /**
   * <code>TEXT = 1;</code>
   */
  TEXT(0, 1),
  /**
   * <code>IMAGE = 2;</code>
   */
  IMAGE(1, 2),
  /**
   * <code>AUDIO = 3;</code>
   */
  AUDIO(2, 3),
  /**
   * <code>LOCATION = 4;</code>
   */
  LOCATION(3, 4),
  /**
   * <code>LINK = 5;</code>
   */
  LINK(4, 5),
  ;

  /**
   * <code>TEXT = 1;</code>
   */
  public static final int TEXT_VALUE = 1;
  /**
   * <code>IMAGE = 2;</code>
   */
  public static final int IMAGE_VALUE = 2;
  /**
   * <code>AUDIO = 3;</code>
   */
  public static final int AUDIO_VALUE = 3;
  /**
   * <code>LOCATION = 4;</code>
   */
  public static final int LOCATION_VALUE = 4;
  /**
   * <code>LINK = 5;</code>
   */
  public static final int LINK_VALUE = 5;


  @Override
  public final int getNumber() { return value; }

  /**
   * Returns null for any number not listed here, so callers must handle null.
   */
  public static MsgType valueOf(int value) {
    switch (value) {
      case 1: return TEXT;
      case 2: return IMAGE;
      case 3: return AUDIO;
      case 4: return LOCATION;
      case 5: return LINK;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<MsgType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static Internal.EnumLiteMap<MsgType>
      internalValueMap =
        new Internal.EnumLiteMap<MsgType>() {
          @Override
          public MsgType findValueByNumber(int number) {
            return MsgType.valueOf(number);
          }
        };

  @Override
  public final Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Looks up by index, not wire number: TEXT is index 0 but number 1.
    return getDescriptor().getValues().get(index);
  }
  @Override
  public final Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final Descriptors.EnumDescriptor
      getDescriptor() {
    // This enum is the second enum type, at position 1, in the HahaMsg2 file descriptor.
    return HahaMsg2.getDescriptor().getEnumTypes().get(1);
  }

  private static final MsgType[] VALUES = values();

  public static MsgType valueOf(
      Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // VALUES is in declaration order, which matches descriptor index order, so desc.getIndex()
    // picks the matching constant.
    return VALUES[desc.getIndex()];
  }

  private final int index;
  private final int value;

  private MsgType(int index, int value) {
    this.index = index;
    this.value = value;
  }
}

/**
 * Read view shared by Message2 and its builder; each has method reports whether that field was
 * set.
 */
public interface Message2OrBuilder extends
    MessageOrBuilder {

  boolean hasHeader();
  /**
   * Returns the header value, or the field's default when hasHeader is false.
   */
  HeaderType getHeader();

  boolean hasNeedAck();
  int getNeedAck();

  boolean hasId();
  long getId();

  boolean hasTime();
  long getTime();

  boolean hasFrom();
  long getFrom();

  boolean hasTo();
  long getTo();

  boolean hasPacketId();
  long getPacketId();

  boolean hasHeader1();
  int getHeader1();

  boolean hasHbeat();
  /**
   * For an unset submessage field the getter returns that type's default instance, not null; the
   * OrBuilder getter can return a nested builder's view without building a copy.
   */
  HBeat getHbeat();
  HBeatOrBuilder getHbeatOrBuilder();

  boolean hasLoginRequest();
  LoginRequest getLoginRequest();
  LoginRequestOrBuilder getLoginRequestOrBuilder();

  boolean hasLoginSuccess();
  LoginSuccess getLoginSuccess();
  LoginSuccessOrBuilder getLoginSuccessOrBuilder();

  boolean hasLogoutRequest();
  LogoutRequest getLogoutRequest();
  LogoutRequestOrBuilder getLogoutRequestOrBuilder();

  boolean hasDriverLoc();
  DriverLoc getDriverLoc();
  DriverLocOrBuilder getDriverLocOrBuilder();

  boolean hasLocationInfo();
  LocationInfo getLocationInfo();
  LocationInfoOrBuilder getLocationInfoOrBuilder();

  boolean hasLocationNotify();
  LocationNotify getLocationNotify();
  LocationNotifyOrBuilder getLocationNotifyOrBuilder();

  boolean hasChatMsg();
  ChatMsg getChatMsg();
  ChatMsgOrBuilder getChatMsgOrBuilder();

  boolean hasSystemMsg();
  SystemMsg getSystemMsg();
  SystemMsgOrBuilder getSystemMsgOrBuilder();

  boolean hasMsgAck();
  MsgAck getMsgAck();
  MsgAckOrBuilder getMsgAckOrBuilder();

  boolean hasMsgError();
  MsgError getMsgError();
  MsgErrorOrBuilder getMsgErrorOrBuilder();

  boolean hasMsgTyping();
  MsgTyping getMsgTyping();
  MsgTypingOrBuilder getMsgTypingOrBuilder();

  boolean hasMsgRead();
  MsgRead getMsgRead();
  MsgReadOrBuilder getMsgReadOrBuilder();
}

/**
 * Protobuf type {@code Message2}
 */
public static final class Message2 extends GeneratedMessage implements Message2OrBuilder {

    // Use Message2.newBuilder() to construct.
    private Message2(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    private Message2(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final Message2 defaultInstance;

    public static Message2 getDefaultInstance() {
        return defaultInstance;
    }

    public Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Message2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        HeaderType value = HeaderType.valueOf(rawValue);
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
                        HBeat.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000040) == 0x00000040)) {
                            subBuilder = hbeat_.toBuilder();
                        }
                        hbeat_ = (HBeat) input.readMessage(HBeat.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(hbeat_);
                            hbeat_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 66: {
                        LoginRequest.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000080) == 0x00000080)) {
                            subBuilder = loginRequest_.toBuilder();
                        }
                        loginRequest_ = (LoginRequest) input.readMessage(LoginRequest.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(loginRequest_);
                            loginRequest_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 74: {
                        LoginSuccess.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000100) == 0x00000100)) {
                            subBuilder = loginSuccess_.toBuilder();
                        }
                        loginSuccess_ = (LoginSuccess) input.readMessage(LoginSuccess.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(loginSuccess_);
                            loginSuccess_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 82: {
                        ChatMsg.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000200) == 0x00000200)) {
                            subBuilder = chatMsg_.toBuilder();
                        }
                        chatMsg_ = (ChatMsg) input.readMessage(ChatMsg.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(chatMsg_);
                            chatMsg_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 90: {
                        SystemMsg.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000400) == 0x00000400)) {
                            subBuilder = systemMsg_.toBuilder();
                        }
                        systemMsg_ = (SystemMsg) input.readMessage(SystemMsg.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(systemMsg_);
                            systemMsg_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 98: {
                        MsgAck.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000800) == 0x00000800)) {
                            subBuilder = msgAck_.toBuilder();
                        }
                        msgAck_ = (MsgAck) input.readMessage(MsgAck.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgAck_);
                            msgAck_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 106: {
                        MsgError.Builder subBuilder = null;
                        if (((bitField0_ & 0x00001000) == 0x00001000)) {
                            subBuilder = msgError_.toBuilder();
                        }
                        msgError_ = (MsgError) input.readMessage(MsgError.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgError_);
                            msgError_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    case 114: {
                        MsgRead.Builder subBuilder = null;
                        if (((bitField0_ & 0x00002000) == 0x00002000)) {
                            subBuilder = msgRead_.toBuilder();
                        }
                        msgRead_ = (MsgRead) input.readMessage(MsgRead.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgRead_);
                            msgRead_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00002000;
                        break;
                    }
                    case 122: {
                        MsgTyping.Builder subBuilder = null;
                        if (((bitField0_ & 0x00004000) == 0x00004000)) {
                            subBuilder = msgTyping_.toBuilder();
                        }
                        msgTyping_ = (MsgTyping) input.readMessage(MsgTyping.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(msgTyping_);
                            msgTyping_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00004000;
                        break;
                    }
                    case 130: {
                        LogoutRequest.Builder subBuilder = null;
                        if (((bitField0_ & 0x00008000) == 0x00008000)) {
                            subBuilder = logoutRequest_.toBuilder();
                        }
                        logoutRequest_ = (LogoutRequest) input.readMessage(LogoutRequest.PARSER, extensionRegistry);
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
                        LocationNotify.Builder subBuilder = null;
                        if (((bitField0_ & 0x00040000) == 0x00040000)) {
                            subBuilder = locationNotify_.toBuilder();
                        }
                        locationNotify_ = (LocationNotify) input.readMessage(LocationNotify.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(locationNotify_);
                            locationNotify_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00040000;
                        break;
                    }
                    case 162: {
                        LocationInfo.Builder subBuilder = null;
                        if (((bitField0_ & 0x00080000) == 0x00080000)) {
                            subBuilder = locationInfo_.toBuilder();
                        }
                        locationInfo_ = (LocationInfo) input.readMessage(LocationInfo.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(locationInfo_);
                            locationInfo_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00080000;
                        break;
                    }
                    case 170: {
                        DriverLoc.Builder subBuilder = null;
                        if (((bitField0_ & 0x00100000) == 0x00100000)) {
                            subBuilder = driverLoc_.toBuilder();
                        }
                        driverLoc_ = (DriverLoc) input.readMessage(DriverLoc.PARSER, extensionRegistry);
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
        return HahaMsg2.message2Descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HahaMsg2.message2FieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Message2.class, Message2.Builder.class);
    }

    /**
     * This one parser backs every static parseFrom and parseDelimitedFrom overload below.
     */
    public static Parser<Message2> PARSER = new AbstractParser<Message2>() {
    public Message2 parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new Message2(input, extensionRegistry);
    }
  };

    @Override
    public Parser<Message2> getParserForType() {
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
    HeaderType header_;

    public boolean hasHeader() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    /**
     * This is never null. When hasHeader() is false it returns LOGIN_REQUEST, the default set in
     * initFields.
     */
    public HeaderType getHeader() {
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
    HBeat hbeat_;

    public boolean hasHbeat() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    /**
     * When the field is absent this returns the default instance, never null. Use hasHbeat() to
     * tell the two apart. The other submessage getters below behave the same way.
     */
    public HBeat getHbeat() {
        return hbeat_;
    }

    /**
     * The OrBuilder view returns the same immutable object as getHbeat().
     */
    public HBeatOrBuilder getHbeatOrBuilder() {
        return hbeat_;
    }

    public static final int LOGIN_REQUEST_FIELD_NUMBER = 8;
    LoginRequest loginRequest_;

    public boolean hasLoginRequest() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public LoginRequest getLoginRequest() {
        return loginRequest_;
    }

    public LoginRequestOrBuilder getLoginRequestOrBuilder() {
        return loginRequest_;
    }

    public static final int LOGIN_SUCCESS_FIELD_NUMBER = 9;
    LoginSuccess loginSuccess_;

    public boolean hasLoginSuccess() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public LoginSuccess getLoginSuccess() {
        return loginSuccess_;
    }

    public LoginSuccessOrBuilder getLoginSuccessOrBuilder() {
        return loginSuccess_;
    }

    public static final int CHAT_MSG_FIELD_NUMBER = 10;
    ChatMsg chatMsg_;

    public boolean hasChatMsg() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public ChatMsg getChatMsg() {
        return chatMsg_;
    }

    public ChatMsgOrBuilder getChatMsgOrBuilder() {
        return chatMsg_;
    }

    public static final int SYSTEM_MSG_FIELD_NUMBER = 11;
    SystemMsg systemMsg_;

    public boolean hasSystemMsg() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    public SystemMsg getSystemMsg() {
        return systemMsg_;
    }

    public SystemMsgOrBuilder getSystemMsgOrBuilder() {
        return systemMsg_;
    }

    public static final int MSG_ACK_FIELD_NUMBER = 12;
    MsgAck msgAck_;

    public boolean hasMsgAck() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    public MsgAck getMsgAck() {
        return msgAck_;
    }

    public MsgAckOrBuilder getMsgAckOrBuilder() {
        return msgAck_;
    }

    public static final int MSG_ERROR_FIELD_NUMBER = 13;
    MsgError msgError_;

    public boolean hasMsgError() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    public MsgError getMsgError() {
        return msgError_;
    }

    public MsgErrorOrBuilder getMsgErrorOrBuilder() {
        return msgError_;
    }

    public static final int MSG_READ_FIELD_NUMBER = 14;
    MsgRead msgRead_;

    public boolean hasMsgRead() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    public MsgRead getMsgRead() {
        return msgRead_;
    }

    public MsgReadOrBuilder getMsgReadOrBuilder() {
        return msgRead_;
    }

    public static final int MSG_TYPING_FIELD_NUMBER = 15;
    MsgTyping msgTyping_;

    public boolean hasMsgTyping() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }

    public MsgTyping getMsgTyping() {
        return msgTyping_;
    }

    public MsgTypingOrBuilder getMsgTypingOrBuilder() {
        return msgTyping_;
    }

    public static final int LOGOUT_REQUEST_FIELD_NUMBER = 16;
    LogoutRequest logoutRequest_;

    public boolean hasLogoutRequest() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }

    public LogoutRequest getLogoutRequest() {
        return logoutRequest_;
    }

    public LogoutRequestOrBuilder getLogoutRequestOrBuilder() {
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
    LocationNotify locationNotify_;

    public boolean hasLocationNotify() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
    }

    public LocationNotify getLocationNotify() {
        return locationNotify_;
    }

    public LocationNotifyOrBuilder getLocationNotifyOrBuilder() {
        return locationNotify_;
    }

    public static final int LOCATION_INFO_FIELD_NUMBER = 20;
    LocationInfo locationInfo_;

    public boolean hasLocationInfo() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
    }

    public LocationInfo getLocationInfo() {
        return locationInfo_;
    }

    public LocationInfoOrBuilder getLocationInfoOrBuilder() {
        return locationInfo_;
    }

    public static final int DRIVER_LOC_FIELD_NUMBER = 21;
    DriverLoc driverLoc_;

    public boolean hasDriverLoc() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
    }

    public DriverLoc getDriverLoc() {
        return driverLoc_;
    }

    public DriverLocOrBuilder getDriverLocOrBuilder() {
        return driverLoc_;
    }

    /**
     * These defaults are what getters return for fields whose presence bit is clear. Every
     * submessage starts as its type's default instance so that a getter never returns null.
     */
    private void initFields() {
        id_ = 0L;
        header_ = HeaderType.LOGIN_REQUEST;
        from_ = 0L;
        to_ = 0L;
        time_ = 0L;
        needAck_ = 0;
        hbeat_ = HBeat.getDefaultInstance();
        loginRequest_ = LoginRequest.getDefaultInstance();
        loginSuccess_ = LoginSuccess.getDefaultInstance();
        chatMsg_ = ChatMsg.getDefaultInstance();
        systemMsg_ = SystemMsg.getDefaultInstance();
        msgAck_ = MsgAck.getDefaultInstance();
        msgError_ = MsgError.getDefaultInstance();
        msgRead_ = MsgRead.getDefaultInstance();
        msgTyping_ = MsgTyping.getDefaultInstance();
        logoutRequest_ = LogoutRequest.getDefaultInstance();
        packetId_ = 0L;
        header1_ = 0;
        locationNotify_ = LocationNotify.getDefaultInstance();
        locationInfo_ = LocationInfo.getDefaultInstance();
        driverLoc_ = DriverLoc.getDefaultInstance();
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

    public static Message2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Message2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Message2 parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Message2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * This first reads a varint length prefix and then parses exactly that many bytes. That allows
     * several messages to be read one after another from a single stream.
     */
    public static Message2 parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }

    public static Message2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Message2 parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }

    public static Message2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Message2.Builder newBuilder() {
        return Message2.Builder.create();
    }

    public Message2.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * The prototype's set fields and unknown fields are merged into a fresh builder.
     */
    public static Message2.Builder newBuilder(Message2 prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public Message2.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected Message2.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        // The parent is notified when this nested builder changes.
        return new Message2.Builder(parent);
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements Message2OrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HahaMsg2.message2Descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HahaMsg2.message2FieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Message2.class, Message2.Builder.class);
      }

      // Construct using Message2.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getHbeatFieldBuilder();
          getLoginRequestFieldBuilder();
          getLoginSuccessFieldBuilder();
          getChatMsgFieldBuilder();
          getSystemMsgFieldBuilder();
          getMsgAckFieldBuilder();
          getMsgErrorFieldBuilder();
          getMsgReadFieldBuilder();
          getMsgTypingFieldBuilder();
          getLogoutRequestFieldBuilder();
          getLocationNotifyFieldBuilder();
          getLocationInfoFieldBuilder();
          getDriverLocFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        id_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        header_ = HeaderType.LOGIN_REQUEST;
        bitField0_ = (bitField0_ & ~0x00000002);
        from_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        to_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        needAck_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (hbeatBuilder_ == null) {
          hbeat_ = HBeat.getDefaultInstance();
        } else {
          hbeatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (loginRequestBuilder_ == null) {
          loginRequest_ = LoginRequest.getDefaultInstance();
        } else {
          loginRequestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        if (loginSuccessBuilder_ == null) {
          loginSuccess_ = LoginSuccess.getDefaultInstance();
        } else {
          loginSuccessBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        if (chatMsgBuilder_ == null) {
          chatMsg_ = ChatMsg.getDefaultInstance();
        } else {
          chatMsgBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        if (systemMsgBuilder_ == null) {
          systemMsg_ = SystemMsg.getDefaultInstance();
        } else {
          systemMsgBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        if (msgAckBuilder_ == null) {
          msgAck_ = MsgAck.getDefaultInstance();
        } else {
          msgAckBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        if (msgErrorBuilder_ == null) {
          msgError_ = MsgError.getDefaultInstance();
        } else {
          msgErrorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        if (msgReadBuilder_ == null) {
          msgRead_ = MsgRead.getDefaultInstance();
        } else {
          msgReadBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        if (msgTypingBuilder_ == null) {
          msgTyping_ = MsgTyping.getDefaultInstance();
        } else {
          msgTypingBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        if (logoutRequestBuilder_ == null) {
          logoutRequest_ = LogoutRequest.getDefaultInstance();
        } else {
          logoutRequestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00008000);
        packetId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00010000);
        header1_ = 0;
        bitField0_ = (bitField0_ & ~0x00020000);
        if (locationNotifyBuilder_ == null) {
          locationNotify_ = LocationNotify.getDefaultInstance();
        } else {
          locationNotifyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00040000);
        if (locationInfoBuilder_ == null) {
          locationInfo_ = LocationInfo.getDefaultInstance();
        } else {
          locationInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00080000);
        if (driverLocBuilder_ == null) {
          driverLoc_ = DriverLoc.getDefaultInstance();
        } else {
          driverLocBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00100000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return HahaMsg2.message2Descriptor;
      }

      public Message2 getDefaultInstanceForType() {
        return Message2.getDefaultInstance();
      }

      public Message2 build() {
        Message2 result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Message2 buildPartial() {
        Message2 result = new Message2(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.header_ = header_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.from_ = from_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.to_ = to_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.needAck_ = needAck_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (hbeatBuilder_ == null) {
          result.hbeat_ = hbeat_;
        } else {
          result.hbeat_ = hbeatBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        if (loginRequestBuilder_ == null) {
          result.loginRequest_ = loginRequest_;
        } else {
          result.loginRequest_ = loginRequestBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        if (loginSuccessBuilder_ == null) {
          result.loginSuccess_ = loginSuccess_;
        } else {
          result.loginSuccess_ = loginSuccessBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        if (chatMsgBuilder_ == null) {
          result.chatMsg_ = chatMsg_;
        } else {
          result.chatMsg_ = chatMsgBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        if (systemMsgBuilder_ == null) {
          result.systemMsg_ = systemMsg_;
        } else {
          result.systemMsg_ = systemMsgBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        if (msgAckBuilder_ == null) {
          result.msgAck_ = msgAck_;
        } else {
          result.msgAck_ = msgAckBuilder_.build();
        }
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        if (msgErrorBuilder_ == null) {
          result.msgError_ = msgError_;
        } else {
          result.msgError_ = msgErrorBuilder_.build();
        }
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        if (msgReadBuilder_ == null) {
          result.msgRead_ = msgRead_;
        } else {
          result.msgRead_ = msgReadBuilder_.build();
        }
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        if (msgTypingBuilder_ == null) {
          result.msgTyping_ = msgTyping_;
        } else {
          result.msgTyping_ = msgTypingBuilder_.build();
        }
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        if (logoutRequestBuilder_ == null) {
          result.logoutRequest_ = logoutRequest_;
        } else {
          result.logoutRequest_ = logoutRequestBuilder_.build();
        }
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.packetId_ = packetId_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.header1_ = header1_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        if (locationNotifyBuilder_ == null) {
          result.locationNotify_ = locationNotify_;
        } else {
          result.locationNotify_ = locationNotifyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        if (locationInfoBuilder_ == null) {
          result.locationInfo_ = locationInfo_;
        } else {
          result.locationInfo_ = locationInfoBuilder_.build();
        }
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        if (driverLocBuilder_ == null) {
          result.driverLoc_ = driverLoc_;
        } else {
          result.driverLoc_ = driverLocBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof Message2) {
          return mergeFrom((Message2)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Message2 other) {
        if (other == Message2.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasHeader()) {
          setHeader(other.getHeader());
        }
        if (other.hasFrom()) {
          setFrom(other.getFrom());
        }
        if (other.hasTo()) {
          setTo(other.getTo());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasNeedAck()) {
          setNeedAck(other.getNeedAck());
        }
        if (other.hasHbeat()) {
          mergeHbeat(other.getHbeat());
        }
        if (other.hasLoginRequest()) {
          mergeLoginRequest(other.getLoginRequest());
        }
        if (other.hasLoginSuccess()) {
          mergeLoginSuccess(other.getLoginSuccess());
        }
        if (other.hasChatMsg()) {
          mergeChatMsg(other.getChatMsg());
        }
        if (other.hasSystemMsg()) {
          mergeSystemMsg(other.getSystemMsg());
        }
        if (other.hasMsgAck()) {
          mergeMsgAck(other.getMsgAck());
        }
        if (other.hasMsgError()) {
          mergeMsgError(other.getMsgError());
        }
        if (other.hasMsgRead()) {
          mergeMsgRead(other.getMsgRead());
        }
        if (other.hasMsgTyping()) {
          mergeMsgTyping(other.getMsgTyping());
        }
        if (other.hasLogoutRequest()) {
          mergeLogoutRequest(other.getLogoutRequest());
        }
        if (other.hasPacketId()) {
          setPacketId(other.getPacketId());
        }
        if (other.hasHeader1()) {
          setHeader1(other.getHeader1());
        }
        if (other.hasLocationNotify()) {
          mergeLocationNotify(other.getLocationNotify());
        }
        if (other.hasLocationInfo()) {
          mergeLocationInfo(other.getLocationInfo());
        }
        if (other.hasDriverLoc()) {
          mergeDriverLoc(other.getDriverLoc());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        if (hasLoginRequest()) {
          if (!getLoginRequest().isInitialized()) {
            
            return false;
          }
        }
        if (hasChatMsg()) {
          if (!getChatMsg().isInitialized()) {
            
            return false;
          }
        }
        if (hasSystemMsg()) {
          if (!getSystemMsg().isInitialized()) {
            
            return false;
          }
        }
        if (hasMsgAck()) {
          if (!getMsgAck().isInitialized()) {
            
            return false;
          }
        }
        if (hasMsgError()) {
          if (!getMsgError().isInitialized()) {
            
            return false;
          }
        }
        if (hasMsgRead()) {
          if (!getMsgRead().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Message2 parsedMessage = null;
        try {
          parsedMessage = (Message2) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Message2) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required int64 id = 1;
      private long id_ ;
      /**
   * <code>required int64 id = 1;</code>
   */
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
   * <code>required int64 id = 1;</code>
   */
      public long getId() {
        return id_;
      }
      /**
   * <code>required int64 id = 1;</code>
   */
      public Builder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>required int64 id = 1;</code>
   */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
        onChanged();
        return this;
      }

      // optional HeaderType header = 2;
      private HeaderType header_ = HeaderType.LOGIN_REQUEST;
      /**
   * <code>optional .HeaderType header = 2;</code>
   */
      public boolean hasHeader() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
   * <code>optional .HeaderType header = 2;</code>
   */
      public HeaderType getHeader() {
        return header_;
      }
      /**
   * <code>optional .HeaderType header = 2;</code>
   */
      public Builder setHeader(HeaderType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        header_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional .HeaderType header = 2;</code>
   */
      public Builder clearHeader() {
        bitField0_ = (bitField0_ & ~0x00000002);
        header_ = HeaderType.LOGIN_REQUEST;
        onChanged();
        return this;
      }

      // optional int64 from = 3;
      private long from_ ;
      /**
   * <code>optional int64 from = 3;</code>
   */
      public boolean hasFrom() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
   * <code>optional int64 from = 3;</code>
   */
      public long getFrom() {
        return from_;
      }
      /**
   * <code>optional int64 from = 3;</code>
   */
      public Builder setFrom(long value) {
        bitField0_ |= 0x00000004;
        from_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 from = 3;</code>
   */
      public Builder clearFrom() {
        bitField0_ = (bitField0_ & ~0x00000004);
        from_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 to = 4;
      private long to_ ;
      /**
   * <code>optional int64 to = 4;</code>
   */
      public boolean hasTo() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
   * <code>optional int64 to = 4;</code>
   */
      public long getTo() {
        return to_;
      }
      /**
   * <code>optional int64 to = 4;</code>
   */
      public Builder setTo(long value) {
        bitField0_ |= 0x00000008;
        to_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 to = 4;</code>
   */
      public Builder clearTo() {
        bitField0_ = (bitField0_ & ~0x00000008);
        to_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 time = 5;
      private long time_ ;
      /**
   * <code>optional int64 time = 5;</code>
   */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
   * <code>optional int64 time = 5;</code>
   */
      public long getTime() {
        return time_;
      }
      /**
   * <code>optional int64 time = 5;</code>
   */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000010;
        time_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 time = 5;</code>
   */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000010);
        time_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 need_ack = 6;
      private int needAck_ ;
      /**
   * <code>optional int32 need_ack = 6;</code>
   */
      public boolean hasNeedAck() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
   * <code>optional int32 need_ack = 6;</code>
   */
      public int getNeedAck() {
        return needAck_;
      }
      /**
   * <code>optional int32 need_ack = 6;</code>
   */
      public Builder setNeedAck(int value) {
        bitField0_ |= 0x00000020;
        needAck_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 need_ack = 6;</code>
   */
      public Builder clearNeedAck() {
        bitField0_ = (bitField0_ & ~0x00000020);
        needAck_ = 0;
        onChanged();
        return this;
      }

      // optional HBeat hbeat = 7;
      private HBeat hbeat_ = HBeat.getDefaultInstance();
      private SingleFieldBuilder<
          HBeat, HBeat.Builder, HBeatOrBuilder> hbeatBuilder_;
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public boolean hasHbeat() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public HBeat getHbeat() {
        if (hbeatBuilder_ == null) {
          return hbeat_;
        } else {
          return hbeatBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public Builder setHbeat(HBeat value) {
        if (hbeatBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hbeat_ = value;
          onChanged();
        } else {
          hbeatBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public Builder setHbeat(
          HBeat.Builder builderForValue) {
        if (hbeatBuilder_ == null) {
          hbeat_ = builderForValue.build();
          onChanged();
        } else {
          hbeatBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public Builder mergeHbeat(HBeat value) {
        if (hbeatBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              hbeat_ != HBeat.getDefaultInstance()) {
            hbeat_ =
              HBeat.newBuilder(hbeat_).mergeFrom(value).buildPartial();
          } else {
            hbeat_ = value;
          }
          onChanged();
        } else {
          hbeatBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public Builder clearHbeat() {
        if (hbeatBuilder_ == null) {
          hbeat_ = HBeat.getDefaultInstance();
          onChanged();
        } else {
          hbeatBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public HBeat.Builder getHbeatBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getHbeatFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      public HBeatOrBuilder getHbeatOrBuilder() {
        if (hbeatBuilder_ != null) {
          return hbeatBuilder_.getMessageOrBuilder();
        } else {
          return hbeat_;
        }
      }
      /**
   * <code>optional .HBeat hbeat = 7;</code>
   */
      private SingleFieldBuilder<
          HBeat, HBeat.Builder, HBeatOrBuilder> 
          getHbeatFieldBuilder() {
        if (hbeatBuilder_ == null) {
          hbeatBuilder_ = new SingleFieldBuilder<
              HBeat, HBeat.Builder, HBeatOrBuilder>(
                  hbeat_,
                  getParentForChildren(),
                  isClean());
          hbeat_ = null;
        }
        return hbeatBuilder_;
      }

      // optional LoginRequest login_request = 8;
      private LoginRequest loginRequest_ = LoginRequest.getDefaultInstance();
      private SingleFieldBuilder<
          LoginRequest, LoginRequest.Builder, LoginRequestOrBuilder> loginRequestBuilder_;
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public boolean hasLoginRequest() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public LoginRequest getLoginRequest() {
        if (loginRequestBuilder_ == null) {
          return loginRequest_;
        } else {
          return loginRequestBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public Builder setLoginRequest(LoginRequest value) {
        if (loginRequestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          loginRequest_ = value;
          onChanged();
        } else {
          loginRequestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public Builder setLoginRequest(
          LoginRequest.Builder builderForValue) {
        if (loginRequestBuilder_ == null) {
          loginRequest_ = builderForValue.build();
          onChanged();
        } else {
          loginRequestBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public Builder mergeLoginRequest(LoginRequest value) {
        if (loginRequestBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080) &&
              loginRequest_ != LoginRequest.getDefaultInstance()) {
            loginRequest_ =
              LoginRequest.newBuilder(loginRequest_).mergeFrom(value).buildPartial();
          } else {
            loginRequest_ = value;
          }
          onChanged();
        } else {
          loginRequestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        return this;
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public Builder clearLoginRequest() {
        if (loginRequestBuilder_ == null) {
          loginRequest_ = LoginRequest.getDefaultInstance();
          onChanged();
        } else {
          loginRequestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public LoginRequest.Builder getLoginRequestBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getLoginRequestFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      public LoginRequestOrBuilder getLoginRequestOrBuilder() {
        if (loginRequestBuilder_ != null) {
          return loginRequestBuilder_.getMessageOrBuilder();
        } else {
          return loginRequest_;
        }
      }
      /**
   * <code>optional .LoginRequest login_request = 8;</code>
   */
      private SingleFieldBuilder<
          LoginRequest, LoginRequest.Builder, LoginRequestOrBuilder> 
          getLoginRequestFieldBuilder() {
        if (loginRequestBuilder_ == null) {
          loginRequestBuilder_ = new SingleFieldBuilder<
              LoginRequest, LoginRequest.Builder, LoginRequestOrBuilder>(
                  loginRequest_,
                  getParentForChildren(),
                  isClean());
          loginRequest_ = null;
        }
        return loginRequestBuilder_;
      }

      // optional LoginSuccess login_success = 9;
      private LoginSuccess loginSuccess_ = LoginSuccess.getDefaultInstance();
      private SingleFieldBuilder<
          LoginSuccess, LoginSuccess.Builder, LoginSuccessOrBuilder> loginSuccessBuilder_;
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public boolean hasLoginSuccess() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public LoginSuccess getLoginSuccess() {
        if (loginSuccessBuilder_ == null) {
          return loginSuccess_;
        } else {
          return loginSuccessBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public Builder setLoginSuccess(LoginSuccess value) {
        if (loginSuccessBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          loginSuccess_ = value;
          onChanged();
        } else {
          loginSuccessBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public Builder setLoginSuccess(
          LoginSuccess.Builder builderForValue) {
        if (loginSuccessBuilder_ == null) {
          loginSuccess_ = builderForValue.build();
          onChanged();
        } else {
          loginSuccessBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public Builder mergeLoginSuccess(LoginSuccess value) {
        if (loginSuccessBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100) &&
              loginSuccess_ != LoginSuccess.getDefaultInstance()) {
            loginSuccess_ =
              LoginSuccess.newBuilder(loginSuccess_).mergeFrom(value).buildPartial();
          } else {
            loginSuccess_ = value;
          }
          onChanged();
        } else {
          loginSuccessBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public Builder clearLoginSuccess() {
        if (loginSuccessBuilder_ == null) {
          loginSuccess_ = LoginSuccess.getDefaultInstance();
          onChanged();
        } else {
          loginSuccessBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public LoginSuccess.Builder getLoginSuccessBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getLoginSuccessFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      public LoginSuccessOrBuilder getLoginSuccessOrBuilder() {
        if (loginSuccessBuilder_ != null) {
          return loginSuccessBuilder_.getMessageOrBuilder();
        } else {
          return loginSuccess_;
        }
      }
      /**
   * <code>optional .LoginSuccess login_success = 9;</code>
   */
      private SingleFieldBuilder<
          LoginSuccess, LoginSuccess.Builder, LoginSuccessOrBuilder> 
          getLoginSuccessFieldBuilder() {
        if (loginSuccessBuilder_ == null) {
          loginSuccessBuilder_ = new SingleFieldBuilder<
              LoginSuccess, LoginSuccess.Builder, LoginSuccessOrBuilder>(
                  loginSuccess_,
                  getParentForChildren(),
                  isClean());
          loginSuccess_ = null;
        }
        return loginSuccessBuilder_;
      }

      // optional ChatMsg chat_msg = 10;
      private ChatMsg chatMsg_ = ChatMsg.getDefaultInstance();
      private SingleFieldBuilder<
          ChatMsg, ChatMsg.Builder, ChatMsgOrBuilder> chatMsgBuilder_;
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public boolean hasChatMsg() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public ChatMsg getChatMsg() {
        if (chatMsgBuilder_ == null) {
          return chatMsg_;
        } else {
          return chatMsgBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public Builder setChatMsg(ChatMsg value) {
        if (chatMsgBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          chatMsg_ = value;
          onChanged();
        } else {
          chatMsgBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public Builder setChatMsg(
          ChatMsg.Builder builderForValue) {
        if (chatMsgBuilder_ == null) {
          chatMsg_ = builderForValue.build();
          onChanged();
        } else {
          chatMsgBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public Builder mergeChatMsg(ChatMsg value) {
        if (chatMsgBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) &&
              chatMsg_ != ChatMsg.getDefaultInstance()) {
            chatMsg_ =
              ChatMsg.newBuilder(chatMsg_).mergeFrom(value).buildPartial();
          } else {
            chatMsg_ = value;
          }
          onChanged();
        } else {
          chatMsgBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public Builder clearChatMsg() {
        if (chatMsgBuilder_ == null) {
          chatMsg_ = ChatMsg.getDefaultInstance();
          onChanged();
        } else {
          chatMsgBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public ChatMsg.Builder getChatMsgBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getChatMsgFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      public ChatMsgOrBuilder getChatMsgOrBuilder() {
        if (chatMsgBuilder_ != null) {
          return chatMsgBuilder_.getMessageOrBuilder();
        } else {
          return chatMsg_;
        }
      }
      /**
   * <code>optional .ChatMsg chat_msg = 10;</code>
   */
      private SingleFieldBuilder<
          ChatMsg, ChatMsg.Builder, ChatMsgOrBuilder> 
          getChatMsgFieldBuilder() {
        if (chatMsgBuilder_ == null) {
          chatMsgBuilder_ = new SingleFieldBuilder<
              ChatMsg, ChatMsg.Builder, ChatMsgOrBuilder>(
                  chatMsg_,
                  getParentForChildren(),
                  isClean());
          chatMsg_ = null;
        }
        return chatMsgBuilder_;
      }

      // optional SystemMsg system_msg = 11;
      private SystemMsg systemMsg_ = SystemMsg.getDefaultInstance();
      private SingleFieldBuilder<
          SystemMsg, SystemMsg.Builder, SystemMsgOrBuilder> systemMsgBuilder_;
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public boolean hasSystemMsg() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public SystemMsg getSystemMsg() {
        if (systemMsgBuilder_ == null) {
          return systemMsg_;
        } else {
          return systemMsgBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public Builder setSystemMsg(SystemMsg value) {
        if (systemMsgBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          systemMsg_ = value;
          onChanged();
        } else {
          systemMsgBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public Builder setSystemMsg(
          SystemMsg.Builder builderForValue) {
        if (systemMsgBuilder_ == null) {
          systemMsg_ = builderForValue.build();
          onChanged();
        } else {
          systemMsgBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public Builder mergeSystemMsg(SystemMsg value) {
        if (systemMsgBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              systemMsg_ != SystemMsg.getDefaultInstance()) {
            systemMsg_ =
              SystemMsg.newBuilder(systemMsg_).mergeFrom(value).buildPartial();
          } else {
            systemMsg_ = value;
          }
          onChanged();
        } else {
          systemMsgBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public Builder clearSystemMsg() {
        if (systemMsgBuilder_ == null) {
          systemMsg_ = SystemMsg.getDefaultInstance();
          onChanged();
        } else {
          systemMsgBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public SystemMsg.Builder getSystemMsgBuilder() {
        bitField0_ |= 0x00000400;
        onChanged();
        return getSystemMsgFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      public SystemMsgOrBuilder getSystemMsgOrBuilder() {
        if (systemMsgBuilder_ != null) {
          return systemMsgBuilder_.getMessageOrBuilder();
        } else {
          return systemMsg_;
        }
      }
      /**
   * <code>optional .SystemMsg system_msg = 11;</code>
   */
      private SingleFieldBuilder<
          SystemMsg, SystemMsg.Builder, SystemMsgOrBuilder> 
          getSystemMsgFieldBuilder() {
        if (systemMsgBuilder_ == null) {
          systemMsgBuilder_ = new SingleFieldBuilder<
              SystemMsg, SystemMsg.Builder, SystemMsgOrBuilder>(
                  systemMsg_,
                  getParentForChildren(),
                  isClean());
          systemMsg_ = null;
        }
        return systemMsgBuilder_;
      }

      // optional MsgAck msg_ack = 12;
      private MsgAck msgAck_ = MsgAck.getDefaultInstance();
      private SingleFieldBuilder<
          MsgAck, MsgAck.Builder, MsgAckOrBuilder> msgAckBuilder_;
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public boolean hasMsgAck() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public MsgAck getMsgAck() {
        if (msgAckBuilder_ == null) {
          return msgAck_;
        } else {
          return msgAckBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public Builder setMsgAck(MsgAck value) {
        if (msgAckBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgAck_ = value;
          onChanged();
        } else {
          msgAckBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public Builder setMsgAck(
          MsgAck.Builder builderForValue) {
        if (msgAckBuilder_ == null) {
          msgAck_ = builderForValue.build();
          onChanged();
        } else {
          msgAckBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public Builder mergeMsgAck(MsgAck value) {
        if (msgAckBuilder_ == null) {
          if (((bitField0_ & 0x00000800) == 0x00000800) &&
              msgAck_ != MsgAck.getDefaultInstance()) {
            msgAck_ =
              MsgAck.newBuilder(msgAck_).mergeFrom(value).buildPartial();
          } else {
            msgAck_ = value;
          }
          onChanged();
        } else {
          msgAckBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        return this;
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public Builder clearMsgAck() {
        if (msgAckBuilder_ == null) {
          msgAck_ = MsgAck.getDefaultInstance();
          onChanged();
        } else {
          msgAckBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public MsgAck.Builder getMsgAckBuilder() {
        bitField0_ |= 0x00000800;
        onChanged();
        return getMsgAckFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      public MsgAckOrBuilder getMsgAckOrBuilder() {
        if (msgAckBuilder_ != null) {
          return msgAckBuilder_.getMessageOrBuilder();
        } else {
          return msgAck_;
        }
      }
      /**
   * <code>optional .MsgAck msg_ack = 12;</code>
   */
      private SingleFieldBuilder<
          MsgAck, MsgAck.Builder, MsgAckOrBuilder> 
          getMsgAckFieldBuilder() {
        if (msgAckBuilder_ == null) {
          msgAckBuilder_ = new SingleFieldBuilder<
              MsgAck, MsgAck.Builder, MsgAckOrBuilder>(
                  msgAck_,
                  getParentForChildren(),
                  isClean());
          msgAck_ = null;
        }
        return msgAckBuilder_;
      }

      // optional MsgError msg_error = 13;
      private MsgError msgError_ = MsgError.getDefaultInstance();
      private SingleFieldBuilder<
          MsgError, MsgError.Builder, MsgErrorOrBuilder> msgErrorBuilder_;
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public boolean hasMsgError() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public MsgError getMsgError() {
        if (msgErrorBuilder_ == null) {
          return msgError_;
        } else {
          return msgErrorBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public Builder setMsgError(MsgError value) {
        if (msgErrorBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgError_ = value;
          onChanged();
        } else {
          msgErrorBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public Builder setMsgError(
          MsgError.Builder builderForValue) {
        if (msgErrorBuilder_ == null) {
          msgError_ = builderForValue.build();
          onChanged();
        } else {
          msgErrorBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public Builder mergeMsgError(MsgError value) {
        if (msgErrorBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              msgError_ != MsgError.getDefaultInstance()) {
            msgError_ =
              MsgError.newBuilder(msgError_).mergeFrom(value).buildPartial();
          } else {
            msgError_ = value;
          }
          onChanged();
        } else {
          msgErrorBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public Builder clearMsgError() {
        if (msgErrorBuilder_ == null) {
          msgError_ = MsgError.getDefaultInstance();
          onChanged();
        } else {
          msgErrorBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public MsgError.Builder getMsgErrorBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return getMsgErrorFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      public MsgErrorOrBuilder getMsgErrorOrBuilder() {
        if (msgErrorBuilder_ != null) {
          return msgErrorBuilder_.getMessageOrBuilder();
        } else {
          return msgError_;
        }
      }
      /**
   * <code>optional .MsgError msg_error = 13;</code>
   */
      private SingleFieldBuilder<
          MsgError, MsgError.Builder, MsgErrorOrBuilder> 
          getMsgErrorFieldBuilder() {
        if (msgErrorBuilder_ == null) {
          msgErrorBuilder_ = new SingleFieldBuilder<
              MsgError, MsgError.Builder, MsgErrorOrBuilder>(
                  msgError_,
                  getParentForChildren(),
                  isClean());
          msgError_ = null;
        }
        return msgErrorBuilder_;
      }

      // optional MsgRead msg_read = 14;
      private MsgRead msgRead_ = MsgRead.getDefaultInstance();
      private SingleFieldBuilder<
          MsgRead, MsgRead.Builder, MsgReadOrBuilder> msgReadBuilder_;
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public boolean hasMsgRead() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public MsgRead getMsgRead() {
        if (msgReadBuilder_ == null) {
          return msgRead_;
        } else {
          return msgReadBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public Builder setMsgRead(MsgRead value) {
        if (msgReadBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgRead_ = value;
          onChanged();
        } else {
          msgReadBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public Builder setMsgRead(
          MsgRead.Builder builderForValue) {
        if (msgReadBuilder_ == null) {
          msgRead_ = builderForValue.build();
          onChanged();
        } else {
          msgReadBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public Builder mergeMsgRead(MsgRead value) {
        if (msgReadBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              msgRead_ != MsgRead.getDefaultInstance()) {
            msgRead_ =
              MsgRead.newBuilder(msgRead_).mergeFrom(value).buildPartial();
          } else {
            msgRead_ = value;
          }
          onChanged();
        } else {
          msgReadBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public Builder clearMsgRead() {
        if (msgReadBuilder_ == null) {
          msgRead_ = MsgRead.getDefaultInstance();
          onChanged();
        } else {
          msgReadBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public MsgRead.Builder getMsgReadBuilder() {
        bitField0_ |= 0x00002000;
        onChanged();
        return getMsgReadFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      public MsgReadOrBuilder getMsgReadOrBuilder() {
        if (msgReadBuilder_ != null) {
          return msgReadBuilder_.getMessageOrBuilder();
        } else {
          return msgRead_;
        }
      }
      /**
   * <code>optional .MsgRead msg_read = 14;</code>
   */
      private SingleFieldBuilder<
          MsgRead, MsgRead.Builder, MsgReadOrBuilder> 
          getMsgReadFieldBuilder() {
        if (msgReadBuilder_ == null) {
          msgReadBuilder_ = new SingleFieldBuilder<
              MsgRead, MsgRead.Builder, MsgReadOrBuilder>(
                  msgRead_,
                  getParentForChildren(),
                  isClean());
          msgRead_ = null;
        }
        return msgReadBuilder_;
      }

      // optional MsgTyping msg_typing = 15;
      private MsgTyping msgTyping_ = MsgTyping.getDefaultInstance();
      private SingleFieldBuilder<
          MsgTyping, MsgTyping.Builder, MsgTypingOrBuilder> msgTypingBuilder_;
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public boolean hasMsgTyping() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public MsgTyping getMsgTyping() {
        if (msgTypingBuilder_ == null) {
          return msgTyping_;
        } else {
          return msgTypingBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public Builder setMsgTyping(MsgTyping value) {
        if (msgTypingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msgTyping_ = value;
          onChanged();
        } else {
          msgTypingBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public Builder setMsgTyping(
          MsgTyping.Builder builderForValue) {
        if (msgTypingBuilder_ == null) {
          msgTyping_ = builderForValue.build();
          onChanged();
        } else {
          msgTypingBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public Builder mergeMsgTyping(MsgTyping value) {
        if (msgTypingBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              msgTyping_ != MsgTyping.getDefaultInstance()) {
            msgTyping_ =
              MsgTyping.newBuilder(msgTyping_).mergeFrom(value).buildPartial();
          } else {
            msgTyping_ = value;
          }
          onChanged();
        } else {
          msgTypingBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public Builder clearMsgTyping() {
        if (msgTypingBuilder_ == null) {
          msgTyping_ = MsgTyping.getDefaultInstance();
          onChanged();
        } else {
          msgTypingBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public MsgTyping.Builder getMsgTypingBuilder() {
        bitField0_ |= 0x00004000;
        onChanged();
        return getMsgTypingFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      public MsgTypingOrBuilder getMsgTypingOrBuilder() {
        if (msgTypingBuilder_ != null) {
          return msgTypingBuilder_.getMessageOrBuilder();
        } else {
          return msgTyping_;
        }
      }
      /**
   * <code>optional .MsgTyping msg_typing = 15;</code>
   */
      private SingleFieldBuilder<
          MsgTyping, MsgTyping.Builder, MsgTypingOrBuilder> 
          getMsgTypingFieldBuilder() {
        if (msgTypingBuilder_ == null) {
          msgTypingBuilder_ = new SingleFieldBuilder<
              MsgTyping, MsgTyping.Builder, MsgTypingOrBuilder>(
                  msgTyping_,
                  getParentForChildren(),
                  isClean());
          msgTyping_ = null;
        }
        return msgTypingBuilder_;
      }

      // optional LogoutRequest logout_request = 16;
      private LogoutRequest logoutRequest_ = LogoutRequest.getDefaultInstance();
      private SingleFieldBuilder<
          LogoutRequest, LogoutRequest.Builder, LogoutRequestOrBuilder> logoutRequestBuilder_;
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public boolean hasLogoutRequest() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public LogoutRequest getLogoutRequest() {
        if (logoutRequestBuilder_ == null) {
          return logoutRequest_;
        } else {
          return logoutRequestBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public Builder setLogoutRequest(LogoutRequest value) {
        if (logoutRequestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          logoutRequest_ = value;
          onChanged();
        } else {
          logoutRequestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public Builder setLogoutRequest(
          LogoutRequest.Builder builderForValue) {
        if (logoutRequestBuilder_ == null) {
          logoutRequest_ = builderForValue.build();
          onChanged();
        } else {
          logoutRequestBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public Builder mergeLogoutRequest(LogoutRequest value) {
        if (logoutRequestBuilder_ == null) {
          if (((bitField0_ & 0x00008000) == 0x00008000) &&
              logoutRequest_ != LogoutRequest.getDefaultInstance()) {
            logoutRequest_ =
              LogoutRequest.newBuilder(logoutRequest_).mergeFrom(value).buildPartial();
          } else {
            logoutRequest_ = value;
          }
          onChanged();
        } else {
          logoutRequestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00008000;
        return this;
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public Builder clearLogoutRequest() {
        if (logoutRequestBuilder_ == null) {
          logoutRequest_ = LogoutRequest.getDefaultInstance();
          onChanged();
        } else {
          logoutRequestBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public LogoutRequest.Builder getLogoutRequestBuilder() {
        bitField0_ |= 0x00008000;
        onChanged();
        return getLogoutRequestFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      public LogoutRequestOrBuilder getLogoutRequestOrBuilder() {
        if (logoutRequestBuilder_ != null) {
          return logoutRequestBuilder_.getMessageOrBuilder();
        } else {
          return logoutRequest_;
        }
      }
      /**
   * <code>optional .LogoutRequest logout_request = 16;</code>
   */
      private SingleFieldBuilder<
          LogoutRequest, LogoutRequest.Builder, LogoutRequestOrBuilder> 
          getLogoutRequestFieldBuilder() {
        if (logoutRequestBuilder_ == null) {
          logoutRequestBuilder_ = new SingleFieldBuilder<
              LogoutRequest, LogoutRequest.Builder, LogoutRequestOrBuilder>(
                  logoutRequest_,
                  getParentForChildren(),
                  isClean());
          logoutRequest_ = null;
        }
        return logoutRequestBuilder_;
      }

      // optional int64 packet_id = 17;
      private long packetId_ ;
      /**
   * <code>optional int64 packet_id = 17;</code>
   */
      public boolean hasPacketId() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
   * <code>optional int64 packet_id = 17;</code>
   */
      public long getPacketId() {
        return packetId_;
      }
      /**
   * <code>optional int64 packet_id = 17;</code>
   */
      public Builder setPacketId(long value) {
        bitField0_ |= 0x00010000;
        packetId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 packet_id = 17;</code>
   */
      public Builder clearPacketId() {
        bitField0_ = (bitField0_ & ~0x00010000);
        packetId_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 header1 = 18;
      private int header1_ ;
      /**
   * <code>optional int32 header1 = 18;</code>
   */
      public boolean hasHeader1() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
   * <code>optional int32 header1 = 18;</code>
   */
      public int getHeader1() {
        return header1_;
      }
      /**
   * <code>optional int32 header1 = 18;</code>
   */
      public Builder setHeader1(int value) {
        bitField0_ |= 0x00020000;
        header1_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 header1 = 18;</code>
   */
      public Builder clearHeader1() {
        bitField0_ = (bitField0_ & ~0x00020000);
        header1_ = 0;
        onChanged();
        return this;
      }

      // optional LocationNotify location_notify = 19;
      private LocationNotify locationNotify_ = LocationNotify.getDefaultInstance();
      private SingleFieldBuilder<
          LocationNotify, LocationNotify.Builder, LocationNotifyOrBuilder> locationNotifyBuilder_;
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public boolean hasLocationNotify() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public LocationNotify getLocationNotify() {
        if (locationNotifyBuilder_ == null) {
          return locationNotify_;
        } else {
          return locationNotifyBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public Builder setLocationNotify(LocationNotify value) {
        if (locationNotifyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          locationNotify_ = value;
          onChanged();
        } else {
          locationNotifyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00040000;
        return this;
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public Builder setLocationNotify(
          LocationNotify.Builder builderForValue) {
        if (locationNotifyBuilder_ == null) {
          locationNotify_ = builderForValue.build();
          onChanged();
        } else {
          locationNotifyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00040000;
        return this;
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public Builder mergeLocationNotify(LocationNotify value) {
        if (locationNotifyBuilder_ == null) {
          if (((bitField0_ & 0x00040000) == 0x00040000) &&
              locationNotify_ != LocationNotify.getDefaultInstance()) {
            locationNotify_ =
              LocationNotify.newBuilder(locationNotify_).mergeFrom(value).buildPartial();
          } else {
            locationNotify_ = value;
          }
          onChanged();
        } else {
          locationNotifyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00040000;
        return this;
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public Builder clearLocationNotify() {
        if (locationNotifyBuilder_ == null) {
          locationNotify_ = LocationNotify.getDefaultInstance();
          onChanged();
        } else {
          locationNotifyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00040000);
        return this;
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public LocationNotify.Builder getLocationNotifyBuilder() {
        bitField0_ |= 0x00040000;
        onChanged();
        return getLocationNotifyFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      public LocationNotifyOrBuilder getLocationNotifyOrBuilder() {
        if (locationNotifyBuilder_ != null) {
          return locationNotifyBuilder_.getMessageOrBuilder();
        } else {
          return locationNotify_;
        }
      }
      /**
   * <code>optional .LocationNotify location_notify = 19;</code>
   */
      private SingleFieldBuilder<
          LocationNotify, LocationNotify.Builder, LocationNotifyOrBuilder> 
          getLocationNotifyFieldBuilder() {
        if (locationNotifyBuilder_ == null) {
          locationNotifyBuilder_ = new SingleFieldBuilder<
              LocationNotify, LocationNotify.Builder, LocationNotifyOrBuilder>(
                  locationNotify_,
                  getParentForChildren(),
                  isClean());
          locationNotify_ = null;
        }
        return locationNotifyBuilder_;
      }

      // optional LocationInfo location_info = 20;
      private LocationInfo locationInfo_ = LocationInfo.getDefaultInstance();
      private SingleFieldBuilder<
          LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> locationInfoBuilder_;
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public boolean hasLocationInfo() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public LocationInfo getLocationInfo() {
        if (locationInfoBuilder_ == null) {
          return locationInfo_;
        } else {
          return locationInfoBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public Builder setLocationInfo(LocationInfo value) {
        if (locationInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          locationInfo_ = value;
          onChanged();
        } else {
          locationInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00080000;
        return this;
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public Builder setLocationInfo(
          LocationInfo.Builder builderForValue) {
        if (locationInfoBuilder_ == null) {
          locationInfo_ = builderForValue.build();
          onChanged();
        } else {
          locationInfoBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00080000;
        return this;
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public Builder mergeLocationInfo(LocationInfo value) {
        if (locationInfoBuilder_ == null) {
          if (((bitField0_ & 0x00080000) == 0x00080000) &&
              locationInfo_ != LocationInfo.getDefaultInstance()) {
            locationInfo_ =
              LocationInfo.newBuilder(locationInfo_).mergeFrom(value).buildPartial();
          } else {
            locationInfo_ = value;
          }
          onChanged();
        } else {
          locationInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00080000;
        return this;
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public Builder clearLocationInfo() {
        if (locationInfoBuilder_ == null) {
          locationInfo_ = LocationInfo.getDefaultInstance();
          onChanged();
        } else {
          locationInfoBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00080000);
        return this;
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public LocationInfo.Builder getLocationInfoBuilder() {
        bitField0_ |= 0x00080000;
        onChanged();
        return getLocationInfoFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      public LocationInfoOrBuilder getLocationInfoOrBuilder() {
        if (locationInfoBuilder_ != null) {
          return locationInfoBuilder_.getMessageOrBuilder();
        } else {
          return locationInfo_;
        }
      }
      /**
   * <code>optional .LocationInfo location_info = 20;</code>
   */
      private SingleFieldBuilder<
          LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder> 
          getLocationInfoFieldBuilder() {
        if (locationInfoBuilder_ == null) {
          locationInfoBuilder_ = new SingleFieldBuilder<
              LocationInfo, LocationInfo.Builder, LocationInfoOrBuilder>(
                  locationInfo_,
                  getParentForChildren(),
                  isClean());
          locationInfo_ = null;
        }
        return locationInfoBuilder_;
      }

      // optional DriverLoc driver_loc = 21;
      private DriverLoc driverLoc_ = DriverLoc.getDefaultInstance();
      private SingleFieldBuilder<
          DriverLoc, DriverLoc.Builder, DriverLocOrBuilder> driverLocBuilder_;
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public boolean hasDriverLoc() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public DriverLoc getDriverLoc() {
        if (driverLocBuilder_ == null) {
          return driverLoc_;
        } else {
          return driverLocBuilder_.getMessage();
        }
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public Builder setDriverLoc(DriverLoc value) {
        if (driverLocBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          driverLoc_ = value;
          onChanged();
        } else {
          driverLocBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public Builder setDriverLoc(
          DriverLoc.Builder builderForValue) {
        if (driverLocBuilder_ == null) {
          driverLoc_ = builderForValue.build();
          onChanged();
        } else {
          driverLocBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public Builder mergeDriverLoc(DriverLoc value) {
        if (driverLocBuilder_ == null) {
          if (((bitField0_ & 0x00100000) == 0x00100000) &&
              driverLoc_ != DriverLoc.getDefaultInstance()) {
            driverLoc_ =
              DriverLoc.newBuilder(driverLoc_).mergeFrom(value).buildPartial();
          } else {
            driverLoc_ = value;
          }
          onChanged();
        } else {
          driverLocBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public Builder clearDriverLoc() {
        if (driverLocBuilder_ == null) {
          driverLoc_ = DriverLoc.getDefaultInstance();
          onChanged();
        } else {
          driverLocBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00100000);
        return this;
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public DriverLoc.Builder getDriverLocBuilder() {
        bitField0_ |= 0x00100000;
        onChanged();
        return getDriverLocFieldBuilder().getBuilder();
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      public DriverLocOrBuilder getDriverLocOrBuilder() {
        if (driverLocBuilder_ != null) {
          return driverLocBuilder_.getMessageOrBuilder();
        } else {
          return driverLoc_;
        }
      }
      /**
   * <code>optional .DriverLoc driver_loc = 21;</code>
   */
      private SingleFieldBuilder<
          DriverLoc, DriverLoc.Builder, DriverLocOrBuilder> 
          getDriverLocFieldBuilder() {
        if (driverLocBuilder_ == null) {
          driverLocBuilder_ = new SingleFieldBuilder<
              DriverLoc, DriverLoc.Builder, DriverLocOrBuilder>(
                  driverLoc_,
                  getParentForChildren(),
                  isClean());
          driverLoc_ = null;
        }
        return driverLocBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:Message2)
    }

    static {
        // The noInit constructor skips the builder path. initFields must run next, or the default
        // instance's submessage fields would be null.
        defaultInstance = new Message2(true);
        defaultInstance.initFields();
    }
}

public interface HBeatOrBuilder
    extends MessageOrBuilder {
}

/**
 * Protobuf type {@code HBeat}
 */
public static final class HBeat extends
    GeneratedMessage
    implements HBeatOrBuilder {
  // Use HBeat.newBuilder() to construct.
  private HBeat(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private HBeat(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final HBeat defaultInstance;
  public static HBeat getDefaultInstance() {
    return defaultInstance;
  }

  public HBeat getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private HBeat(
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
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.hBeatDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.hBeatFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HBeat.class, HBeat.Builder.class);
  }

  public static Parser<HBeat> PARSER =
      new AbstractParser<HBeat>() {
    public HBeat parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new HBeat(input, extensionRegistry);
    }
  };

  @java.lang.Override
  public Parser<HBeat> getParserForType() {
    return PARSER;
  }

  private void initFields() {
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static HBeat parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HBeat parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HBeat parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static HBeat parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static HBeat parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static HBeat parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static HBeat parseDelimitedFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static HBeat parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static HBeat parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static HBeat parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(HBeat prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  @java.lang.Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements HBeatOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.hBeatDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.hBeatFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              HBeat.class, HBeat.Builder.class);
    }

    // Construct using HBeat.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.hBeatDescriptor;
    }

    public HBeat getDefaultInstanceForType() {
      return HBeat.getDefaultInstance();
    }

    public HBeat build() {
      HBeat result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public HBeat buildPartial() {
      HBeat result = new HBeat(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof HBeat) {
        return mergeFrom((HBeat)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(HBeat other) {
      if (other == HBeat.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      HBeat parsedMessage = null;
      try {
        parsedMessage = (HBeat) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (HBeat) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:HBeat)
  }
  static {
    defaultInstance = new HBeat(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:HBeat)
}

/**
 * Read view shared by LoginRequest and its builder; each has method reports whether that field was
 * set.
 */
public interface LoginRequestOrBuilder extends
    MessageOrBuilder {

  boolean hasUserId();
  long getUserId();

  boolean hasToken();
  java.lang.String getToken();
  /**
   * Returns the same text as getToken as UTF-8 bytes.
   */
  ByteString
      getTokenBytes();

  boolean hasPlatform();
  java.lang.String getPlatform();
  ByteString
      getPlatformBytes();

  boolean hasIdentifier();
  java.lang.String getIdentifier();
  ByteString
      getIdentifierBytes();

  boolean hasDeviceInfo();
  java.lang.String getDeviceInfo();
  ByteString
      getDeviceInfoBytes();

  boolean hasAppversion();
  java.lang.String getAppversion();
  ByteString
      getAppversionBytes();
}

/**
 * Immutable message. Fields 1 to 5 must be present for isInitialized to be true; device_info
 * (field 6) is optional. String fields are stored as either String or ByteString.
 */
public static final class LoginRequest extends
    GeneratedMessage implements LoginRequestOrBuilder {
  // Use LoginRequest.newBuilder() to construct.
  private LoginRequest(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Builds only the shared default instance; no builder state, and the unknown-field set is empty.
   */
  private LoginRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
  
  private static final LoginRequest defaultInstance;
  public static LoginRequest getDefaultInstance() {
    return defaultInstance;
  }
  
  public LoginRequest getDefaultInstanceForType() {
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
  private LoginRequest(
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
    return HahaMsg2.loginRequestDescriptor;
  }
  
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.loginRequestFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LoginRequest.class,  LoginRequest.Builder.class);
  }
  
  public static Parser<LoginRequest> PARSER =
      new AbstractParser<LoginRequest>() {
    public LoginRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LoginRequest(input, extensionRegistry);
    }
  };
  
  @Override
  public Parser<LoginRequest> getParserForType() {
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
  
  public static LoginRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LoginRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LoginRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LoginRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LoginRequest parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LoginRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static LoginRequest parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static LoginRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static LoginRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LoginRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static LoginRequest.Builder newBuilder() { return LoginRequest.Builder.create(); }
  public LoginRequest.Builder newBuilderForType() { return newBuilder(); }
  public static LoginRequest.Builder newBuilder(LoginRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public LoginRequest.Builder toBuilder() { return newBuilder(this); }
  
  @Override
  protected LoginRequest.Builder
      newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    LoginRequest.Builder builder = new LoginRequest.Builder(parent);
    return builder;
  }
  
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements LoginRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.loginRequestDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.loginRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginRequest.class, LoginRequest.Builder.class);
    }

    // Construct using LoginRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      userId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      token_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      identifier_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      platform_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      appversion_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      deviceInfo_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.loginRequestDescriptor;
    }

    public LoginRequest getDefaultInstanceForType() {
      return LoginRequest.getDefaultInstance();
    }

    public LoginRequest build() {
      LoginRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LoginRequest buildPartial() {
      LoginRequest result = new LoginRequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.userId_ = userId_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.token_ = token_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.identifier_ = identifier_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.platform_ = platform_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.appversion_ = appversion_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.deviceInfo_ = deviceInfo_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LoginRequest) {
        return mergeFrom((LoginRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LoginRequest other) {
      if (other == LoginRequest.getDefaultInstance()) return this;
      if (other.hasUserId()) {
        setUserId(other.getUserId());
      }
      if (other.hasToken()) {
        bitField0_ |= 0x00000002;
        token_ = other.token_;
        onChanged();
      }
      if (other.hasIdentifier()) {
        bitField0_ |= 0x00000004;
        identifier_ = other.identifier_;
        onChanged();
      }
      if (other.hasPlatform()) {
        bitField0_ |= 0x00000008;
        platform_ = other.platform_;
        onChanged();
      }
      if (other.hasAppversion()) {
        bitField0_ |= 0x00000010;
        appversion_ = other.appversion_;
        onChanged();
      }
      if (other.hasDeviceInfo()) {
        bitField0_ |= 0x00000020;
        deviceInfo_ = other.deviceInfo_;
        onChanged();
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      if (!hasUserId()) {
        
        return false;
      }
      if (!hasToken()) {
        
        return false;
      }
      if (!hasIdentifier()) {
        
        return false;
      }
      if (!hasPlatform()) {
        
        return false;
      }
      if (!hasAppversion()) {
        
        return false;
      }
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LoginRequest parsedMessage = null;
      try {
        parsedMessage = (LoginRequest) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LoginRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // required int64 user_id = 1;
    private long userId_ ;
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
    /**
   * <code>required int64 user_id = 1;</code>
   */
    public Builder setUserId(long value) {
      bitField0_ |= 0x00000001;
      userId_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required int64 user_id = 1;</code>
   */
    public Builder clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0L;
      onChanged();
      return this;
    }

    // required string token = 2;
    private java.lang.Object token_ = "";
    /**
   * <code>required string token = 2;</code>
   */
    public boolean hasToken() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
   * <code>required string token = 2;</code>
   */
    public java.lang.String getToken() {
      java.lang.Object ref = token_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((ByteString) ref)
            .toStringUtf8();
        token_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
   * <code>required string token = 2;</code>
   */
    public ByteString
        getTokenBytes() {
      java.lang.Object ref = token_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        token_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
   * <code>required string token = 2;</code>
   */
    public Builder setToken(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      token_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required string token = 2;</code>
   */
    public Builder clearToken() {
      bitField0_ = (bitField0_ & ~0x00000002);
      token_ = getDefaultInstance().getToken();
      onChanged();
      return this;
    }
    /**
   * <code>required string token = 2;</code>
   */
    public Builder setTokenBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      token_ = value;
      onChanged();
      return this;
    }

    // required string identifier = 3;
    private java.lang.Object identifier_ = "";
    /**
   * <code>required string identifier = 3;</code>
   */
    public boolean hasIdentifier() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
   * <code>required string identifier = 3;</code>
   */
    public java.lang.String getIdentifier() {
      java.lang.Object ref = identifier_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((ByteString) ref)
            .toStringUtf8();
        identifier_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
   * <code>required string identifier = 3;</code>
   */
    public ByteString
        getIdentifierBytes() {
      java.lang.Object ref = identifier_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        identifier_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
   * <code>required string identifier = 3;</code>
   */
    public Builder setIdentifier(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      identifier_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required string identifier = 3;</code>
   */
    public Builder clearIdentifier() {
      bitField0_ = (bitField0_ & ~0x00000004);
      identifier_ = getDefaultInstance().getIdentifier();
      onChanged();
      return this;
    }
    /**
   * <code>required string identifier = 3;</code>
   */
    public Builder setIdentifierBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      identifier_ = value;
      onChanged();
      return this;
    }

    // required string platform = 4;
    private java.lang.Object platform_ = "";
    /**
   * <code>required string platform = 4;</code>
   */
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
   * <code>required string platform = 4;</code>
   */
    public java.lang.String getPlatform() {
      java.lang.Object ref = platform_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((ByteString) ref)
            .toStringUtf8();
        platform_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
   * <code>required string platform = 4;</code>
   */
    public ByteString
        getPlatformBytes() {
      java.lang.Object ref = platform_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        platform_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
   * <code>required string platform = 4;</code>
   */
    public Builder setPlatform(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      platform_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required string platform = 4;</code>
   */
    public Builder clearPlatform() {
      bitField0_ = (bitField0_ & ~0x00000008);
      platform_ = getDefaultInstance().getPlatform();
      onChanged();
      return this;
    }
    /**
   * <code>required string platform = 4;</code>
   */
    public Builder setPlatformBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      platform_ = value;
      onChanged();
      return this;
    }

    // required string appversion = 5;
    private java.lang.Object appversion_ = "";
    /**
   * <code>required string appversion = 5;</code>
   */
    public boolean hasAppversion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
   * <code>required string appversion = 5;</code>
   */
    public java.lang.String getAppversion() {
      java.lang.Object ref = appversion_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((ByteString) ref)
            .toStringUtf8();
        appversion_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
   * <code>required string appversion = 5;</code>
   */
    public ByteString
        getAppversionBytes() {
      java.lang.Object ref = appversion_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        appversion_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
   * <code>required string appversion = 5;</code>
   */
    public Builder setAppversion(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      appversion_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required string appversion = 5;</code>
   */
    public Builder clearAppversion() {
      bitField0_ = (bitField0_ & ~0x00000010);
      appversion_ = getDefaultInstance().getAppversion();
      onChanged();
      return this;
    }
    /**
   * <code>required string appversion = 5;</code>
   */
    public Builder setAppversionBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      appversion_ = value;
      onChanged();
      return this;
    }

    // optional string device_info = 6;
    private java.lang.Object deviceInfo_ = "";
    /**
   * <code>optional string device_info = 6;</code>
   */
    public boolean hasDeviceInfo() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
   * <code>optional string device_info = 6;</code>
   */
    public java.lang.String getDeviceInfo() {
      java.lang.Object ref = deviceInfo_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((ByteString) ref)
            .toStringUtf8();
        deviceInfo_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
   * <code>optional string device_info = 6;</code>
   */
    public ByteString
        getDeviceInfoBytes() {
      java.lang.Object ref = deviceInfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        deviceInfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
   * <code>optional string device_info = 6;</code>
   */
    public Builder setDeviceInfo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      deviceInfo_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional string device_info = 6;</code>
   */
    public Builder clearDeviceInfo() {
      bitField0_ = (bitField0_ & ~0x00000020);
      deviceInfo_ = getDefaultInstance().getDeviceInfo();
      onChanged();
      return this;
    }
    /**
   * <code>optional string device_info = 6;</code>
   */
    public Builder setDeviceInfoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      deviceInfo_ = value;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LoginRequest)
  }

  static {
    // The default instance has no presence bits set, so isInitialized is false for it, since the
    // required fields are absent.
    defaultInstance = new LoginRequest(true);
    defaultInstance.initFields();
  }
}

/**
 * Empty because LoginSuccess declares no fields of its own.
 */
public interface LoginSuccessOrBuilder extends
    MessageOrBuilder {
}

/**
 * Protobuf message LoginSuccess; it has no fields of its own and only keeps unknown fields.
 */
public static final class LoginSuccess extends
    GeneratedMessage implements
    LoginSuccessOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use newBuilder() to construct.
  private LoginSuccess(GeneratedMessage.Builder<?> builder) {
    // Takes the builder's state; the builder's unknown fields become this message's only content.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block to make the default instance, which carries an empty unknown
   * field set.
   */
  private LoginSuccess(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final LoginSuccess defaultInstance;
  public static LoginSuccess getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public LoginSuccess getDefaultInstanceForType() {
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
  private LoginSuccess(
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
    return HahaMsg2.loginSuccessFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LoginSuccess.class, LoginSuccess.Builder.class);
  }

  public static Parser<LoginSuccess> PARSER = new AbstractParser<LoginSuccess>() {
    public LoginSuccess parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LoginSuccess(input, extensionRegistry);
    }
  };

  @Override
  public Parser<LoginSuccess> getParserForType() {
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

  public static LoginSuccess parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LoginSuccess parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LoginSuccess parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LoginSuccess parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LoginSuccess parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LoginSuccess parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static LoginSuccess parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static LoginSuccess parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static LoginSuccess parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LoginSuccess parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static LoginSuccess.Builder newBuilder() { return LoginSuccess.Builder.create(); }
  @Override
  public LoginSuccess.Builder newBuilderForType() { return newBuilder(); }
  public static LoginSuccess.Builder newBuilder(LoginSuccess prototype) {
    // Copies the prototype's contents, unknown fields included, into a fresh builder.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public LoginSuccess.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected LoginSuccess.Builder newBuilderForType(
      BuilderParent parent) {
    // The builder reports its changes to the given parent builder.
    LoginSuccess.Builder builder = new LoginSuccess.Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements LoginSuccessOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.loginSuccessDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.loginSuccessFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginSuccess.class, LoginSuccess.Builder.class);
    }

    // Construct using LoginSuccess.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.loginSuccessDescriptor;
    }

    public LoginSuccess getDefaultInstanceForType() {
      return LoginSuccess.getDefaultInstance();
    }

    public LoginSuccess build() {
      LoginSuccess result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LoginSuccess buildPartial() {
      LoginSuccess result = new LoginSuccess(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LoginSuccess) {
        return mergeFrom((LoginSuccess)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LoginSuccess other) {
      if (other == LoginSuccess.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LoginSuccess parsedMessage = null;
      try {
        parsedMessage = (LoginSuccess) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LoginSuccess) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LoginSuccess)
  }

  static {
    // Built once at class load, before getDefaultInstance can return it.
    defaultInstance = new LoginSuccess(true);
    defaultInstance.initFields();
  }
}

/**
 * Read-only view shared by MsgAck and its builder, so fields can be read from either without
 * building.
 */
public interface MsgAckOrBuilder
    extends MessageOrBuilder {

  // required int32 fromType = 1;
  /**
   * <code>required int32 fromType = 1;</code>
   */
  boolean hasFromType();
  /**
   * <code>required int32 fromType = 1;</code>
   */
  int getFromType();

  // optional int64 preId = 2;
  /**
   * <code>optional int64 preId = 2;</code>
   */
  boolean hasPreId();
  /**
   * <code>optional int64 preId = 2;</code>
   */
  long getPreId();

  // optional int64 preTime = 3;
  /**
   * <code>optional int64 preTime = 3;</code>
   */
  boolean hasPreTime();
  /**
   * <code>optional int64 preTime = 3;</code>
   */
  long getPreTime();
}

/**
 * Wire message with one required field (fromType) and two optional int64 fields. Presence is
 * tracked by a bit in bitField0_, not by the value, so an explicit 0 and an absent field are
 * different.
 */
public static final class MsgAck extends GeneratedMessage
    implements MsgAckOrBuilder {
  // Use MsgAck.newBuilder() to construct.
  private MsgAck(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // Keeps the unknown fields collected by the builder so writeTo sends them back out.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block sets field defaults through initFields
   * and leaves every presence bit clear.
   */
  private MsgAck(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final MsgAck defaultInstance;
  public static MsgAck getDefaultInstance() {
    return defaultInstance;
  }

  public MsgAck getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private MsgAck(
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
    return HahaMsg2.msgAckDescriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgAckFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MsgAck.class, MsgAck.Builder.class);
  }

  public static Parser PARSER = new AbstractParser<MsgAck>() {
    public MsgAck parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MsgAck(input, extensionRegistry);
    }
  };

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

  public static MsgAck parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(data);
  }
  public static MsgAck parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgAck parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(data);
  }
  public static MsgAck parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgAck parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(input);
  }
  public static MsgAck parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can follow one another on one stream.
   */
  public static MsgAck parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseDelimitedFrom(input);
  }
  public static MsgAck parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MsgAck parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(input);
  }
  public static MsgAck parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgAck) PARSER.parseFrom(input, extensionRegistry);
  }

  public static MsgAck.Builder newBuilder() { return MsgAck.Builder.create(); }
  public MsgAck.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Only fields set in prototype are copied into the new builder.
   */
  public static MsgAck.Builder newBuilder(MsgAck prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MsgAck.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected MsgAck.Builder newBuilderForType(
      BuilderParent parent) {
    MsgAck.Builder builder = new MsgAck.Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements MsgAckOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.msgAckDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.msgAckFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MsgAck.class, MsgAck.Builder.class);
    }

    // Construct using MsgAck.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      fromType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      preId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      preTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.msgAckDescriptor;
    }

    public MsgAck getDefaultInstanceForType() {
      return MsgAck.getDefaultInstance();
    }

    public MsgAck build() {
      MsgAck result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MsgAck buildPartial() {
      MsgAck result = new MsgAck(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.fromType_ = fromType_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.preId_ = preId_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.preTime_ = preTime_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof MsgAck) {
        return mergeFrom((MsgAck)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MsgAck other) {
      if (other == MsgAck.getDefaultInstance()) return this;
      if (other.hasFromType()) {
        setFromType(other.getFromType());
      }
      if (other.hasPreId()) {
        setPreId(other.getPreId());
      }
      if (other.hasPreTime()) {
        setPreTime(other.getPreTime());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      if (!hasFromType()) {
        
        return false;
      }
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MsgAck parsedMessage = null;
      try {
        parsedMessage = (MsgAck) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MsgAck) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // required int32 from_type = 1;
    private int fromType_ ;
    /**
   * <code>required int32 from_type = 1;</code>
   */
    public boolean hasFromType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
   * <code>required int32 from_type = 1;</code>
   */
    public int getFromType() {
      return fromType_;
    }
    /**
   * <code>required int32 from_type = 1;</code>
   */
    public Builder setFromType(int value) {
      bitField0_ |= 0x00000001;
      fromType_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required int32 from_type = 1;</code>
   */
    public Builder clearFromType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      fromType_ = 0;
      onChanged();
      return this;
    }

    // optional int64 pre_id = 2;
    private long preId_ ;
    /**
   * <code>optional int64 pre_id = 2;</code>
   */
    public boolean hasPreId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
   * <code>optional int64 pre_id = 2;</code>
   */
    public long getPreId() {
      return preId_;
    }
    /**
   * <code>optional int64 pre_id = 2;</code>
   */
    public Builder setPreId(long value) {
      bitField0_ |= 0x00000002;
      preId_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional int64 pre_id = 2;</code>
   */
    public Builder clearPreId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      preId_ = 0L;
      onChanged();
      return this;
    }

    // optional int64 pre_time = 3;
    private long preTime_ ;
    /**
   * <code>optional int64 pre_time = 3;</code>
   */
    public boolean hasPreTime() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
   * <code>optional int64 pre_time = 3;</code>
   */
    public long getPreTime() {
      return preTime_;
    }
    /**
   * <code>optional int64 pre_time = 3;</code>
   */
    public Builder setPreTime(long value) {
      bitField0_ |= 0x00000004;
      preTime_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional int64 pre_time = 3;</code>
   */
    public Builder clearPreTime() {
      bitField0_ = (bitField0_ & ~0x00000004);
      preTime_ = 0L;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:MsgAck)
  }

  static {
    // Shared empty instance. All presence bits are clear, so isInitialized() is false for it.
    defaultInstance = new MsgAck(true);
    defaultInstance.initFields();
  }
}

/**
 * Read accessors of ChatMsg. When a has method returns false, the matching getter returns
 * the field's default, not null. content is the only required field, and each string field offers
 * both a String and a ByteString view.
 */
public interface ChatMsgOrBuilder extends MessageOrBuilder {

    /**
     * <code>optional MsgType type = 1;</code>
     */
    boolean hasType();

    /**
     * <code>optional MsgType type = 1;</code>
     */
    MsgType getType();

    /**
     * <code>required string content = 2;</code>
     */
    boolean hasContent();

    /**
     * <code>required string content = 2;</code>
     */
    String getContent();

    /**
     * <code>required string content = 2;</code>
     */
    ByteString
    getContentBytes();

    /**
     * <code>optional string url = 3;</code>
     */
    boolean hasUrl();

    /**
     * <code>optional string url = 3;</code>
     */
    String getUrl();

    /**
     * <code>optional string url = 3;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <code>optional string property = 4;</code>
     */
    boolean hasProperty();

    /**
     * <code>optional string property = 4;</code>
     */
    String getProperty();

    /**
     * <code>optional string property = 4;</code>
     */
    ByteString
    getPropertyBytes();

    /**
     * <code>optional string from_nick = 5;</code>
     */
    boolean hasFromNick();

    /**
     * <code>optional string from_nick = 5;</code>
     */
    String getFromNick();

    /**
     * <code>optional string from_nick = 5;</code>
     */
    ByteString
    getFromNickBytes();

    /**
     * <code>optional int32 type1 = 6;</code>
     */
    boolean hasType1();

    /**
     * <code>optional int32 type1 = 6;</code>
     */
    int getType1();
}

/**
 * Immutable chat message. Only content (field 2) is required; every other field is optional and
 * reads as its default when absent. Presence is tracked in bitField0_, not by comparing values
 * with defaults.
 */
public static final class ChatMsg extends GeneratedMessage
        implements ChatMsgOrBuilder {
    // Use ChatMsg.newBuilder() to construct.
    private ChatMsg(GeneratedMessage.Builder<?> builder) {
        // Takes over the builder's unknown fields so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields are filled in afterwards by the static block, and
     * bitField0_ stays 0, so every has method returns false.
     */
    private ChatMsg(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final ChatMsg defaultInstance;

    public static ChatMsg getDefaultInstance() {
        return defaultInstance;
    }

    public ChatMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private ChatMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                        MsgType value = MsgType.valueOf(rawValue);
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
        return HahaMsg2.chatMsgDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HahaMsg2.chatMsgFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ChatMsg.class, ChatMsg.Builder.class);
    }

    public static Parser PARSER = new AbstractParser<ChatMsg>() {
    public ChatMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new ChatMsg(input, extensionRegistry);
    }
  };

    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits: 0x01 type, 0x02 content, 0x04 url, 0x08 property, 0x10 fromNick, 0x20 type1.
     */
    int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    MsgType type_;

    public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public MsgType getType() {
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
        type_ = MsgType.TEXT;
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

    public static ChatMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(data);
    }

    public static ChatMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(data);
    }

    public static ChatMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ChatMsg parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(input);
    }

    public static ChatMsg parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another in one stream.
     */
    public static ChatMsg parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseDelimitedFrom(input);
    }

    public static ChatMsg parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ChatMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(input);
    }

    public static ChatMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ChatMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    public static ChatMsg.Builder newBuilder() {
        return ChatMsg.Builder.create();
    }

    public ChatMsg.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder; the prototype itself is not modified.
     */
    public static ChatMsg.Builder newBuilder(ChatMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ChatMsg.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ChatMsg.Builder newBuilderForType(
            BuilderParent parent) {
        ChatMsg.Builder builder = new ChatMsg.Builder(parent);
        return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ChatMsgOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HahaMsg2.chatMsgDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HahaMsg2.chatMsgFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChatMsg.class, ChatMsg.Builder.class);
      }

      // Construct using ChatMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        type_ = MsgType.TEXT;
        bitField0_ = (bitField0_ & ~0x00000001);
        content_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        property_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        fromNick_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        type1_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return HahaMsg2.chatMsgDescriptor;
      }

      public ChatMsg getDefaultInstanceForType() {
        return ChatMsg.getDefaultInstance();
      }

      public ChatMsg build() {
        ChatMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ChatMsg buildPartial() {
        ChatMsg result = new ChatMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.property_ = property_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.fromNick_ = fromNick_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.type1_ = type1_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof ChatMsg) {
          return mergeFrom((ChatMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(ChatMsg other) {
        if (other == ChatMsg.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasContent()) {
          bitField0_ |= 0x00000002;
          content_ = other.content_;
          onChanged();
        }
        if (other.hasUrl()) {
          bitField0_ |= 0x00000004;
          url_ = other.url_;
          onChanged();
        }
        if (other.hasProperty()) {
          bitField0_ |= 0x00000008;
          property_ = other.property_;
          onChanged();
        }
        if (other.hasFromNick()) {
          bitField0_ |= 0x00000010;
          fromNick_ = other.fromNick_;
          onChanged();
        }
        if (other.hasType1()) {
          setType1(other.getType1());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasContent()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ChatMsg parsedMessage = null;
        try {
          parsedMessage = (ChatMsg) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ChatMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional MsgType type = 1;
      private MsgType type_ = MsgType.TEXT;
      /**
   * <code>optional .MsgType type = 1;</code>
   */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
   * <code>optional .MsgType type = 1;</code>
   */
      public MsgType getType() {
        return type_;
      }
      /**
   * <code>optional .MsgType type = 1;</code>
   */
      public Builder setType(MsgType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional .MsgType type = 1;</code>
   */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = MsgType.TEXT;
        onChanged();
        return this;
      }

      // required string content = 2;
      private java.lang.Object content_ = "";
      /**
   * <code>required string content = 2;</code>
   */
      public boolean hasContent() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
   * <code>required string content = 2;</code>
   */
      public java.lang.String getContent() {
        java.lang.Object ref = content_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          content_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>required string content = 2;</code>
   */
      public ByteString
          getContentBytes() {
        java.lang.Object ref = content_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          content_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>required string content = 2;</code>
   */
      public Builder setContent(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
        content_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>required string content = 2;</code>
   */
      public Builder clearContent() {
        bitField0_ = (bitField0_ & ~0x00000002);
        content_ = getDefaultInstance().getContent();
        onChanged();
        return this;
      }
      /**
   * <code>required string content = 2;</code>
   */
      public Builder setContentBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000002;
        content_ = value;
        onChanged();
        return this;
      }

      // optional string url = 3;
      private java.lang.Object url_ = "";
      /**
   * <code>optional string url = 3;</code>
   */
      public boolean hasUrl() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
   * <code>optional string url = 3;</code>
   */
      public java.lang.String getUrl() {
        java.lang.Object ref = url_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string url = 3;</code>
   */
      public ByteString
          getUrlBytes() {
        java.lang.Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          url_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string url = 3;</code>
   */
      public Builder setUrl(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
        url_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string url = 3;</code>
   */
      public Builder clearUrl() {
        bitField0_ = (bitField0_ & ~0x00000004);
        url_ = getDefaultInstance().getUrl();
        onChanged();
        return this;
      }
      /**
   * <code>optional string url = 3;</code>
   */
      public Builder setUrlBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000004;
        url_ = value;
        onChanged();
        return this;
      }

      // optional string property = 4;
      private java.lang.Object property_ = "";
      /**
   * <code>optional string property = 4;</code>
   */
      public boolean hasProperty() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
   * <code>optional string property = 4;</code>
   */
      public java.lang.String getProperty() {
        java.lang.Object ref = property_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          property_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string property = 4;</code>
   */
      public ByteString
          getPropertyBytes() {
        java.lang.Object ref = property_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          property_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string property = 4;</code>
   */
      public Builder setProperty(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
        property_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string property = 4;</code>
   */
      public Builder clearProperty() {
        bitField0_ = (bitField0_ & ~0x00000008);
        property_ = getDefaultInstance().getProperty();
        onChanged();
        return this;
      }
      /**
   * <code>optional string property = 4;</code>
   */
      public Builder setPropertyBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
        property_ = value;
        onChanged();
        return this;
      }

      // optional string from_nick = 5;
      private java.lang.Object fromNick_ = "";
      /**
   * <code>optional string from_nick = 5;</code>
   */
      public boolean hasFromNick() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
   * <code>optional string from_nick = 5;</code>
   */
      public java.lang.String getFromNick() {
        java.lang.Object ref = fromNick_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          fromNick_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string from_nick = 5;</code>
   */
      public ByteString
          getFromNickBytes() {
        java.lang.Object ref = fromNick_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          fromNick_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string from_nick = 5;</code>
   */
      public Builder setFromNick(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
        fromNick_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string from_nick = 5;</code>
   */
      public Builder clearFromNick() {
        bitField0_ = (bitField0_ & ~0x00000010);
        fromNick_ = getDefaultInstance().getFromNick();
        onChanged();
        return this;
      }
      /**
   * <code>optional string from_nick = 5;</code>
   */
      public Builder setFromNickBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000010;
        fromNick_ = value;
        onChanged();
        return this;
      }

      // optional int32 type1 = 6;
      private int type1_ ;
      /**
   * <code>optional int32 type1 = 6;</code>
   */
      public boolean hasType1() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
   * <code>optional int32 type1 = 6;</code>
   */
      public int getType1() {
        return type1_;
      }
      /**
   * <code>optional int32 type1 = 6;</code>
   */
      public Builder setType1(int value) {
        bitField0_ |= 0x00000020;
        type1_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 type1 = 6;</code>
   */
      public Builder clearType1() {
        bitField0_ = (bitField0_ & ~0x00000020);
        type1_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:ChatMsg)
    }

    static {
        // Built without parsing and then filled with defaults. getDefaultInstance and
        // getDefaultInstanceForType both return this same object.
        defaultInstance = new ChatMsg(true);
        defaultInstance.initFields();
    }
}

/**
 * Read access shared by the system message and its builder. Each has method tells whether a field
 * was set, so a zero or empty getter result can be told apart from a sent value.
 */
public interface SystemMsgOrBuilder extends
    MessageOrBuilder {

  boolean hasSysType();
  int getSysType();

  boolean hasOpType();
  int getOpType();

  boolean hasMsgTitle();
  String getMsgTitle();
  /**
   * The Bytes form returns the field's raw bytes without decoding them to a String.
   */
  ByteString
      getMsgTitleBytes();

  boolean hasMsgContent();
  String getMsgContent();
  ByteString
      getMsgContentBytes();

  boolean hasType();
  int getType();

  boolean hasUrl();
  String getUrl();
  ByteString
      getUrlBytes();

  boolean hasPushJumpType();
  int getPushJumpType();

  boolean hasPushSound();
  int getPushSound();

  boolean hasShowMain();
  int getShowMain();

  boolean hasShowAlert();
  int getShowAlert();

  boolean hasShowNotify();
  int getShowNotify();

  boolean hasNotifyInfo();
  String getNotifyInfo();
  ByteString
      getNotifyInfoBytes();

  boolean hasRouteId();
  long getRouteId();

  boolean hasStartCityId();
  int getStartCityId();

  boolean hasEndCityId();
  int getEndCityId();

  /**
   * Latitude and longitude are separate doubles with separate presence flags, so one can be set
   * without the other.
   */
  boolean hasRouteStartLat();
  double getRouteStartLat();

  boolean hasRouteStartLng();
  double getRouteStartLng();

  boolean hasRouteEndLat();
  double getRouteEndLat();

  boolean hasRouteEndLng();
  double getRouteEndLng();

  boolean hasReceiveRole();
  int getReceiveRole();

  boolean hasLabelTitle();
  String getLabelTitle();
  ByteString
      getLabelTitleBytes();

  boolean hasLabelDesc();
  String getLabelDesc();
  ByteString
      getLabelDescBytes();

  boolean hasLabelUrl();
  String getLabelUrl();
  ByteString
      getLabelUrlBytes();

  boolean hasOrderStartCity();
  String getOrderStartCity();
  ByteString
      getOrderStartCityBytes();

  boolean hasOrderStartDistrict();
  String getOrderStartDistrict();
  ByteString
      getOrderStartDistrictBytes();

  boolean hasOrderStartBusiness();
  String getOrderStartBusiness();
  ByteString
      getOrderStartBusinessBytes();

  boolean hasOrderEndCity();
  String getOrderEndCity();
  ByteString
      getOrderEndCityBytes();

  boolean hasOrderEndDistrict();
  String getOrderEndDistrict();
  ByteString
      getOrderEndDistrictBytes();

  boolean hasOrderEndBusiness();
  String getOrderEndBusiness();
  ByteString
      getOrderEndBusinessBytes();

  boolean hasOrderId();
  long getOrderId();

  /**
   * Order coordinates follow the same rule as route coordinates: check each has method on its own.
   */
  boolean hasOrderStartLat();
  double getOrderStartLat();

  boolean hasOrderStartLng();
  double getOrderStartLng();

  boolean hasOrderEndLat();
  double getOrderEndLat();

  boolean hasOrderEndLng();
  double getOrderEndLng();

  boolean hasOrderStart();
  String getOrderStart();
  ByteString
      getOrderStartBytes();

  boolean hasOrderEnd();
  String getOrderEnd();
  ByteString
      getOrderEndBytes();

  boolean hasOrderStartTime();
  long getOrderStartTime();

  boolean hasOrderEndTime();
  long getOrderEndTime();

  boolean hasOrderType();
  int getOrderType();

  boolean hasOrderStatus();
  int getOrderStatus();

  boolean hasOrderStartTimestamp();
  long getOrderStartTimestamp();

  boolean hasOrderAmt();
  int getOrderAmt();

  boolean hasOrderPrice();
  double getOrderPrice();

  boolean hasOrderRealPrice();
  double getOrderRealPrice();

  boolean hasOrderDesc();
  String getOrderDesc();
  ByteString
      getOrderDescBytes();

  boolean hasIsTop();
  int getIsTop();

  boolean hasCarType();
  String getCarType();
  ByteString
      getCarTypeBytes();

  boolean hasCarNum();
  String getCarNum();
  ByteString
      getCarNumBytes();

  boolean hasCarImages();
  String getCarImages();
  ByteString
      getCarImagesBytes();

  boolean hasCarImagesThumbnail();
  String getCarImagesThumbnail();
  ByteString
      getCarImagesThumbnailBytes();

  boolean hasCarLevel();
  int getCarLevel();

  boolean hasCarColor();
  String getCarColor();
  ByteString
      getCarColorBytes();

  boolean hasCarBrand();
  String getCarBrand();
  ByteString
      getCarBrandBytes();

  boolean hasUserId();
  long getUserId();

  boolean hasUserAvatar();
  String getUserAvatar();
  ByteString
      getUserAvatarBytes();

  boolean hasUserNick();
  String getUserNick();
  ByteString
      getUserNickBytes();

  boolean hasMobile();
  String getMobile();
  ByteString
      getMobileBytes();

  /**
   * User star is a float, unlike the other numeric user fields, which are int.
   */
  boolean hasUserStar();
  float getUserStar();

  boolean hasUserStarCount();
  int getUserStarCount();

  boolean hasUserDriverStatus();
  int getUserDriverStatus();

  boolean hasUserDriverPicStatus();
  int getUserDriverPicStatus();

  boolean hasUserCredit();
  int getUserCredit();

  boolean hasUserRealNameVerify();
  int getUserRealNameVerify();

  boolean hasRemark();
  String getRemark();
  ByteString
      getRemarkBytes();

  boolean hasHonors();
  String getHonors();
  ByteString
      getHonorsBytes();

  boolean hasLinkText();
  String getLinkText();
  ByteString
      getLinkTextBytes();

  boolean hasActivityId();
  int getActivityId();
}

/**
 * Immutable protobuf message with 67 optional fields. Only field 1 (type) is required, as
 * isInitialized shows. Presence is tracked in three bit words rather than by comparing values with
 * defaults. So a field set to 0 or "" still counts as present and is serialized, while an unset
 * field is omitted even though its getter returns the default.
 */
public static final class SystemMsg extends
        GeneratedMessage implements SystemMsgOrBuilder {
    // Use newBuilder() to construct.
    private SystemMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Called only from the static block to make the default instance. noInit is not read. Fields
     * stay at Java defaults (null strings) until initFields runs.
     */
    private SystemMsg(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * One shared instance with every presence bit clear, so every has* method returns false on it.
     */
    private static final SystemMsg defaultInstance;

    public static SystemMsg getDefaultInstance() {
        return defaultInstance;
    }

    public SystemMsg getDefaultInstanceForType() {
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
    private SystemMsg(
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
        return HahaMsg2.systemMsgDescriptor;
    }

    /**
     * The reflection table maps descriptor fields to this class and its builder.
     * ensureFieldAccessorsInitialized fills it on first use.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return HahaMsg2.systemMsgFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        SystemMsg.class, SystemMsg.Builder.class);
    }

    /**
     * All static parseFrom methods go through this parser and cast its result, since the declared
     * type is a raw Parser.
     */
    public static Parser PARSER = new AbstractParser<SystemMsg>() {
    public SystemMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new SystemMsg(input, extensionRegistry);
    }
  };

    @Override
    public Parser<SystemMsg> getParserForType() {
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

    public static SystemMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(data);
    }

    public static SystemMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static SystemMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(data);
    }

    public static SystemMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static SystemMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(input);
    }

    public static SystemMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then a message of exactly that many bytes. This lets several
     * messages share one stream.
     */
    public static SystemMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseDelimitedFrom(input);
    }

    public static SystemMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static SystemMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(input);
    }

    public static SystemMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (SystemMsg) PARSER.parseFrom(input, extensionRegistry);
    }

    public static SystemMsg.Builder newBuilder() {
        return SystemMsg.Builder.create();
    }

    @Override
    public SystemMsg.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype's set fields into it.
     */
    public static SystemMsg.Builder newBuilder(SystemMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Changes made through the returned builder do not alter this instance, which stays as it was.
     */
    @Override
    public SystemMsg.Builder toBuilder() {
        return newBuilder(this);
    }

    /**
     * The builder reports its changes to parent. Used when this message is edited inside an
     * enclosing builder.
     */
    @Override
    protected SystemMsg.Builder newBuilderForType(
            BuilderParent parent) {
        return new SystemMsg.Builder(parent);
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SystemMsgOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HahaMsg2.systemMsgDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HahaMsg2.systemMsgFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SystemMsg.class, SystemMsg.Builder.class);
      }

      // Construct using SystemMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        orderId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        orderStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        orderDesc_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        userDriverStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        userNick_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        userAvatar_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        userStar_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000100);
        userStarCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        carLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        carColor_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        carType_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        carNum_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        carImages_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        orderStart_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        orderStartCity_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        orderStartDistrict_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        orderStartLng_ = 0D;
        bitField0_ = (bitField0_ & ~0x00040000);
        orderStartLat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00080000);
        orderEnd_ = "";
        bitField0_ = (bitField0_ & ~0x00100000);
        orderEndCity_ = "";
        bitField0_ = (bitField0_ & ~0x00200000);
        orderEndDistrict_ = "";
        bitField0_ = (bitField0_ & ~0x00400000);
        orderEndLng_ = 0D;
        bitField0_ = (bitField0_ & ~0x00800000);
        orderEndLat_ = 0D;
        bitField0_ = (bitField0_ & ~0x01000000);
        orderStartTimestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x02000000);
        routeId_ = 0L;
        bitField0_ = (bitField0_ & ~0x04000000);
        orderPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x08000000);
        orderStartTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x10000000);
        orderEndTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x20000000);
        remark_ = "";
        bitField0_ = (bitField0_ & ~0x40000000);
        orderAmt_ = 0;
        bitField0_ = (bitField0_ & ~0x80000000);
        carBrand_ = "";
        bitField1_ = (bitField1_ & ~0x00000001);
        carImagesThumbnail_ = "";
        bitField1_ = (bitField1_ & ~0x00000002);
        notifyInfo_ = "";
        bitField1_ = (bitField1_ & ~0x00000004);
        receiveRole_ = 0;
        bitField1_ = (bitField1_ & ~0x00000008);
        mobile_ = "";
        bitField1_ = (bitField1_ & ~0x00000010);
        startCityId_ = 0;
        bitField1_ = (bitField1_ & ~0x00000020);
        endCityId_ = 0;
        bitField1_ = (bitField1_ & ~0x00000040);
        userDriverPicStatus_ = 0;
        bitField1_ = (bitField1_ & ~0x00000080);
        url_ = "";
        bitField1_ = (bitField1_ & ~0x00000100);
        labelTitle_ = "";
        bitField1_ = (bitField1_ & ~0x00000200);
        labelDesc_ = "";
        bitField1_ = (bitField1_ & ~0x00000400);
        labelUrl_ = "";
        bitField1_ = (bitField1_ & ~0x00000800);
        routeStartLng_ = 0D;
        bitField1_ = (bitField1_ & ~0x00001000);
        routeStartLat_ = 0D;
        bitField1_ = (bitField1_ & ~0x00002000);
        routeEndLng_ = 0D;
        bitField1_ = (bitField1_ & ~0x00004000);
        routeEndLat_ = 0D;
        bitField1_ = (bitField1_ & ~0x00008000);
        userRealNameVerify_ = 0;
        bitField1_ = (bitField1_ & ~0x00010000);
        orderRealPrice_ = 0D;
        bitField1_ = (bitField1_ & ~0x00020000);
        userCredit_ = 0;
        bitField1_ = (bitField1_ & ~0x00040000);
        showMain_ = 0;
        bitField1_ = (bitField1_ & ~0x00080000);
        showNotify_ = 0;
        bitField1_ = (bitField1_ & ~0x00100000);
        sysType_ = 0;
        bitField1_ = (bitField1_ & ~0x00200000);
        activityId_ = 0;
        bitField1_ = (bitField1_ & ~0x00400000);
        pushJumpType_ = 0;
        bitField1_ = (bitField1_ & ~0x00800000);
        opType_ = 0;
        bitField1_ = (bitField1_ & ~0x01000000);
        pushSound_ = 0;
        bitField1_ = (bitField1_ & ~0x02000000);
        linkText_ = "";
        bitField1_ = (bitField1_ & ~0x04000000);
        msgContent_ = "";
        bitField1_ = (bitField1_ & ~0x08000000);
        msgTitle_ = "";
        bitField1_ = (bitField1_ & ~0x10000000);
        orderStartBusiness_ = "";
        bitField1_ = (bitField1_ & ~0x20000000);
        orderEndBusiness_ = "";
        bitField1_ = (bitField1_ & ~0x40000000);
        isTop_ = 0;
        bitField1_ = (bitField1_ & ~0x80000000);
        honors_ = "";
        bitField2_ = (bitField2_ & ~0x00000001);
        orderType_ = 0;
        bitField2_ = (bitField2_ & ~0x00000002);
        showAlert_ = 0;
        bitField2_ = (bitField2_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return HahaMsg2.systemMsgDescriptor;
      }

      public SystemMsg getDefaultInstanceForType() {
        return SystemMsg.getDefaultInstance();
      }

      public SystemMsg build() {
        SystemMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public SystemMsg buildPartial() {
        SystemMsg result = new SystemMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        int from_bitField1_ = bitField1_;
        int to_bitField1_ = 0;
        int from_bitField2_ = bitField2_;
        int to_bitField2_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.orderId_ = orderId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.orderStatus_ = orderStatus_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.orderDesc_ = orderDesc_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.userDriverStatus_ = userDriverStatus_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.userNick_ = userNick_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.userAvatar_ = userAvatar_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.userStar_ = userStar_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.userStarCount_ = userStarCount_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.carLevel_ = carLevel_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.carColor_ = carColor_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.carType_ = carType_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.carNum_ = carNum_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.carImages_ = carImages_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.orderStart_ = orderStart_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.orderStartCity_ = orderStartCity_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.orderStartDistrict_ = orderStartDistrict_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.orderStartLng_ = orderStartLng_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.orderStartLat_ = orderStartLat_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.orderEnd_ = orderEnd_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.orderEndCity_ = orderEndCity_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.orderEndDistrict_ = orderEndDistrict_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.orderEndLng_ = orderEndLng_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.orderEndLat_ = orderEndLat_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.orderStartTimestamp_ = orderStartTimestamp_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.routeId_ = routeId_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.orderPrice_ = orderPrice_;
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x10000000;
        }
        result.orderStartTime_ = orderStartTime_;
        if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
          to_bitField0_ |= 0x20000000;
        }
        result.orderEndTime_ = orderEndTime_;
        if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
          to_bitField0_ |= 0x40000000;
        }
        result.remark_ = remark_;
        if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
          to_bitField0_ |= 0x80000000;
        }
        result.orderAmt_ = orderAmt_;
        if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
          to_bitField1_ |= 0x00000001;
        }
        result.carBrand_ = carBrand_;
        if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
          to_bitField1_ |= 0x00000002;
        }
        result.carImagesThumbnail_ = carImagesThumbnail_;
        if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
          to_bitField1_ |= 0x00000004;
        }
        result.notifyInfo_ = notifyInfo_;
        if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
          to_bitField1_ |= 0x00000008;
        }
        result.receiveRole_ = receiveRole_;
        if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
          to_bitField1_ |= 0x00000010;
        }
        result.mobile_ = mobile_;
        if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
          to_bitField1_ |= 0x00000020;
        }
        result.startCityId_ = startCityId_;
        if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
          to_bitField1_ |= 0x00000040;
        }
        result.endCityId_ = endCityId_;
        if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
          to_bitField1_ |= 0x00000080;
        }
        result.userDriverPicStatus_ = userDriverPicStatus_;
        if (((from_bitField1_ & 0x00000100) == 0x00000100)) {
          to_bitField1_ |= 0x00000100;
        }
        result.url_ = url_;
        if (((from_bitField1_ & 0x00000200) == 0x00000200)) {
          to_bitField1_ |= 0x00000200;
        }
        result.labelTitle_ = labelTitle_;
        if (((from_bitField1_ & 0x00000400) == 0x00000400)) {
          to_bitField1_ |= 0x00000400;
        }
        result.labelDesc_ = labelDesc_;
        if (((from_bitField1_ & 0x00000800) == 0x00000800)) {
          to_bitField1_ |= 0x00000800;
        }
        result.labelUrl_ = labelUrl_;
        if (((from_bitField1_ & 0x00001000) == 0x00001000)) {
          to_bitField1_ |= 0x00001000;
        }
        result.routeStartLng_ = routeStartLng_;
        if (((from_bitField1_ & 0x00002000) == 0x00002000)) {
          to_bitField1_ |= 0x00002000;
        }
        result.routeStartLat_ = routeStartLat_;
        if (((from_bitField1_ & 0x00004000) == 0x00004000)) {
          to_bitField1_ |= 0x00004000;
        }
        result.routeEndLng_ = routeEndLng_;
        if (((from_bitField1_ & 0x00008000) == 0x00008000)) {
          to_bitField1_ |= 0x00008000;
        }
        result.routeEndLat_ = routeEndLat_;
        if (((from_bitField1_ & 0x00010000) == 0x00010000)) {
          to_bitField1_ |= 0x00010000;
        }
        result.userRealNameVerify_ = userRealNameVerify_;
        if (((from_bitField1_ & 0x00020000) == 0x00020000)) {
          to_bitField1_ |= 0x00020000;
        }
        result.orderRealPrice_ = orderRealPrice_;
        if (((from_bitField1_ & 0x00040000) == 0x00040000)) {
          to_bitField1_ |= 0x00040000;
        }
        result.userCredit_ = userCredit_;
        if (((from_bitField1_ & 0x00080000) == 0x00080000)) {
          to_bitField1_ |= 0x00080000;
        }
        result.showMain_ = showMain_;
        if (((from_bitField1_ & 0x00100000) == 0x00100000)) {
          to_bitField1_ |= 0x00100000;
        }
        result.showNotify_ = showNotify_;
        if (((from_bitField1_ & 0x00200000) == 0x00200000)) {
          to_bitField1_ |= 0x00200000;
        }
        result.sysType_ = sysType_;
        if (((from_bitField1_ & 0x00400000) == 0x00400000)) {
          to_bitField1_ |= 0x00400000;
        }
        result.activityId_ = activityId_;
        if (((from_bitField1_ & 0x00800000) == 0x00800000)) {
          to_bitField1_ |= 0x00800000;
        }
        result.pushJumpType_ = pushJumpType_;
        if (((from_bitField1_ & 0x01000000) == 0x01000000)) {
          to_bitField1_ |= 0x01000000;
        }
        result.opType_ = opType_;
        if (((from_bitField1_ & 0x02000000) == 0x02000000)) {
          to_bitField1_ |= 0x02000000;
        }
        result.pushSound_ = pushSound_;
        if (((from_bitField1_ & 0x04000000) == 0x04000000)) {
          to_bitField1_ |= 0x04000000;
        }
        result.linkText_ = linkText_;
        if (((from_bitField1_ & 0x08000000) == 0x08000000)) {
          to_bitField1_ |= 0x08000000;
        }
        result.msgContent_ = msgContent_;
        if (((from_bitField1_ & 0x10000000) == 0x10000000)) {
          to_bitField1_ |= 0x10000000;
        }
        result.msgTitle_ = msgTitle_;
        if (((from_bitField1_ & 0x20000000) == 0x20000000)) {
          to_bitField1_ |= 0x20000000;
        }
        result.orderStartBusiness_ = orderStartBusiness_;
        if (((from_bitField1_ & 0x40000000) == 0x40000000)) {
          to_bitField1_ |= 0x40000000;
        }
        result.orderEndBusiness_ = orderEndBusiness_;
        if (((from_bitField1_ & 0x80000000) == 0x80000000)) {
          to_bitField1_ |= 0x80000000;
        }
        result.isTop_ = isTop_;
        if (((from_bitField2_ & 0x00000001) == 0x00000001)) {
          to_bitField2_ |= 0x00000001;
        }
        result.honors_ = honors_;
        if (((from_bitField2_ & 0x00000002) == 0x00000002)) {
          to_bitField2_ |= 0x00000002;
        }
        result.orderType_ = orderType_;
        if (((from_bitField2_ & 0x00000004) == 0x00000004)) {
          to_bitField2_ |= 0x00000004;
        }
        result.showAlert_ = showAlert_;
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        result.bitField2_ = to_bitField2_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof SystemMsg) {
          return mergeFrom((SystemMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SystemMsg other) {
        if (other == SystemMsg.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasOrderId()) {
          setOrderId(other.getOrderId());
        }
        if (other.hasOrderStatus()) {
          setOrderStatus(other.getOrderStatus());
        }
        if (other.hasOrderDesc()) {
          bitField0_ |= 0x00000008;
          orderDesc_ = other.orderDesc_;
          onChanged();
        }
        if (other.hasUserDriverStatus()) {
          setUserDriverStatus(other.getUserDriverStatus());
        }
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasUserNick()) {
          bitField0_ |= 0x00000040;
          userNick_ = other.userNick_;
          onChanged();
        }
        if (other.hasUserAvatar()) {
          bitField0_ |= 0x00000080;
          userAvatar_ = other.userAvatar_;
          onChanged();
        }
        if (other.hasUserStar()) {
          setUserStar(other.getUserStar());
        }
        if (other.hasUserStarCount()) {
          setUserStarCount(other.getUserStarCount());
        }
        if (other.hasCarLevel()) {
          setCarLevel(other.getCarLevel());
        }
        if (other.hasCarColor()) {
          bitField0_ |= 0x00000800;
          carColor_ = other.carColor_;
          onChanged();
        }
        if (other.hasCarType()) {
          bitField0_ |= 0x00001000;
          carType_ = other.carType_;
          onChanged();
        }
        if (other.hasCarNum()) {
          bitField0_ |= 0x00002000;
          carNum_ = other.carNum_;
          onChanged();
        }
        if (other.hasCarImages()) {
          bitField0_ |= 0x00004000;
          carImages_ = other.carImages_;
          onChanged();
        }
        if (other.hasOrderStart()) {
          bitField0_ |= 0x00008000;
          orderStart_ = other.orderStart_;
          onChanged();
        }
        if (other.hasOrderStartCity()) {
          bitField0_ |= 0x00010000;
          orderStartCity_ = other.orderStartCity_;
          onChanged();
        }
        if (other.hasOrderStartDistrict()) {
          bitField0_ |= 0x00020000;
          orderStartDistrict_ = other.orderStartDistrict_;
          onChanged();
        }
        if (other.hasOrderStartLng()) {
          setOrderStartLng(other.getOrderStartLng());
        }
        if (other.hasOrderStartLat()) {
          setOrderStartLat(other.getOrderStartLat());
        }
        if (other.hasOrderEnd()) {
          bitField0_ |= 0x00100000;
          orderEnd_ = other.orderEnd_;
          onChanged();
        }
        if (other.hasOrderEndCity()) {
          bitField0_ |= 0x00200000;
          orderEndCity_ = other.orderEndCity_;
          onChanged();
        }
        if (other.hasOrderEndDistrict()) {
          bitField0_ |= 0x00400000;
          orderEndDistrict_ = other.orderEndDistrict_;
          onChanged();
        }
        if (other.hasOrderEndLng()) {
          setOrderEndLng(other.getOrderEndLng());
        }
        if (other.hasOrderEndLat()) {
          setOrderEndLat(other.getOrderEndLat());
        }
        if (other.hasOrderStartTimestamp()) {
          setOrderStartTimestamp(other.getOrderStartTimestamp());
        }
        if (other.hasRouteId()) {
          setRouteId(other.getRouteId());
        }
        if (other.hasOrderPrice()) {
          setOrderPrice(other.getOrderPrice());
        }
        if (other.hasOrderStartTime()) {
          setOrderStartTime(other.getOrderStartTime());
        }
        if (other.hasOrderEndTime()) {
          setOrderEndTime(other.getOrderEndTime());
        }
        if (other.hasRemark()) {
          bitField0_ |= 0x40000000;
          remark_ = other.remark_;
          onChanged();
        }
        if (other.hasOrderAmt()) {
          setOrderAmt(other.getOrderAmt());
        }
        if (other.hasCarBrand()) {
          bitField1_ |= 0x00000001;
          carBrand_ = other.carBrand_;
          onChanged();
        }
        if (other.hasCarImagesThumbnail()) {
          bitField1_ |= 0x00000002;
          carImagesThumbnail_ = other.carImagesThumbnail_;
          onChanged();
        }
        if (other.hasNotifyInfo()) {
          bitField1_ |= 0x00000004;
          notifyInfo_ = other.notifyInfo_;
          onChanged();
        }
        if (other.hasReceiveRole()) {
          setReceiveRole(other.getReceiveRole());
        }
        if (other.hasMobile()) {
          bitField1_ |= 0x00000010;
          mobile_ = other.mobile_;
          onChanged();
        }
        if (other.hasStartCityId()) {
          setStartCityId(other.getStartCityId());
        }
        if (other.hasEndCityId()) {
          setEndCityId(other.getEndCityId());
        }
        if (other.hasUserDriverPicStatus()) {
          setUserDriverPicStatus(other.getUserDriverPicStatus());
        }
        if (other.hasUrl()) {
          bitField1_ |= 0x00000100;
          url_ = other.url_;
          onChanged();
        }
        if (other.hasLabelTitle()) {
          bitField1_ |= 0x00000200;
          labelTitle_ = other.labelTitle_;
          onChanged();
        }
        if (other.hasLabelDesc()) {
          bitField1_ |= 0x00000400;
          labelDesc_ = other.labelDesc_;
          onChanged();
        }
        if (other.hasLabelUrl()) {
          bitField1_ |= 0x00000800;
          labelUrl_ = other.labelUrl_;
          onChanged();
        }
        if (other.hasRouteStartLng()) {
          setRouteStartLng(other.getRouteStartLng());
        }
        if (other.hasRouteStartLat()) {
          setRouteStartLat(other.getRouteStartLat());
        }
        if (other.hasRouteEndLng()) {
          setRouteEndLng(other.getRouteEndLng());
        }
        if (other.hasRouteEndLat()) {
          setRouteEndLat(other.getRouteEndLat());
        }
        if (other.hasUserRealNameVerify()) {
          setUserRealNameVerify(other.getUserRealNameVerify());
        }
        if (other.hasOrderRealPrice()) {
          setOrderRealPrice(other.getOrderRealPrice());
        }
        if (other.hasUserCredit()) {
          setUserCredit(other.getUserCredit());
        }
        if (other.hasShowMain()) {
          setShowMain(other.getShowMain());
        }
        if (other.hasShowNotify()) {
          setShowNotify(other.getShowNotify());
        }
        if (other.hasSysType()) {
          setSysType(other.getSysType());
        }
        if (other.hasActivityId()) {
          setActivityId(other.getActivityId());
        }
        if (other.hasPushJumpType()) {
          setPushJumpType(other.getPushJumpType());
        }
        if (other.hasOpType()) {
          setOpType(other.getOpType());
        }
        if (other.hasPushSound()) {
          setPushSound(other.getPushSound());
        }
        if (other.hasLinkText()) {
          bitField1_ |= 0x04000000;
          linkText_ = other.linkText_;
          onChanged();
        }
        if (other.hasMsgContent()) {
          bitField1_ |= 0x08000000;
          msgContent_ = other.msgContent_;
          onChanged();
        }
        if (other.hasMsgTitle()) {
          bitField1_ |= 0x10000000;
          msgTitle_ = other.msgTitle_;
          onChanged();
        }
        if (other.hasOrderStartBusiness()) {
          bitField1_ |= 0x20000000;
          orderStartBusiness_ = other.orderStartBusiness_;
          onChanged();
        }
        if (other.hasOrderEndBusiness()) {
          bitField1_ |= 0x40000000;
          orderEndBusiness_ = other.orderEndBusiness_;
          onChanged();
        }
        if (other.hasIsTop()) {
          setIsTop(other.getIsTop());
        }
        if (other.hasHonors()) {
          bitField2_ |= 0x00000001;
          honors_ = other.honors_;
          onChanged();
        }
        if (other.hasOrderType()) {
          setOrderType(other.getOrderType());
        }
        if (other.hasShowAlert()) {
          setShowAlert(other.getShowAlert());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasType()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SystemMsg parsedMessage = null;
        try {
          parsedMessage = (SystemMsg) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SystemMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int bitField1_;
      private int bitField2_;

      // required int32 type = 1;
      private int type_ ;
      /**
   * <code>required int32 type = 1;</code>
   */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
   * <code>required int32 type = 1;</code>
   */
      public int getType() {
        return type_;
      }
      /**
   * <code>required int32 type = 1;</code>
   */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>required int32 type = 1;</code>
   */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        onChanged();
        return this;
      }

      // optional int64 order_id = 2;
      private long orderId_ ;
      /**
   * <code>optional int64 order_id = 2;</code>
   */
      public boolean hasOrderId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
   * <code>optional int64 order_id = 2;</code>
   */
      public long getOrderId() {
        return orderId_;
      }
      /**
   * <code>optional int64 order_id = 2;</code>
   */
      public Builder setOrderId(long value) {
        bitField0_ |= 0x00000002;
        orderId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 order_id = 2;</code>
   */
      public Builder clearOrderId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        orderId_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 order_status = 3;
      private int orderStatus_ ;
      /**
   * <code>optional int32 order_status = 3;</code>
   */
      public boolean hasOrderStatus() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
   * <code>optional int32 order_status = 3;</code>
   */
      public int getOrderStatus() {
        return orderStatus_;
      }
      /**
   * <code>optional int32 order_status = 3;</code>
   */
      public Builder setOrderStatus(int value) {
        bitField0_ |= 0x00000004;
        orderStatus_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 order_status = 3;</code>
   */
      public Builder clearOrderStatus() {
        bitField0_ = (bitField0_ & ~0x00000004);
        orderStatus_ = 0;
        onChanged();
        return this;
      }

      // optional string order_desc = 4;
      private java.lang.Object orderDesc_ = "";
      /**
   * <code>optional string order_desc = 4;</code>
   */
      public boolean hasOrderDesc() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
   * <code>optional string order_desc = 4;</code>
   */
      public java.lang.String getOrderDesc() {
        java.lang.Object ref = orderDesc_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderDesc_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_desc = 4;</code>
   */
      public ByteString
          getOrderDescBytes() {
        java.lang.Object ref = orderDesc_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderDesc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_desc = 4;</code>
   */
      public Builder setOrderDesc(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
        orderDesc_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_desc = 4;</code>
   */
      public Builder clearOrderDesc() {
        bitField0_ = (bitField0_ & ~0x00000008);
        orderDesc_ = getDefaultInstance().getOrderDesc();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_desc = 4;</code>
   */
      public Builder setOrderDescBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000008;
        orderDesc_ = value;
        onChanged();
        return this;
      }

      // optional int32 user_driver_status = 5;
      private int userDriverStatus_ ;
      /**
   * <code>optional int32 user_driver_status = 5;</code>
   */
      public boolean hasUserDriverStatus() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
   * <code>optional int32 user_driver_status = 5;</code>
   */
      public int getUserDriverStatus() {
        return userDriverStatus_;
      }
      /**
   * <code>optional int32 user_driver_status = 5;</code>
   */
      public Builder setUserDriverStatus(int value) {
        bitField0_ |= 0x00000010;
        userDriverStatus_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 user_driver_status = 5;</code>
   */
      public Builder clearUserDriverStatus() {
        bitField0_ = (bitField0_ & ~0x00000010);
        userDriverStatus_ = 0;
        onChanged();
        return this;
      }

      // optional int64 user_id = 6;
      private long userId_ ;
      /**
   * <code>optional int64 user_id = 6;</code>
   */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
   * <code>optional int64 user_id = 6;</code>
   */
      public long getUserId() {
        return userId_;
      }
      /**
   * <code>optional int64 user_id = 6;</code>
   */
      public Builder setUserId(long value) {
        bitField0_ |= 0x00000020;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 user_id = 6;</code>
   */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        userId_ = 0L;
        onChanged();
        return this;
      }

      // optional string user_nick = 7;
      private java.lang.Object userNick_ = "";
      /**
   * <code>optional string user_nick = 7;</code>
   */
      public boolean hasUserNick() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
   * <code>optional string user_nick = 7;</code>
   */
      public java.lang.String getUserNick() {
        java.lang.Object ref = userNick_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          userNick_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string user_nick = 7;</code>
   */
      public ByteString
          getUserNickBytes() {
        java.lang.Object ref = userNick_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userNick_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string user_nick = 7;</code>
   */
      public Builder setUserNick(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
        userNick_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string user_nick = 7;</code>
   */
      public Builder clearUserNick() {
        bitField0_ = (bitField0_ & ~0x00000040);
        userNick_ = getDefaultInstance().getUserNick();
        onChanged();
        return this;
      }
      /**
   * <code>optional string user_nick = 7;</code>
   */
      public Builder setUserNickBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000040;
        userNick_ = value;
        onChanged();
        return this;
      }

      // optional string user_avatar = 8;
      private java.lang.Object userAvatar_ = "";
      /**
   * <code>optional string user_avatar = 8;</code>
   */
      public boolean hasUserAvatar() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
   * <code>optional string user_avatar = 8;</code>
   */
      public java.lang.String getUserAvatar() {
        java.lang.Object ref = userAvatar_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          userAvatar_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string user_avatar = 8;</code>
   */
      public ByteString
          getUserAvatarBytes() {
        java.lang.Object ref = userAvatar_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          userAvatar_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string user_avatar = 8;</code>
   */
      public Builder setUserAvatar(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
        userAvatar_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string user_avatar = 8;</code>
   */
      public Builder clearUserAvatar() {
        bitField0_ = (bitField0_ & ~0x00000080);
        userAvatar_ = getDefaultInstance().getUserAvatar();
        onChanged();
        return this;
      }
      /**
   * <code>optional string user_avatar = 8;</code>
   */
      public Builder setUserAvatarBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000080;
        userAvatar_ = value;
        onChanged();
        return this;
      }

      // optional float user_star = 9;
      private float userStar_ ;
      /**
   * <code>optional float user_star = 9;</code>
   */
      public boolean hasUserStar() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
   * <code>optional float user_star = 9;</code>
   */
      public float getUserStar() {
        return userStar_;
      }
      /**
   * <code>optional float user_star = 9;</code>
   */
      public Builder setUserStar(float value) {
        bitField0_ |= 0x00000100;
        userStar_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional float user_star = 9;</code>
   */
      public Builder clearUserStar() {
        bitField0_ = (bitField0_ & ~0x00000100);
        userStar_ = 0F;
        onChanged();
        return this;
      }

      // optional int32 user_star_count = 10;
      private int userStarCount_ ;
      /**
   * <code>optional int32 user_star_count = 10;</code>
   */
      public boolean hasUserStarCount() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
   * <code>optional int32 user_star_count = 10;</code>
   */
      public int getUserStarCount() {
        return userStarCount_;
      }
      /**
   * <code>optional int32 user_star_count = 10;</code>
   */
      public Builder setUserStarCount(int value) {
        bitField0_ |= 0x00000200;
        userStarCount_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 user_star_count = 10;</code>
   */
      public Builder clearUserStarCount() {
        bitField0_ = (bitField0_ & ~0x00000200);
        userStarCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 car_level = 11;
      private int carLevel_ ;
      /**
   * <code>optional int32 car_level = 11;</code>
   */
      public boolean hasCarLevel() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
   * <code>optional int32 car_level = 11;</code>
   */
      public int getCarLevel() {
        return carLevel_;
      }
      /**
   * <code>optional int32 car_level = 11;</code>
   */
      public Builder setCarLevel(int value) {
        bitField0_ |= 0x00000400;
        carLevel_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 car_level = 11;</code>
   */
      public Builder clearCarLevel() {
        bitField0_ = (bitField0_ & ~0x00000400);
        carLevel_ = 0;
        onChanged();
        return this;
      }

      // optional string car_color = 12;
      private java.lang.Object carColor_ = "";
      /**
   * <code>optional string car_color = 12;</code>
   */
      public boolean hasCarColor() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
   * <code>optional string car_color = 12;</code>
   */
      public java.lang.String getCarColor() {
        java.lang.Object ref = carColor_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          carColor_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string car_color = 12;</code>
   */
      public ByteString
          getCarColorBytes() {
        java.lang.Object ref = carColor_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          carColor_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string car_color = 12;</code>
   */
      public Builder setCarColor(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000800;
        carColor_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_color = 12;</code>
   */
      public Builder clearCarColor() {
        bitField0_ = (bitField0_ & ~0x00000800);
        carColor_ = getDefaultInstance().getCarColor();
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_color = 12;</code>
   */
      public Builder setCarColorBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000800;
        carColor_ = value;
        onChanged();
        return this;
      }

      // optional string car_type = 13;
      private java.lang.Object carType_ = "";
      /**
   * <code>optional string car_type = 13;</code>
   */
      public boolean hasCarType() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
   * <code>optional string car_type = 13;</code>
   */
      public java.lang.String getCarType() {
        java.lang.Object ref = carType_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          carType_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string car_type = 13;</code>
   */
      public ByteString
          getCarTypeBytes() {
        java.lang.Object ref = carType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          carType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string car_type = 13;</code>
   */
      public Builder setCarType(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00001000;
        carType_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_type = 13;</code>
   */
      public Builder clearCarType() {
        bitField0_ = (bitField0_ & ~0x00001000);
        carType_ = getDefaultInstance().getCarType();
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_type = 13;</code>
   */
      public Builder setCarTypeBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00001000;
        carType_ = value;
        onChanged();
        return this;
      }

      // optional string car_num = 14;
      private java.lang.Object carNum_ = "";
      /**
   * <code>optional string car_num = 14;</code>
   */
      public boolean hasCarNum() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
   * <code>optional string car_num = 14;</code>
   */
      public java.lang.String getCarNum() {
        java.lang.Object ref = carNum_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          carNum_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string car_num = 14;</code>
   */
      public ByteString
          getCarNumBytes() {
        java.lang.Object ref = carNum_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          carNum_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string car_num = 14;</code>
   */
      public Builder setCarNum(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00002000;
        carNum_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_num = 14;</code>
   */
      public Builder clearCarNum() {
        bitField0_ = (bitField0_ & ~0x00002000);
        carNum_ = getDefaultInstance().getCarNum();
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_num = 14;</code>
   */
      public Builder setCarNumBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00002000;
        carNum_ = value;
        onChanged();
        return this;
      }

      // optional string car_images = 15;
      private java.lang.Object carImages_ = "";
      /**
   * <code>optional string car_images = 15;</code>
   */
      public boolean hasCarImages() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
   * <code>optional string car_images = 15;</code>
   */
      public java.lang.String getCarImages() {
        java.lang.Object ref = carImages_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          carImages_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string car_images = 15;</code>
   */
      public ByteString
          getCarImagesBytes() {
        java.lang.Object ref = carImages_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          carImages_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string car_images = 15;</code>
   */
      public Builder setCarImages(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00004000;
        carImages_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_images = 15;</code>
   */
      public Builder clearCarImages() {
        bitField0_ = (bitField0_ & ~0x00004000);
        carImages_ = getDefaultInstance().getCarImages();
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_images = 15;</code>
   */
      public Builder setCarImagesBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00004000;
        carImages_ = value;
        onChanged();
        return this;
      }

      // optional string order_start = 16;
      private java.lang.Object orderStart_ = "";
      /**
   * <code>optional string order_start = 16;</code>
   */
      public boolean hasOrderStart() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
   * <code>optional string order_start = 16;</code>
   */
      public java.lang.String getOrderStart() {
        java.lang.Object ref = orderStart_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderStart_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_start = 16;</code>
   */
      public ByteString
          getOrderStartBytes() {
        java.lang.Object ref = orderStart_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderStart_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_start = 16;</code>
   */
      public Builder setOrderStart(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00008000;
        orderStart_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start = 16;</code>
   */
      public Builder clearOrderStart() {
        bitField0_ = (bitField0_ & ~0x00008000);
        orderStart_ = getDefaultInstance().getOrderStart();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start = 16;</code>
   */
      public Builder setOrderStartBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00008000;
        orderStart_ = value;
        onChanged();
        return this;
      }

      // optional string order_start_city = 17;
      private java.lang.Object orderStartCity_ = "";
      /**
   * <code>optional string order_start_city = 17;</code>
   */
      public boolean hasOrderStartCity() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
   * <code>optional string order_start_city = 17;</code>
   */
      public java.lang.String getOrderStartCity() {
        java.lang.Object ref = orderStartCity_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderStartCity_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_start_city = 17;</code>
   */
      public ByteString
          getOrderStartCityBytes() {
        java.lang.Object ref = orderStartCity_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderStartCity_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_start_city = 17;</code>
   */
      public Builder setOrderStartCity(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00010000;
        orderStartCity_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start_city = 17;</code>
   */
      public Builder clearOrderStartCity() {
        bitField0_ = (bitField0_ & ~0x00010000);
        orderStartCity_ = getDefaultInstance().getOrderStartCity();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start_city = 17;</code>
   */
      public Builder setOrderStartCityBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00010000;
        orderStartCity_ = value;
        onChanged();
        return this;
      }

      // optional string order_start_district = 18;
      private java.lang.Object orderStartDistrict_ = "";
      /**
   * <code>optional string order_start_district = 18;</code>
   */
      public boolean hasOrderStartDistrict() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
   * <code>optional string order_start_district = 18;</code>
   */
      public java.lang.String getOrderStartDistrict() {
        java.lang.Object ref = orderStartDistrict_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderStartDistrict_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_start_district = 18;</code>
   */
      public ByteString
          getOrderStartDistrictBytes() {
        java.lang.Object ref = orderStartDistrict_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderStartDistrict_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_start_district = 18;</code>
   */
      public Builder setOrderStartDistrict(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00020000;
        orderStartDistrict_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start_district = 18;</code>
   */
      public Builder clearOrderStartDistrict() {
        bitField0_ = (bitField0_ & ~0x00020000);
        orderStartDistrict_ = getDefaultInstance().getOrderStartDistrict();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start_district = 18;</code>
   */
      public Builder setOrderStartDistrictBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00020000;
        orderStartDistrict_ = value;
        onChanged();
        return this;
      }

      // optional double order_start_lng = 19;
      private double orderStartLng_ ;
      /**
   * <code>optional double order_start_lng = 19;</code>
   */
      public boolean hasOrderStartLng() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
   * <code>optional double order_start_lng = 19;</code>
   */
      public double getOrderStartLng() {
        return orderStartLng_;
      }
      /**
   * <code>optional double order_start_lng = 19;</code>
   */
      public Builder setOrderStartLng(double value) {
        bitField0_ |= 0x00040000;
        orderStartLng_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double order_start_lng = 19;</code>
   */
      public Builder clearOrderStartLng() {
        bitField0_ = (bitField0_ & ~0x00040000);
        orderStartLng_ = 0D;
        onChanged();
        return this;
      }

      // optional double order_start_lat = 20;
      private double orderStartLat_ ;
      /**
   * <code>optional double order_start_lat = 20;</code>
   */
      public boolean hasOrderStartLat() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
   * <code>optional double order_start_lat = 20;</code>
   */
      public double getOrderStartLat() {
        return orderStartLat_;
      }
      /**
   * <code>optional double order_start_lat = 20;</code>
   */
      public Builder setOrderStartLat(double value) {
        bitField0_ |= 0x00080000;
        orderStartLat_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double order_start_lat = 20;</code>
   */
      public Builder clearOrderStartLat() {
        bitField0_ = (bitField0_ & ~0x00080000);
        orderStartLat_ = 0D;
        onChanged();
        return this;
      }

      // optional string order_end = 21;
      private java.lang.Object orderEnd_ = "";
      /**
   * <code>optional string order_end = 21;</code>
   */
      public boolean hasOrderEnd() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
   * <code>optional string order_end = 21;</code>
   */
      public java.lang.String getOrderEnd() {
        java.lang.Object ref = orderEnd_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderEnd_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_end = 21;</code>
   */
      public ByteString
          getOrderEndBytes() {
        java.lang.Object ref = orderEnd_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderEnd_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_end = 21;</code>
   */
      public Builder setOrderEnd(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00100000;
        orderEnd_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end = 21;</code>
   */
      public Builder clearOrderEnd() {
        bitField0_ = (bitField0_ & ~0x00100000);
        orderEnd_ = getDefaultInstance().getOrderEnd();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end = 21;</code>
   */
      public Builder setOrderEndBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00100000;
        orderEnd_ = value;
        onChanged();
        return this;
      }

      // optional string order_end_city = 22;
      private java.lang.Object orderEndCity_ = "";
      /**
   * <code>optional string order_end_city = 22;</code>
   */
      public boolean hasOrderEndCity() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
   * <code>optional string order_end_city = 22;</code>
   */
      public java.lang.String getOrderEndCity() {
        java.lang.Object ref = orderEndCity_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderEndCity_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_end_city = 22;</code>
   */
      public ByteString
          getOrderEndCityBytes() {
        java.lang.Object ref = orderEndCity_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderEndCity_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_end_city = 22;</code>
   */
      public Builder setOrderEndCity(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00200000;
        orderEndCity_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end_city = 22;</code>
   */
      public Builder clearOrderEndCity() {
        bitField0_ = (bitField0_ & ~0x00200000);
        orderEndCity_ = getDefaultInstance().getOrderEndCity();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end_city = 22;</code>
   */
      public Builder setOrderEndCityBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00200000;
        orderEndCity_ = value;
        onChanged();
        return this;
      }

      // optional string order_end_district = 23;
      private java.lang.Object orderEndDistrict_ = "";
      /**
   * <code>optional string order_end_district = 23;</code>
   */
      public boolean hasOrderEndDistrict() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
   * <code>optional string order_end_district = 23;</code>
   */
      public java.lang.String getOrderEndDistrict() {
        java.lang.Object ref = orderEndDistrict_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderEndDistrict_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_end_district = 23;</code>
   */
      public ByteString
          getOrderEndDistrictBytes() {
        java.lang.Object ref = orderEndDistrict_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderEndDistrict_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_end_district = 23;</code>
   */
      public Builder setOrderEndDistrict(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00400000;
        orderEndDistrict_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end_district = 23;</code>
   */
      public Builder clearOrderEndDistrict() {
        bitField0_ = (bitField0_ & ~0x00400000);
        orderEndDistrict_ = getDefaultInstance().getOrderEndDistrict();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end_district = 23;</code>
   */
      public Builder setOrderEndDistrictBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00400000;
        orderEndDistrict_ = value;
        onChanged();
        return this;
      }

      // optional double order_end_lng = 24;
      private double orderEndLng_ ;
      /**
   * <code>optional double order_end_lng = 24;</code>
   */
      public boolean hasOrderEndLng() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
   * <code>optional double order_end_lng = 24;</code>
   */
      public double getOrderEndLng() {
        return orderEndLng_;
      }
      /**
   * <code>optional double order_end_lng = 24;</code>
   */
      public Builder setOrderEndLng(double value) {
        bitField0_ |= 0x00800000;
        orderEndLng_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double order_end_lng = 24;</code>
   */
      public Builder clearOrderEndLng() {
        bitField0_ = (bitField0_ & ~0x00800000);
        orderEndLng_ = 0D;
        onChanged();
        return this;
      }

      // optional double order_end_lat = 25;
      private double orderEndLat_ ;
      /**
   * <code>optional double order_end_lat = 25;</code>
   */
      public boolean hasOrderEndLat() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
   * <code>optional double order_end_lat = 25;</code>
   */
      public double getOrderEndLat() {
        return orderEndLat_;
      }
      /**
   * <code>optional double order_end_lat = 25;</code>
   */
      public Builder setOrderEndLat(double value) {
        bitField0_ |= 0x01000000;
        orderEndLat_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double order_end_lat = 25;</code>
   */
      public Builder clearOrderEndLat() {
        bitField0_ = (bitField0_ & ~0x01000000);
        orderEndLat_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 order_start_timestamp = 26;
      private long orderStartTimestamp_ ;
      /**
   * <code>optional int64 order_start_timestamp = 26;</code>
   */
      public boolean hasOrderStartTimestamp() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
   * <code>optional int64 order_start_timestamp = 26;</code>
   */
      public long getOrderStartTimestamp() {
        return orderStartTimestamp_;
      }
      /**
   * <code>optional int64 order_start_timestamp = 26;</code>
   */
      public Builder setOrderStartTimestamp(long value) {
        bitField0_ |= 0x02000000;
        orderStartTimestamp_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 order_start_timestamp = 26;</code>
   */
      public Builder clearOrderStartTimestamp() {
        bitField0_ = (bitField0_ & ~0x02000000);
        orderStartTimestamp_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 route_id = 27;
      private long routeId_ ;
      /**
   * <code>optional int64 route_id = 27;</code>
   */
      public boolean hasRouteId() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
   * <code>optional int64 route_id = 27;</code>
   */
      public long getRouteId() {
        return routeId_;
      }
      /**
   * <code>optional int64 route_id = 27;</code>
   */
      public Builder setRouteId(long value) {
        bitField0_ |= 0x04000000;
        routeId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 route_id = 27;</code>
   */
      public Builder clearRouteId() {
        bitField0_ = (bitField0_ & ~0x04000000);
        routeId_ = 0L;
        onChanged();
        return this;
      }

      // optional double order_price = 28;
      private double orderPrice_ ;
      /**
   * <code>optional double order_price = 28;</code>
   */
      public boolean hasOrderPrice() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
   * <code>optional double order_price = 28;</code>
   */
      public double getOrderPrice() {
        return orderPrice_;
      }
      /**
   * <code>optional double order_price = 28;</code>
   */
      public Builder setOrderPrice(double value) {
        bitField0_ |= 0x08000000;
        orderPrice_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double order_price = 28;</code>
   */
      public Builder clearOrderPrice() {
        bitField0_ = (bitField0_ & ~0x08000000);
        orderPrice_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 order_start_time = 29;
      private long orderStartTime_ ;
      /**
   * <code>optional int64 order_start_time = 29;</code>
   */
      public boolean hasOrderStartTime() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
   * <code>optional int64 order_start_time = 29;</code>
   */
      public long getOrderStartTime() {
        return orderStartTime_;
      }
      /**
   * <code>optional int64 order_start_time = 29;</code>
   */
      public Builder setOrderStartTime(long value) {
        bitField0_ |= 0x10000000;
        orderStartTime_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 order_start_time = 29;</code>
   */
      public Builder clearOrderStartTime() {
        bitField0_ = (bitField0_ & ~0x10000000);
        orderStartTime_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 order_end_time = 30;
      private long orderEndTime_ ;
      /**
   * <code>optional int64 order_end_time = 30;</code>
   */
      public boolean hasOrderEndTime() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      /**
   * <code>optional int64 order_end_time = 30;</code>
   */
      public long getOrderEndTime() {
        return orderEndTime_;
      }
      /**
   * <code>optional int64 order_end_time = 30;</code>
   */
      public Builder setOrderEndTime(long value) {
        bitField0_ |= 0x20000000;
        orderEndTime_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 order_end_time = 30;</code>
   */
      public Builder clearOrderEndTime() {
        bitField0_ = (bitField0_ & ~0x20000000);
        orderEndTime_ = 0L;
        onChanged();
        return this;
      }

      // optional string remark = 31;
      private java.lang.Object remark_ = "";
      /**
   * <code>optional string remark = 31;</code>
   */
      public boolean hasRemark() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      /**
   * <code>optional string remark = 31;</code>
   */
      public java.lang.String getRemark() {
        java.lang.Object ref = remark_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          remark_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string remark = 31;</code>
   */
      public ByteString
          getRemarkBytes() {
        java.lang.Object ref = remark_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          remark_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string remark = 31;</code>
   */
      public Builder setRemark(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x40000000;
        remark_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string remark = 31;</code>
   */
      public Builder clearRemark() {
        bitField0_ = (bitField0_ & ~0x40000000);
        remark_ = getDefaultInstance().getRemark();
        onChanged();
        return this;
      }
      /**
   * <code>optional string remark = 31;</code>
   */
      public Builder setRemarkBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x40000000;
        remark_ = value;
        onChanged();
        return this;
      }

      // optional int32 order_amt = 32;
      private int orderAmt_ ;
      /**
   * <code>optional int32 order_amt = 32;</code>
   */
      public boolean hasOrderAmt() {
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      /**
   * <code>optional int32 order_amt = 32;</code>
   */
      public int getOrderAmt() {
        return orderAmt_;
      }
      /**
   * <code>optional int32 order_amt = 32;</code>
   */
      public Builder setOrderAmt(int value) {
        bitField0_ |= 0x80000000;
        orderAmt_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 order_amt = 32;</code>
   */
      public Builder clearOrderAmt() {
        bitField0_ = (bitField0_ & ~0x80000000);
        orderAmt_ = 0;
        onChanged();
        return this;
      }

      // optional string car_brand = 33;
      private java.lang.Object carBrand_ = "";
      /**
   * <code>optional string car_brand = 33;</code>
   */
      public boolean hasCarBrand() {
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }
      /**
   * <code>optional string car_brand = 33;</code>
   */
      public java.lang.String getCarBrand() {
        java.lang.Object ref = carBrand_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          carBrand_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string car_brand = 33;</code>
   */
      public ByteString
          getCarBrandBytes() {
        java.lang.Object ref = carBrand_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          carBrand_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string car_brand = 33;</code>
   */
      public Builder setCarBrand(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000001;
        carBrand_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_brand = 33;</code>
   */
      public Builder clearCarBrand() {
        bitField1_ = (bitField1_ & ~0x00000001);
        carBrand_ = getDefaultInstance().getCarBrand();
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_brand = 33;</code>
   */
      public Builder setCarBrandBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000001;
        carBrand_ = value;
        onChanged();
        return this;
      }

      // optional string car_images_thumbnail = 34;
      private java.lang.Object carImagesThumbnail_ = "";
      /**
   * <code>optional string car_images_thumbnail = 34;</code>
   */
      public boolean hasCarImagesThumbnail() {
        return ((bitField1_ & 0x00000002) == 0x00000002);
      }
      /**
   * <code>optional string car_images_thumbnail = 34;</code>
   */
      public java.lang.String getCarImagesThumbnail() {
        java.lang.Object ref = carImagesThumbnail_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          carImagesThumbnail_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string car_images_thumbnail = 34;</code>
   */
      public ByteString
          getCarImagesThumbnailBytes() {
        java.lang.Object ref = carImagesThumbnail_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          carImagesThumbnail_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string car_images_thumbnail = 34;</code>
   */
      public Builder setCarImagesThumbnail(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000002;
        carImagesThumbnail_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_images_thumbnail = 34;</code>
   */
      public Builder clearCarImagesThumbnail() {
        bitField1_ = (bitField1_ & ~0x00000002);
        carImagesThumbnail_ = getDefaultInstance().getCarImagesThumbnail();
        onChanged();
        return this;
      }
      /**
   * <code>optional string car_images_thumbnail = 34;</code>
   */
      public Builder setCarImagesThumbnailBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000002;
        carImagesThumbnail_ = value;
        onChanged();
        return this;
      }

      // optional string notify_info = 35;
      private java.lang.Object notifyInfo_ = "";
      /**
   * <code>optional string notify_info = 35;</code>
   */
      public boolean hasNotifyInfo() {
        return ((bitField1_ & 0x00000004) == 0x00000004);
      }
      /**
   * <code>optional string notify_info = 35;</code>
   */
      public java.lang.String getNotifyInfo() {
        java.lang.Object ref = notifyInfo_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          notifyInfo_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string notify_info = 35;</code>
   */
      public ByteString
          getNotifyInfoBytes() {
        java.lang.Object ref = notifyInfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          notifyInfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string notify_info = 35;</code>
   */
      public Builder setNotifyInfo(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000004;
        notifyInfo_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string notify_info = 35;</code>
   */
      public Builder clearNotifyInfo() {
        bitField1_ = (bitField1_ & ~0x00000004);
        notifyInfo_ = getDefaultInstance().getNotifyInfo();
        onChanged();
        return this;
      }
      /**
   * <code>optional string notify_info = 35;</code>
   */
      public Builder setNotifyInfoBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000004;
        notifyInfo_ = value;
        onChanged();
        return this;
      }

      // optional int32 receive_role = 36;
      private int receiveRole_ ;
      /**
   * <code>optional int32 receive_role = 36;</code>
   */
      public boolean hasReceiveRole() {
        return ((bitField1_ & 0x00000008) == 0x00000008);
      }
      /**
   * <code>optional int32 receive_role = 36;</code>
   */
      public int getReceiveRole() {
        return receiveRole_;
      }
      /**
   * <code>optional int32 receive_role = 36;</code>
   */
      public Builder setReceiveRole(int value) {
        bitField1_ |= 0x00000008;
        receiveRole_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 receive_role = 36;</code>
   */
      public Builder clearReceiveRole() {
        bitField1_ = (bitField1_ & ~0x00000008);
        receiveRole_ = 0;
        onChanged();
        return this;
      }

      // optional string mobile = 37;
      private java.lang.Object mobile_ = "";
      /**
   * <code>optional string mobile = 37;</code>
   */
      public boolean hasMobile() {
        return ((bitField1_ & 0x00000010) == 0x00000010);
      }
      /**
   * <code>optional string mobile = 37;</code>
   */
      public java.lang.String getMobile() {
        java.lang.Object ref = mobile_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          mobile_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string mobile = 37;</code>
   */
      public ByteString
          getMobileBytes() {
        java.lang.Object ref = mobile_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          mobile_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string mobile = 37;</code>
   */
      public Builder setMobile(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000010;
        mobile_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string mobile = 37;</code>
   */
      public Builder clearMobile() {
        bitField1_ = (bitField1_ & ~0x00000010);
        mobile_ = getDefaultInstance().getMobile();
        onChanged();
        return this;
      }
      /**
   * <code>optional string mobile = 37;</code>
   */
      public Builder setMobileBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000010;
        mobile_ = value;
        onChanged();
        return this;
      }

      // optional int32 start_city_id = 38;
      private int startCityId_ ;
      /**
   * <code>optional int32 start_city_id = 38;</code>
   */
      public boolean hasStartCityId() {
        return ((bitField1_ & 0x00000020) == 0x00000020);
      }
      /**
   * <code>optional int32 start_city_id = 38;</code>
   */
      public int getStartCityId() {
        return startCityId_;
      }
      /**
   * <code>optional int32 start_city_id = 38;</code>
   */
      public Builder setStartCityId(int value) {
        bitField1_ |= 0x00000020;
        startCityId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 start_city_id = 38;</code>
   */
      public Builder clearStartCityId() {
        bitField1_ = (bitField1_ & ~0x00000020);
        startCityId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 end_city_id = 39;
      private int endCityId_ ;
      /**
   * <code>optional int32 end_city_id = 39;</code>
   */
      public boolean hasEndCityId() {
        return ((bitField1_ & 0x00000040) == 0x00000040);
      }
      /**
   * <code>optional int32 end_city_id = 39;</code>
   */
      public int getEndCityId() {
        return endCityId_;
      }
      /**
   * <code>optional int32 end_city_id = 39;</code>
   */
      public Builder setEndCityId(int value) {
        bitField1_ |= 0x00000040;
        endCityId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 end_city_id = 39;</code>
   */
      public Builder clearEndCityId() {
        bitField1_ = (bitField1_ & ~0x00000040);
        endCityId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 user_driver_pic_status = 40;
      private int userDriverPicStatus_ ;
      /**
   * <code>optional int32 user_driver_pic_status = 40;</code>
   */
      public boolean hasUserDriverPicStatus() {
        return ((bitField1_ & 0x00000080) == 0x00000080);
      }
      /**
   * <code>optional int32 user_driver_pic_status = 40;</code>
   */
      public int getUserDriverPicStatus() {
        return userDriverPicStatus_;
      }
      /**
   * <code>optional int32 user_driver_pic_status = 40;</code>
   */
      public Builder setUserDriverPicStatus(int value) {
        bitField1_ |= 0x00000080;
        userDriverPicStatus_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 user_driver_pic_status = 40;</code>
   */
      public Builder clearUserDriverPicStatus() {
        bitField1_ = (bitField1_ & ~0x00000080);
        userDriverPicStatus_ = 0;
        onChanged();
        return this;
      }

      // optional string url = 41;
      private java.lang.Object url_ = "";
      /**
   * <code>optional string url = 41;</code>
   */
      public boolean hasUrl() {
        return ((bitField1_ & 0x00000100) == 0x00000100);
      }
      /**
   * <code>optional string url = 41;</code>
   */
      public java.lang.String getUrl() {
        java.lang.Object ref = url_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string url = 41;</code>
   */
      public ByteString
          getUrlBytes() {
        java.lang.Object ref = url_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          url_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string url = 41;</code>
   */
      public Builder setUrl(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000100;
        url_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string url = 41;</code>
   */
      public Builder clearUrl() {
        bitField1_ = (bitField1_ & ~0x00000100);
        url_ = getDefaultInstance().getUrl();
        onChanged();
        return this;
      }
      /**
   * <code>optional string url = 41;</code>
   */
      public Builder setUrlBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000100;
        url_ = value;
        onChanged();
        return this;
      }

      // optional string label_title = 42;
      private java.lang.Object labelTitle_ = "";
      /**
   * <code>optional string label_title = 42;</code>
   */
      public boolean hasLabelTitle() {
        return ((bitField1_ & 0x00000200) == 0x00000200);
      }
      /**
   * <code>optional string label_title = 42;</code>
   */
      public java.lang.String getLabelTitle() {
        java.lang.Object ref = labelTitle_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          labelTitle_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string label_title = 42;</code>
   */
      public ByteString
          getLabelTitleBytes() {
        java.lang.Object ref = labelTitle_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          labelTitle_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string label_title = 42;</code>
   */
      public Builder setLabelTitle(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000200;
        labelTitle_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string label_title = 42;</code>
   */
      public Builder clearLabelTitle() {
        bitField1_ = (bitField1_ & ~0x00000200);
        labelTitle_ = getDefaultInstance().getLabelTitle();
        onChanged();
        return this;
      }
      /**
   * <code>optional string label_title = 42;</code>
   */
      public Builder setLabelTitleBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000200;
        labelTitle_ = value;
        onChanged();
        return this;
      }

      // optional string label_desc = 43;
      private java.lang.Object labelDesc_ = "";
      /**
   * <code>optional string label_desc = 43;</code>
   */
      public boolean hasLabelDesc() {
        return ((bitField1_ & 0x00000400) == 0x00000400);
      }
      /**
   * <code>optional string label_desc = 43;</code>
   */
      public java.lang.String getLabelDesc() {
        java.lang.Object ref = labelDesc_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          labelDesc_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string label_desc = 43;</code>
   */
      public ByteString
          getLabelDescBytes() {
        java.lang.Object ref = labelDesc_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          labelDesc_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string label_desc = 43;</code>
   */
      public Builder setLabelDesc(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000400;
        labelDesc_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string label_desc = 43;</code>
   */
      public Builder clearLabelDesc() {
        bitField1_ = (bitField1_ & ~0x00000400);
        labelDesc_ = getDefaultInstance().getLabelDesc();
        onChanged();
        return this;
      }
      /**
   * <code>optional string label_desc = 43;</code>
   */
      public Builder setLabelDescBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000400;
        labelDesc_ = value;
        onChanged();
        return this;
      }

      // optional string label_url = 44;
      private java.lang.Object labelUrl_ = "";
      /**
   * <code>optional string label_url = 44;</code>
   */
      public boolean hasLabelUrl() {
        return ((bitField1_ & 0x00000800) == 0x00000800);
      }
      /**
   * <code>optional string label_url = 44;</code>
   */
      public java.lang.String getLabelUrl() {
        java.lang.Object ref = labelUrl_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          labelUrl_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string label_url = 44;</code>
   */
      public ByteString
          getLabelUrlBytes() {
        java.lang.Object ref = labelUrl_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          labelUrl_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string label_url = 44;</code>
   */
      public Builder setLabelUrl(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000800;
        labelUrl_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string label_url = 44;</code>
   */
      public Builder clearLabelUrl() {
        bitField1_ = (bitField1_ & ~0x00000800);
        labelUrl_ = getDefaultInstance().getLabelUrl();
        onChanged();
        return this;
      }
      /**
   * <code>optional string label_url = 44;</code>
   */
      public Builder setLabelUrlBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00000800;
        labelUrl_ = value;
        onChanged();
        return this;
      }

      // optional double route_start_lng = 45;
      private double routeStartLng_ ;
      /**
   * <code>optional double route_start_lng = 45;</code>
   */
      public boolean hasRouteStartLng() {
        return ((bitField1_ & 0x00001000) == 0x00001000);
      }
      /**
   * <code>optional double route_start_lng = 45;</code>
   */
      public double getRouteStartLng() {
        return routeStartLng_;
      }
      /**
   * <code>optional double route_start_lng = 45;</code>
   */
      public Builder setRouteStartLng(double value) {
        bitField1_ |= 0x00001000;
        routeStartLng_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double route_start_lng = 45;</code>
   */
      public Builder clearRouteStartLng() {
        bitField1_ = (bitField1_ & ~0x00001000);
        routeStartLng_ = 0D;
        onChanged();
        return this;
      }

      // optional double route_start_lat = 46;
      private double routeStartLat_ ;
      /**
   * <code>optional double route_start_lat = 46;</code>
   */
      public boolean hasRouteStartLat() {
        return ((bitField1_ & 0x00002000) == 0x00002000);
      }
      /**
   * <code>optional double route_start_lat = 46;</code>
   */
      public double getRouteStartLat() {
        return routeStartLat_;
      }
      /**
   * <code>optional double route_start_lat = 46;</code>
   */
      public Builder setRouteStartLat(double value) {
        bitField1_ |= 0x00002000;
        routeStartLat_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double route_start_lat = 46;</code>
   */
      public Builder clearRouteStartLat() {
        bitField1_ = (bitField1_ & ~0x00002000);
        routeStartLat_ = 0D;
        onChanged();
        return this;
      }

      // optional double route_end_lng = 47;
      private double routeEndLng_ ;
      /**
   * <code>optional double route_end_lng = 47;</code>
   */
      public boolean hasRouteEndLng() {
        return ((bitField1_ & 0x00004000) == 0x00004000);
      }
      /**
   * <code>optional double route_end_lng = 47;</code>
   */
      public double getRouteEndLng() {
        return routeEndLng_;
      }
      /**
   * <code>optional double route_end_lng = 47;</code>
   */
      public Builder setRouteEndLng(double value) {
        bitField1_ |= 0x00004000;
        routeEndLng_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double route_end_lng = 47;</code>
   */
      public Builder clearRouteEndLng() {
        bitField1_ = (bitField1_ & ~0x00004000);
        routeEndLng_ = 0D;
        onChanged();
        return this;
      }

      // optional double route_end_lat = 48;
      private double routeEndLat_ ;
      /**
   * <code>optional double route_end_lat = 48;</code>
   */
      public boolean hasRouteEndLat() {
        return ((bitField1_ & 0x00008000) == 0x00008000);
      }
      /**
   * <code>optional double route_end_lat = 48;</code>
   */
      public double getRouteEndLat() {
        return routeEndLat_;
      }
      /**
   * <code>optional double route_end_lat = 48;</code>
   */
      public Builder setRouteEndLat(double value) {
        bitField1_ |= 0x00008000;
        routeEndLat_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double route_end_lat = 48;</code>
   */
      public Builder clearRouteEndLat() {
        bitField1_ = (bitField1_ & ~0x00008000);
        routeEndLat_ = 0D;
        onChanged();
        return this;
      }

      // optional int32 user_real_name_verify = 49;
      private int userRealNameVerify_ ;
      /**
   * <code>optional int32 user_real_name_verify = 49;</code>
   */
      public boolean hasUserRealNameVerify() {
        return ((bitField1_ & 0x00010000) == 0x00010000);
      }
      /**
   * <code>optional int32 user_real_name_verify = 49;</code>
   */
      public int getUserRealNameVerify() {
        return userRealNameVerify_;
      }
      /**
   * <code>optional int32 user_real_name_verify = 49;</code>
   */
      public Builder setUserRealNameVerify(int value) {
        bitField1_ |= 0x00010000;
        userRealNameVerify_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 user_real_name_verify = 49;</code>
   */
      public Builder clearUserRealNameVerify() {
        bitField1_ = (bitField1_ & ~0x00010000);
        userRealNameVerify_ = 0;
        onChanged();
        return this;
      }

      // optional double order_real_price = 50;
      private double orderRealPrice_ ;
      /**
   * <code>optional double order_real_price = 50;</code>
   */
      public boolean hasOrderRealPrice() {
        return ((bitField1_ & 0x00020000) == 0x00020000);
      }
      /**
   * <code>optional double order_real_price = 50;</code>
   */
      public double getOrderRealPrice() {
        return orderRealPrice_;
      }
      /**
   * <code>optional double order_real_price = 50;</code>
   */
      public Builder setOrderRealPrice(double value) {
        bitField1_ |= 0x00020000;
        orderRealPrice_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double order_real_price = 50;</code>
   */
      public Builder clearOrderRealPrice() {
        bitField1_ = (bitField1_ & ~0x00020000);
        orderRealPrice_ = 0D;
        onChanged();
        return this;
      }

      // optional int32 user_credit = 51;
      private int userCredit_ ;
      /**
   * <code>optional int32 user_credit = 51;</code>
   */
      public boolean hasUserCredit() {
        return ((bitField1_ & 0x00040000) == 0x00040000);
      }
      /**
   * <code>optional int32 user_credit = 51;</code>
   */
      public int getUserCredit() {
        return userCredit_;
      }
      /**
   * <code>optional int32 user_credit = 51;</code>
   */
      public Builder setUserCredit(int value) {
        bitField1_ |= 0x00040000;
        userCredit_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 user_credit = 51;</code>
   */
      public Builder clearUserCredit() {
        bitField1_ = (bitField1_ & ~0x00040000);
        userCredit_ = 0;
        onChanged();
        return this;
      }

      // optional int32 show_main = 52;
      private int showMain_ ;
      /**
   * <code>optional int32 show_main = 52;</code>
   */
      public boolean hasShowMain() {
        return ((bitField1_ & 0x00080000) == 0x00080000);
      }
      /**
   * <code>optional int32 show_main = 52;</code>
   */
      public int getShowMain() {
        return showMain_;
      }
      /**
   * <code>optional int32 show_main = 52;</code>
   */
      public Builder setShowMain(int value) {
        bitField1_ |= 0x00080000;
        showMain_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 show_main = 52;</code>
   */
      public Builder clearShowMain() {
        bitField1_ = (bitField1_ & ~0x00080000);
        showMain_ = 0;
        onChanged();
        return this;
      }

      // optional int32 show_notify = 53;
      private int showNotify_ ;
      /**
   * <code>optional int32 show_notify = 53;</code>
   */
      public boolean hasShowNotify() {
        return ((bitField1_ & 0x00100000) == 0x00100000);
      }
      /**
   * <code>optional int32 show_notify = 53;</code>
   */
      public int getShowNotify() {
        return showNotify_;
      }
      /**
   * <code>optional int32 show_notify = 53;</code>
   */
      public Builder setShowNotify(int value) {
        bitField1_ |= 0x00100000;
        showNotify_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 show_notify = 53;</code>
   */
      public Builder clearShowNotify() {
        bitField1_ = (bitField1_ & ~0x00100000);
        showNotify_ = 0;
        onChanged();
        return this;
      }

      // optional int32 sys_type = 54;
      private int sysType_ ;
      /**
   * <code>optional int32 sys_type = 54;</code>
   */
      public boolean hasSysType() {
        return ((bitField1_ & 0x00200000) == 0x00200000);
      }
      /**
   * <code>optional int32 sys_type = 54;</code>
   */
      public int getSysType() {
        return sysType_;
      }
      /**
   * <code>optional int32 sys_type = 54;</code>
   */
      public Builder setSysType(int value) {
        bitField1_ |= 0x00200000;
        sysType_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 sys_type = 54;</code>
   */
      public Builder clearSysType() {
        bitField1_ = (bitField1_ & ~0x00200000);
        sysType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 activity_id = 55;
      private int activityId_ ;
      /**
   * <code>optional int32 activity_id = 55;</code>
   */
      public boolean hasActivityId() {
        return ((bitField1_ & 0x00400000) == 0x00400000);
      }
      /**
   * <code>optional int32 activity_id = 55;</code>
   */
      public int getActivityId() {
        return activityId_;
      }
      /**
   * <code>optional int32 activity_id = 55;</code>
   */
      public Builder setActivityId(int value) {
        bitField1_ |= 0x00400000;
        activityId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 activity_id = 55;</code>
   */
      public Builder clearActivityId() {
        bitField1_ = (bitField1_ & ~0x00400000);
        activityId_ = 0;
        onChanged();
        return this;
      }

      // optional int32 push_jump_type = 56;
      private int pushJumpType_ ;
      /**
   * <code>optional int32 push_jump_type = 56;</code>
   */
      public boolean hasPushJumpType() {
        return ((bitField1_ & 0x00800000) == 0x00800000);
      }
      /**
   * <code>optional int32 push_jump_type = 56;</code>
   */
      public int getPushJumpType() {
        return pushJumpType_;
      }
      /**
   * <code>optional int32 push_jump_type = 56;</code>
   */
      public Builder setPushJumpType(int value) {
        bitField1_ |= 0x00800000;
        pushJumpType_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 push_jump_type = 56;</code>
   */
      public Builder clearPushJumpType() {
        bitField1_ = (bitField1_ & ~0x00800000);
        pushJumpType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 op_type = 57;
      private int opType_ ;
      /**
   * <code>optional int32 op_type = 57;</code>
   */
      public boolean hasOpType() {
        return ((bitField1_ & 0x01000000) == 0x01000000);
      }
      /**
   * <code>optional int32 op_type = 57;</code>
   */
      public int getOpType() {
        return opType_;
      }
      /**
   * <code>optional int32 op_type = 57;</code>
   */
      public Builder setOpType(int value) {
        bitField1_ |= 0x01000000;
        opType_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 op_type = 57;</code>
   */
      public Builder clearOpType() {
        bitField1_ = (bitField1_ & ~0x01000000);
        opType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 push_sound = 58;
      private int pushSound_ ;
      /**
   * <code>optional int32 push_sound = 58;</code>
   */
      public boolean hasPushSound() {
        return ((bitField1_ & 0x02000000) == 0x02000000);
      }
      /**
   * <code>optional int32 push_sound = 58;</code>
   */
      public int getPushSound() {
        return pushSound_;
      }
      /**
   * <code>optional int32 push_sound = 58;</code>
   */
      public Builder setPushSound(int value) {
        bitField1_ |= 0x02000000;
        pushSound_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 push_sound = 58;</code>
   */
      public Builder clearPushSound() {
        bitField1_ = (bitField1_ & ~0x02000000);
        pushSound_ = 0;
        onChanged();
        return this;
      }

      // optional string link_text = 59;
      private java.lang.Object linkText_ = "";
      /**
   * <code>optional string link_text = 59;</code>
   */
      public boolean hasLinkText() {
        return ((bitField1_ & 0x04000000) == 0x04000000);
      }
      /**
   * <code>optional string link_text = 59;</code>
   */
      public java.lang.String getLinkText() {
        java.lang.Object ref = linkText_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          linkText_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string link_text = 59;</code>
   */
      public ByteString
          getLinkTextBytes() {
        java.lang.Object ref = linkText_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          linkText_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string link_text = 59;</code>
   */
      public Builder setLinkText(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x04000000;
        linkText_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string link_text = 59;</code>
   */
      public Builder clearLinkText() {
        bitField1_ = (bitField1_ & ~0x04000000);
        linkText_ = getDefaultInstance().getLinkText();
        onChanged();
        return this;
      }
      /**
   * <code>optional string link_text = 59;</code>
   */
      public Builder setLinkTextBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x04000000;
        linkText_ = value;
        onChanged();
        return this;
      }

      // optional string msg_content = 60;
      private java.lang.Object msgContent_ = "";
      /**
   * <code>optional string msg_content = 60;</code>
   */
      public boolean hasMsgContent() {
        return ((bitField1_ & 0x08000000) == 0x08000000);
      }
      /**
   * <code>optional string msg_content = 60;</code>
   */
      public java.lang.String getMsgContent() {
        java.lang.Object ref = msgContent_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          msgContent_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string msg_content = 60;</code>
   */
      public ByteString
          getMsgContentBytes() {
        java.lang.Object ref = msgContent_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          msgContent_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string msg_content = 60;</code>
   */
      public Builder setMsgContent(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x08000000;
        msgContent_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string msg_content = 60;</code>
   */
      public Builder clearMsgContent() {
        bitField1_ = (bitField1_ & ~0x08000000);
        msgContent_ = getDefaultInstance().getMsgContent();
        onChanged();
        return this;
      }
      /**
   * <code>optional string msg_content = 60;</code>
   */
      public Builder setMsgContentBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x08000000;
        msgContent_ = value;
        onChanged();
        return this;
      }

      // optional string msg_title = 61;
      private java.lang.Object msgTitle_ = "";
      /**
   * <code>optional string msg_title = 61;</code>
   */
      public boolean hasMsgTitle() {
        return ((bitField1_ & 0x10000000) == 0x10000000);
      }
      /**
   * <code>optional string msg_title = 61;</code>
   */
      public java.lang.String getMsgTitle() {
        java.lang.Object ref = msgTitle_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          msgTitle_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string msg_title = 61;</code>
   */
      public ByteString
          getMsgTitleBytes() {
        java.lang.Object ref = msgTitle_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          msgTitle_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string msg_title = 61;</code>
   */
      public Builder setMsgTitle(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x10000000;
        msgTitle_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string msg_title = 61;</code>
   */
      public Builder clearMsgTitle() {
        bitField1_ = (bitField1_ & ~0x10000000);
        msgTitle_ = getDefaultInstance().getMsgTitle();
        onChanged();
        return this;
      }
      /**
   * <code>optional string msg_title = 61;</code>
   */
      public Builder setMsgTitleBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x10000000;
        msgTitle_ = value;
        onChanged();
        return this;
      }

      // optional string order_start_business = 62;
      private java.lang.Object orderStartBusiness_ = "";
      /**
   * <code>optional string order_start_business = 62;</code>
   */
      public boolean hasOrderStartBusiness() {
        return ((bitField1_ & 0x20000000) == 0x20000000);
      }
      /**
   * <code>optional string order_start_business = 62;</code>
   */
      public java.lang.String getOrderStartBusiness() {
        java.lang.Object ref = orderStartBusiness_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderStartBusiness_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_start_business = 62;</code>
   */
      public ByteString
          getOrderStartBusinessBytes() {
        java.lang.Object ref = orderStartBusiness_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderStartBusiness_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_start_business = 62;</code>
   */
      public Builder setOrderStartBusiness(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x20000000;
        orderStartBusiness_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start_business = 62;</code>
   */
      public Builder clearOrderStartBusiness() {
        bitField1_ = (bitField1_ & ~0x20000000);
        orderStartBusiness_ = getDefaultInstance().getOrderStartBusiness();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_start_business = 62;</code>
   */
      public Builder setOrderStartBusinessBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x20000000;
        orderStartBusiness_ = value;
        onChanged();
        return this;
      }

      // optional string order_end_business = 63;
      private java.lang.Object orderEndBusiness_ = "";
      /**
   * <code>optional string order_end_business = 63;</code>
   */
      public boolean hasOrderEndBusiness() {
        return ((bitField1_ & 0x40000000) == 0x40000000);
      }
      /**
   * <code>optional string order_end_business = 63;</code>
   */
      public java.lang.String getOrderEndBusiness() {
        java.lang.Object ref = orderEndBusiness_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          orderEndBusiness_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string order_end_business = 63;</code>
   */
      public ByteString
          getOrderEndBusinessBytes() {
        java.lang.Object ref = orderEndBusiness_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          orderEndBusiness_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string order_end_business = 63;</code>
   */
      public Builder setOrderEndBusiness(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x40000000;
        orderEndBusiness_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end_business = 63;</code>
   */
      public Builder clearOrderEndBusiness() {
        bitField1_ = (bitField1_ & ~0x40000000);
        orderEndBusiness_ = getDefaultInstance().getOrderEndBusiness();
        onChanged();
        return this;
      }
      /**
   * <code>optional string order_end_business = 63;</code>
   */
      public Builder setOrderEndBusinessBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x40000000;
        orderEndBusiness_ = value;
        onChanged();
        return this;
      }

      // optional int32 is_top = 64;
      private int isTop_ ;
      /**
   * <code>optional int32 is_top = 64;</code>
   */
      public boolean hasIsTop() {
        return ((bitField1_ & 0x80000000) == 0x80000000);
      }
      /**
   * <code>optional int32 is_top = 64;</code>
   */
      public int getIsTop() {
        return isTop_;
      }
      /**
   * <code>optional int32 is_top = 64;</code>
   */
      public Builder setIsTop(int value) {
        bitField1_ |= 0x80000000;
        isTop_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 is_top = 64;</code>
   */
      public Builder clearIsTop() {
        bitField1_ = (bitField1_ & ~0x80000000);
        isTop_ = 0;
        onChanged();
        return this;
      }

      // optional string honors = 65;
      private java.lang.Object honors_ = "";
      /**
   * <code>optional string honors = 65;</code>
   */
      public boolean hasHonors() {
        return ((bitField2_ & 0x00000001) == 0x00000001);
      }
      /**
   * <code>optional string honors = 65;</code>
   */
      public java.lang.String getHonors() {
        java.lang.Object ref = honors_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((ByteString) ref)
              .toStringUtf8();
          honors_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
   * <code>optional string honors = 65;</code>
   */
      public ByteString
          getHonorsBytes() {
        java.lang.Object ref = honors_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          honors_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
   * <code>optional string honors = 65;</code>
   */
      public Builder setHonors(
          java.lang.String value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField2_ |= 0x00000001;
        honors_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional string honors = 65;</code>
   */
      public Builder clearHonors() {
        bitField2_ = (bitField2_ & ~0x00000001);
        honors_ = getDefaultInstance().getHonors();
        onChanged();
        return this;
      }
      /**
   * <code>optional string honors = 65;</code>
   */
      public Builder setHonorsBytes(
          ByteString value) {
        if (value == null) {
      throw new NullPointerException();
    }
    bitField2_ |= 0x00000001;
        honors_ = value;
        onChanged();
        return this;
      }

      // optional int32 order_type = 66;
      private int orderType_ ;
      /**
   * <code>optional int32 order_type = 66;</code>
   */
      public boolean hasOrderType() {
        return ((bitField2_ & 0x00000002) == 0x00000002);
      }
      /**
   * <code>optional int32 order_type = 66;</code>
   */
      public int getOrderType() {
        return orderType_;
      }
      /**
   * <code>optional int32 order_type = 66;</code>
   */
      public Builder setOrderType(int value) {
        bitField2_ |= 0x00000002;
        orderType_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 order_type = 66;</code>
   */
      public Builder clearOrderType() {
        bitField2_ = (bitField2_ & ~0x00000002);
        orderType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 show_alert = 67;
      private int showAlert_ ;
      /**
   * <code>optional int32 show_alert = 67;</code>
   */
      public boolean hasShowAlert() {
        return ((bitField2_ & 0x00000004) == 0x00000004);
      }
      /**
   * <code>optional int32 show_alert = 67;</code>
   */
      public int getShowAlert() {
        return showAlert_;
      }
      /**
   * <code>optional int32 show_alert = 67;</code>
   */
      public Builder setShowAlert(int value) {
        bitField2_ |= 0x00000004;
        showAlert_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int32 show_alert = 67;</code>
   */
      public Builder clearShowAlert() {
        bitField2_ = (bitField2_ & ~0x00000004);
        showAlert_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:SystemMsg)
    }

    static {
        // The noInit constructor skips initFields, so it is called separately here. Until then,
        // string fields are null.
        defaultInstance = new SystemMsg(true);
        defaultInstance.initFields();
    }

}

/**
 * Read-only view shared by MsgError and its builder. getInfo and getInfoBytes return the same
 * field, as decoded text or as UTF-8 bytes.
 */
public interface MsgErrorOrBuilder
    extends MessageOrBuilder {

  // required int32 code = 1;
  /**
   * <code>required int32 code = 1;</code>
   */
  boolean hasCode();
  /**
   * <code>required int32 code = 1;</code>
   */
  int getCode();

  // required string info = 2;
  /**
   * <code>required string info = 2;</code>
   */
  boolean hasInfo();
  /**
   * <code>required string info = 2;</code>
   */
  String getInfo();
  /**
   * <code>required string info = 2;</code>
   */
  ByteString
      getInfoBytes();

  // required int32 expose = 3;
  /**
   * <code>required int32 expose = 3;</code>
   */
  boolean hasExpose();
  /**
   * <code>required int32 expose = 3;</code>
   */
  int getExpose();

  // required int64 preId = 6;
  /**
   * <code>required int64 preId = 6;</code>
   */
  boolean hasPreId();
  /**
   * <code>required int64 preId = 6;</code>
   */
  long getPreId();
}

/**
 * Error message with four required fields. Field numbers jump from 3 to 6, so preId is field 6 on
 * the wire.
 */
public static final class MsgError extends GeneratedMessage
    implements MsgErrorOrBuilder {
  // Use MsgError.newBuilder() to construct.
  private MsgError(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. The static block fills defaults and leaves every presence
   * bit clear.
   */
  private MsgError(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final MsgError defaultInstance;
  public static MsgError getDefaultInstance() {
    return defaultInstance;
  }

  public MsgError getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private MsgError(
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
    return HahaMsg2.msgErrorDescriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgErrorFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MsgError.class, MsgError.Builder.class);
  }

  public static Parser PARSER = new AbstractParser<MsgError>() {
    public MsgError parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MsgError(input, extensionRegistry);
    }
  };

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

  public static MsgError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(data);
  }
  public static MsgError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(data);
  }
  public static MsgError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgError parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(input);
  }
  public static MsgError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(input, extensionRegistry);
  }
  public static MsgError parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseDelimitedFrom(input);
  }
  public static MsgError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MsgError parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(input);
  }
  public static MsgError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (MsgError) PARSER.parseFrom(input, extensionRegistry);
  }

  public static MsgError.Builder newBuilder() { return MsgError.Builder.create(); }
  public MsgError.Builder newBuilderForType() { return newBuilder(); }
  public static MsgError.Builder newBuilder(MsgError prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MsgError.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected MsgError.Builder newBuilderForType(
      BuilderParent parent) {
    MsgError.Builder builder = new MsgError.Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements MsgErrorOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.msgErrorDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.msgErrorFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MsgError.class, MsgError.Builder.class);
    }

    // Construct using MsgError.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      code_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      info_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      expose_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      preId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.msgErrorDescriptor;
    }

    public MsgError getDefaultInstanceForType() {
      return MsgError.getDefaultInstance();
    }

    public MsgError build() {
      MsgError result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MsgError buildPartial() {
      MsgError result = new MsgError(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.code_ = code_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.info_ = info_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.expose_ = expose_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.preId_ = preId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof MsgError) {
        return mergeFrom((MsgError)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MsgError other) {
      if (other == MsgError.getDefaultInstance()) return this;
      if (other.hasCode()) {
        setCode(other.getCode());
      }
      if (other.hasInfo()) {
        bitField0_ |= 0x00000002;
        info_ = other.info_;
        onChanged();
      }
      if (other.hasExpose()) {
        setExpose(other.getExpose());
      }
      if (other.hasPreId()) {
        setPreId(other.getPreId());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      if (!hasCode()) {
        
        return false;
      }
      if (!hasInfo()) {
        
        return false;
      }
      if (!hasExpose()) {
        
        return false;
      }
      if (!hasPreId()) {
        
        return false;
      }
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MsgError parsedMessage = null;
      try {
        parsedMessage = (MsgError) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MsgError) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // required int32 code = 1;
    private int code_ ;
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
    /**
   * <code>required int32 code = 1;</code>
   */
    public Builder setCode(int value) {
      bitField0_ |= 0x00000001;
      code_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required int32 code = 1;</code>
   */
    public Builder clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = 0;
      onChanged();
      return this;
    }

    // required string info = 2;
    private java.lang.Object info_ = "";
    /**
   * <code>required string info = 2;</code>
   */
    public boolean hasInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
   * <code>required string info = 2;</code>
   */
    public java.lang.String getInfo() {
      java.lang.Object ref = info_;
      if (!(ref instanceof java.lang.String)) {
        java.lang.String s = ((ByteString) ref)
            .toStringUtf8();
        info_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    /**
   * <code>required string info = 2;</code>
   */
    public ByteString
        getInfoBytes() {
      java.lang.Object ref = info_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (java.lang.String) ref);
        info_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
   * <code>required string info = 2;</code>
   */
    public Builder setInfo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      info_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required string info = 2;</code>
   */
    public Builder clearInfo() {
      bitField0_ = (bitField0_ & ~0x00000002);
      info_ = getDefaultInstance().getInfo();
      onChanged();
      return this;
    }
    /**
   * <code>required string info = 2;</code>
   */
    public Builder setInfoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      info_ = value;
      onChanged();
      return this;
    }

    // required int32 expose = 3;
    private int expose_ ;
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
    /**
   * <code>required int32 expose = 3;</code>
   */
    public Builder setExpose(int value) {
      bitField0_ |= 0x00000004;
      expose_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required int32 expose = 3;</code>
   */
    public Builder clearExpose() {
      bitField0_ = (bitField0_ & ~0x00000004);
      expose_ = 0;
      onChanged();
      return this;
    }

    // required int64 pre_id = 6;
    private long preId_ ;
    /**
   * <code>required int64 pre_id = 6;</code>
   */
    public boolean hasPreId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
   * <code>required int64 pre_id = 6;</code>
   */
    public long getPreId() {
      return preId_;
    }
    /**
   * <code>required int64 pre_id = 6;</code>
   */
    public Builder setPreId(long value) {
      bitField0_ |= 0x00000008;
      preId_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required int64 pre_id = 6;</code>
   */
    public Builder clearPreId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      preId_ = 0L;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:MsgError)
  }

  static {
    // Shared empty instance. Every required field is absent, so isInitialized() is false.
    defaultInstance = new MsgError(true);
    defaultInstance.initFields();
  }
}

/**
 * Read access shared by the message and its builder. hasMsgTime tells a set 0 apart from an unset
 * field.
 */
public interface MsgReadOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>required int64 msg_time = 3;</code>
   */
  boolean hasMsgTime();
  /**
   * <code>required int64 msg_time = 3;</code>
   */
  long getMsgTime();
}

/**
 * Immutable message with one required int64 field, msg_time (field 3). Build instances with
 * newBuilder() or read them with PARSER.
 */
public static final class MsgRead extends
    GeneratedMessage implements MsgReadOrBuilder {
  // Use MsgRead.newBuilder() to construct.
  private MsgRead(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the shared default instance. It starts with an empty unknown-field set and no
   * presence bits set.
   */
  private MsgRead(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final MsgRead defaultInstance;
  public static MsgRead getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public MsgRead getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private MsgRead(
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
    return HahaMsg2.msgReadDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgReadFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MsgRead.class, MsgRead.Builder.class);
  }

  public static Parser<MsgRead> PARSER =
      new AbstractParser<MsgRead>() {
    @Override
    public MsgRead parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MsgRead(input, extensionRegistry);
    }
  };

  @Override
  public Parser<MsgRead> getParserForType() {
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

  public static MsgRead parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MsgRead parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgRead parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MsgRead parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgRead parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MsgRead parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MsgRead parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MsgRead parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MsgRead parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MsgRead parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MsgRead.Builder newBuilder() { return MsgRead.Builder.create(); }
  @Override
  public MsgRead.Builder newBuilderForType() { return newBuilder(); }
  public static MsgRead.Builder newBuilder(MsgRead prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public MsgRead.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected MsgRead.Builder newBuilderForType(
      BuilderParent parent) {
    MsgRead.Builder builder = new MsgRead.Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements MsgReadOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.msgReadDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.msgReadFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MsgRead.class, MsgRead.Builder.class);
    }

    // Construct using MsgRead.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      msgTime_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.msgReadDescriptor;
    }

    public MsgRead getDefaultInstanceForType() {
      return MsgRead.getDefaultInstance();
    }

    public MsgRead build() {
      MsgRead result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MsgRead buildPartial() {
      MsgRead result = new MsgRead(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.msgTime_ = msgTime_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof MsgRead) {
        return mergeFrom((MsgRead)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MsgRead other) {
      if (other == MsgRead.getDefaultInstance()) return this;
      if (other.hasMsgTime()) {
        setMsgTime(other.getMsgTime());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      if (!hasMsgTime()) {
        
        return false;
      }
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MsgRead parsedMessage = null;
      try {
        parsedMessage = (MsgRead) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MsgRead) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // required int64 msg_time = 3;
    private long msgTime_ ;
    /**
   * <code>required int64 msg_time = 3;</code>
   */
    public boolean hasMsgTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
   * <code>required int64 msg_time = 3;</code>
   */
    public long getMsgTime() {
      return msgTime_;
    }
    /**
   * <code>required int64 msg_time = 3;</code>
   */
    public Builder setMsgTime(long value) {
      bitField0_ |= 0x00000001;
      msgTime_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>required int64 msg_time = 3;</code>
   */
    public Builder clearMsgTime() {
      bitField0_ = (bitField0_ & ~0x00000001);
      msgTime_ = 0L;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:MsgRead)
  }

  static {
    // The default instance has no bits set, so isInitialized() returns false for it.
    defaultInstance = new MsgRead(true);
    defaultInstance.initFields();
  }
}

/**
 * Adds no accessors, because the message declares no fields.
 */
public interface MsgTypingOrBuilder extends
    MessageOrBuilder {
}

/**
 * Message with no declared fields. Its only content is whatever unknown fields it carries, so an
 * empty one serializes to zero bytes.
 */
public static final class MsgTyping extends
    GeneratedMessage implements MsgTypingOrBuilder {
  // Use MsgTyping.newBuilder() to construct.
  private MsgTyping(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the shared default instance, which carries an empty unknown-field set.
   */
  private MsgTyping(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final MsgTyping defaultInstance;
  public static MsgTyping getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public MsgTyping getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private MsgTyping(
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
    return HahaMsg2.msgTypingDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.msgTypingFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MsgTyping.class, MsgTyping.Builder.class);
  }

  public static Parser<MsgTyping> PARSER =
      new AbstractParser<MsgTyping>() {
    @Override
    public MsgTyping parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MsgTyping(input, extensionRegistry);
    }
  };

  @Override
  public Parser<MsgTyping> getParserForType() {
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

  public static MsgTyping parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MsgTyping parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgTyping parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MsgTyping parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MsgTyping parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MsgTyping parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MsgTyping parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MsgTyping parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MsgTyping parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MsgTyping parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MsgTyping.Builder newBuilder() { return MsgTyping.Builder.create(); }
  @Override
  public MsgTyping.Builder newBuilderForType() { return newBuilder(); }
  public static MsgTyping.Builder newBuilder(MsgTyping prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public MsgTyping.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected MsgTyping.Builder newBuilderForType(
      BuilderParent parent) {
    MsgTyping.Builder builder = new MsgTyping.Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements MsgTypingOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.msgTypingDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.msgTypingFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MsgTyping.class, MsgTyping.Builder.class);
    }

    // Construct using MsgTyping.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.msgTypingDescriptor;
    }

    public MsgTyping getDefaultInstanceForType() {
      return MsgTyping.getDefaultInstance();
    }

    public MsgTyping build() {
      MsgTyping result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public MsgTyping buildPartial() {
      MsgTyping result = new MsgTyping(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof MsgTyping) {
        return mergeFrom((MsgTyping)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MsgTyping other) {
      if (other == MsgTyping.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MsgTyping parsedMessage = null;
      try {
        parsedMessage = (MsgTyping) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (MsgTyping) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:MsgTyping)
  }

  static {
    // The default instance has no unknown fields and serializes to zero bytes.
    defaultInstance = new MsgTyping(true);
    defaultInstance.initFields();
  }
}

/**
 * Empty because LogoutRequest declares no fields of its own.
 */
public interface LogoutRequestOrBuilder extends
    MessageOrBuilder {
}

/**
 * Protobuf message LogoutRequest; it has no fields of its own and only keeps unknown fields.
 */
public static final class LogoutRequest extends
    GeneratedMessage implements
    LogoutRequestOrBuilder {
  private static final long serialVersionUID = 0L;

  // Use newBuilder() to construct.
  private LogoutRequest(GeneratedMessage.Builder<?> builder) {
    // Takes the builder's state; the builder's unknown fields become this message's only content.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only by the static block to make the default instance, which carries an empty unknown
   * field set.
   */
  private LogoutRequest(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final LogoutRequest defaultInstance;
  public static LogoutRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public LogoutRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until the input ends; with no declared fields, every tag is stored as an unknown
   * field.
   */
  private LogoutRequest(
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
          // A tag of 0 signals the end of the input.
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
      // Attaches the partly read message so callers can inspect what was parsed before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are rewrapped so callers only ever see InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message keeps the fields read so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.logoutRequestDescriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.logoutRequestFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LogoutRequest.class, LogoutRequest.Builder.class);
  }

  public static Parser<LogoutRequest> PARSER = new AbstractParser<LogoutRequest>() {
    public LogoutRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LogoutRequest(input, extensionRegistry);
    }
  };

  @Override
  public Parser<LogoutRequest> getParserForType() {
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

  public static LogoutRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LogoutRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LogoutRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LogoutRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LogoutRequest parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LogoutRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static LogoutRequest parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static LogoutRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static LogoutRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static LogoutRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static LogoutRequest.Builder newBuilder() { return LogoutRequest.Builder.create(); }
  @Override
  public LogoutRequest.Builder newBuilderForType() { return newBuilder(); }
  public static LogoutRequest.Builder newBuilder(LogoutRequest prototype) {
    // Copies the prototype's contents, unknown fields included, into a fresh builder.
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public LogoutRequest.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected LogoutRequest.Builder newBuilderForType(
      BuilderParent parent) {
    // The builder reports its changes to the given parent builder.
    LogoutRequest.Builder builder = new LogoutRequest.Builder(parent);
    return builder;
  }

  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements LogoutRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.logoutRequestDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.logoutRequestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LogoutRequest.class, LogoutRequest.Builder.class);
    }

    // Construct using LogoutRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.logoutRequestDescriptor;
    }

    public LogoutRequest getDefaultInstanceForType() {
      return LogoutRequest.getDefaultInstance();
    }

    public LogoutRequest build() {
      LogoutRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LogoutRequest buildPartial() {
      LogoutRequest result = new LogoutRequest(this);
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LogoutRequest) {
        return mergeFrom((LogoutRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LogoutRequest other) {
      if (other == LogoutRequest.getDefaultInstance()) return this;
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LogoutRequest parsedMessage = null;
      try {
        parsedMessage = (LogoutRequest) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LogoutRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LogoutRequest)
  }

  static {
    // Built once at class load, before getDefaultInstance can return it.
    defaultInstance = new LogoutRequest(true);
    defaultInstance.initFields();
  }
}

 /**
  * Shared by message and builder; hasDelay tells an unset delay from an explicit 0.
  */
 public interface LocationNotifyOrBuilder 
  extends MessageOrBuilder {
  /**
   * <code>optional int32 delay = 1;</code>
   */
  boolean hasDelay();
  /**
   * <code>optional int32 delay = 1;</code>
   */
  int getDelay();
}

/**
 * Immutable protobuf message with one optional int32 field, delay (field 1); the parse constructor
 * is the only code here that writes its fields.
 */
public static final class LocationNotify
  extends GeneratedMessage
  implements LocationNotifyOrBuilder
{
  private static final LocationNotify defaultInstance;
  private static final long serialVersionUID = 0L;
  public static final int DELAY_FIELD_NUMBER = 1;
  public static Parser<LocationNotify> PARSER = new AbstractParser<LocationNotify>() {
    public LocationNotify parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LocationNotify(input, extensionRegistry);
    }
  };
  /**
   * Presence bits. Bit 0x1 is set when delay was parsed or supplied, so an explicit delay of 0
   * differs from an unset one.
   */
  int bitField0_;
  int delay_;
  /**
   * Cached isInitialized result: -1 means not yet computed, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached wire size; -1 means not yet computed. Caching only holds because the fields no longer
   * change after construction.
   */
  private int memoizedSerializedSize = -1;
  private final UnknownFieldSet unknownFields;
  
  /**
   * Parses one message from the stream until end of input or an end-group tag.
   */
  private LocationNotify(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    // Starts from the defaults so fields absent from the input read as 0.
    initFields();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    try
    {
      boolean done = false;
      while (!done)
      {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = paramCodedInputStream.readTag();
        switch (tag)
        {
        case 0: 
          done = true;
          break;
        // Tag 8 is field 1 with wire type varint: (1 << 3) | 0. If delay appears twice, the last
        // value wins.
        case 8: 
          this.bitField0_ |= 0x1;
          this.delay_ = paramCodedInputStream.readInt32();
          break;
        default: 
          // Unrecognized tags are kept in unknownFields so they are written back out unchanged. A
          // false return means an end-group tag was read, which also stops parsing.
          if (!parseUnknownField(paramCodedInputStream, unknownFieldsBuilder, paramExtensionRegistryLite, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches the partly parsed message so callers can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Wraps plain I/O errors so callers only have to handle InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs even when parsing fails, so the unfinished message attached to the exception still
      // has its unknown fields.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }
  
  private LocationNotify(GeneratedMessage.Builder<?> paramBuilder)
  {
    super(paramBuilder);
    this.unknownFields = paramBuilder.getUnknownFields();
  }
  
  /**
   * Used only to build the shared default instance; it skips builder state and uses an empty
   * unknown-field set.
   */
  private LocationNotify(boolean paramBoolean)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }
  
  public static LocationNotify getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static final Descriptors.Descriptor getDescriptor()
  {
    return HahaMsg2.locationNotifyDescriptor;
  }
  
  private void initFields()
  {
    this.delay_ = 0;
  }
  
  public static LocationNotify.Builder newBuilder()
  {
    return LocationNotify.Builder.create();
  }
  
  public static LocationNotify.Builder newBuilder(LocationNotify paramLocationNotify)
  {
    return newBuilder().mergeFrom(paramLocationNotify);
  }
  
  public static LocationNotify parseDelimitedFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseDelimitedFrom(paramInputStream);
  }
  
  public static LocationNotify parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite);
  }
  
  public static LocationNotify parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramByteString);
  }
  
  public static LocationNotify parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite);
  }
  
  public static LocationNotify parseFrom(CodedInputStream paramCodedInputStream)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramCodedInputStream);
  }
  
  public static LocationNotify parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static LocationNotify parseFrom(InputStream paramInputStream)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramInputStream);
  }
  
  public static LocationNotify parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite);
  }
  
  public static LocationNotify parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramArrayOfByte);
  }
  
  public static LocationNotify parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return (LocationNotify)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public LocationNotify getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public int getDelay()
  {
    return this.delay_;
  }
  
  public Parser<LocationNotify> getParserForType()
  {
    return PARSER;
  }
  
  /**
   * Wire size of the set fields plus the preserved unknown fields. For example, delay 5 gives 1
   * tag byte + 1 varint byte = 2, but a negative delay such as -1 takes 1 + 10 = 11 bytes.
   */
  public int getSerializedSize()
  {
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i = 0 + CodedOutputStream.computeInt32Size(1, this.delay_);
      }
      i += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }
  
  public boolean hasDelay()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return HahaMsg2.locationNotifyFieldAccessorTable.ensureFieldAccessorsInitialized(LocationNotify.class, LocationNotify.Builder.class);
  }
  
  /**
   * There are no required fields, so this is always true. The answer is still cached to match the
   * usual memoization pattern.
   */
  public final boolean isInitialized()
  {
    byte i = this.memoizedIsInitialized;
    if (i != -1) {
      return i == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public LocationNotify.Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  protected LocationNotify.Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent)
  {
    return new LocationNotify.Builder(paramBuilderParent);
  }
  
  public LocationNotify.Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }
  
  public void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before any bytes are written.
    getSerializedSize();
    // Only written when present, so an unset delay produces no bytes, while an explicit 0 is still
    // sent.
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.writeInt32(1, this.delay_);
    }
    getUnknownFields().writeTo(paramCodedOutputStream);
  }
  
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements LocationNotifyOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.locationNotifyDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.locationNotifyFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LocationNotify.class, LocationNotify.Builder.class);
    }

    // Construct using LocationNotify.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      delay_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.locationNotifyDescriptor;
    }

    public LocationNotify getDefaultInstanceForType() {
      return LocationNotify.getDefaultInstance();
    }

    public LocationNotify build() {
      LocationNotify result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LocationNotify buildPartial() {
      LocationNotify result = new LocationNotify(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.delay_ = delay_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LocationNotify) {
        return mergeFrom((LocationNotify)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LocationNotify other) {
      if (other == LocationNotify.getDefaultInstance()) return this;
      if (other.hasDelay()) {
        setDelay(other.getDelay());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LocationNotify parsedMessage = null;
      try {
        parsedMessage = (LocationNotify) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LocationNotify) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional int32 delay = 1;
    private int delay_ ;
    /**
   * <code>optional int32 delay = 1;</code>
   */
    public boolean hasDelay() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
   * <code>optional int32 delay = 1;</code>
   */
    public int getDelay() {
      return delay_;
    }
    /**
   * <code>optional int32 delay = 1;</code>
   */
    public Builder setDelay(int value) {
      bitField0_ |= 0x00000001;
      delay_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional int32 delay = 1;</code>
   */
    public Builder clearDelay() {
      bitField0_ = (bitField0_ & ~0x00000001);
      delay_ = 0;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LocationNotify)
  }

  static
  {
    // The default instance has every field at its default and no presence bits set.
    // getDefaultInstance and getDefaultInstanceForType both return it.
    defaultInstance = new LocationNotify(true);
    defaultInstance.initFields();
  }
}

public interface LocationInfoOrBuilder
    extends MessageOrBuilder {

  // optional int32 type = 1;
  /**
   * <code>optional int32 type = 1;</code>
   */
  boolean hasType();
  /**
   * <code>optional int32 type = 1;</code>
   */
  int getType();

  // optional double lng = 2;
  /**
   * <code>optional double lng = 2;</code>
   */
  boolean hasLng();
  /**
   * <code>optional double lng = 2;</code>
   */
  double getLng();

  // optional double lat = 3;
  /**
   * <code>optional double lat = 3;</code>
   */
  boolean hasLat();
  /**
   * <code>optional double lat = 3;</code>
   */
  double getLat();

  // optional int64 pre_id = 4;
  /**
   * <code>optional int64 pre_id = 4;</code>
   */
  boolean hasPreId();
  /**
   * <code>optional int64 pre_id = 4;</code>
   */
  long getPreId();

  // optional int64 order_id = 5;
  /**
   * <code>optional int64 order_id = 5;</code>
   */
  boolean hasOrderId();
  /**
   * <code>optional int64 order_id = 5;</code>
   */
  long getOrderId();
}

/**
 * Protobuf type {@code LocationInfo}
 */
public static final class LocationInfo extends
    GeneratedMessage
    implements LocationInfoOrBuilder {
  // Use LocationInfo.newBuilder() to construct.
  private LocationInfo(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  private LocationInfo(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final LocationInfo defaultInstance;
  public static LocationInfo getDefaultInstance() {
    return defaultInstance;
  }

  public LocationInfo getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @java.lang.Override
  public final UnknownFieldSet
      getUnknownFields() {
    return this.unknownFields;
  }
  private LocationInfo(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    initFields();
    int mutable_bitField0_ = 0;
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
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            bitField0_ |= 0x00000001;
            type_ = input.readInt32();
            break;
          }
          case 17: {
            bitField0_ |= 0x00000002;
            lng_ = input.readDouble();
            break;
          }
          case 25: {
            bitField0_ |= 0x00000004;
            lat_ = input.readDouble();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            preId_ = input.readInt64();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            orderId_ = input.readInt64();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HahaMsg2.locationInfoDescriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HahaMsg2.locationInfoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            LocationInfo.class, LocationInfo.Builder.class);
  }

  public static Parser<LocationInfo> PARSER =
      new AbstractParser<LocationInfo>() {
    public LocationInfo parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new LocationInfo(input, extensionRegistry);
    }
  };

  @java.lang.Override
  public Parser<LocationInfo> getParserForType() {
    return PARSER;
  }

  private int bitField0_;
  // optional int32 type = 1;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;
  /**
   * <code>optional int32 type = 1;</code>
   */
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 type = 1;</code>
   */
  public int getType() {
    return type_;
  }

  // optional double lng = 2;
  public static final int LNG_FIELD_NUMBER = 2;
  private double lng_;
  /**
   * <code>optional double lng = 2;</code>
   */
  public boolean hasLng() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional double lng = 2;</code>
   */
  public double getLng() {
    return lng_;
  }

  // optional double lat = 3;
  public static final int LAT_FIELD_NUMBER = 3;
  private double lat_;
  /**
   * <code>optional double lat = 3;</code>
   */
  public boolean hasLat() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional double lat = 3;</code>
   */
  public double getLat() {
    return lat_;
  }

  // optional int64 pre_id = 4;
  public static final int PRE_ID_FIELD_NUMBER = 4;
  private long preId_;
  /**
   * <code>optional int64 pre_id = 4;</code>
   */
  public boolean hasPreId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int64 pre_id = 4;</code>
   */
  public long getPreId() {
    return preId_;
  }

  // optional int64 order_id = 5;
  public static final int ORDER_ID_FIELD_NUMBER = 5;
  private long orderId_;
  /**
   * <code>optional int64 order_id = 5;</code>
   */
  public boolean hasOrderId() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional int64 order_id = 5;</code>
   */
  public long getOrderId() {
    return orderId_;
  }

  private void initFields() {
    type_ = 0;
    lng_ = 0D;
    lat_ = 0D;
    preId_ = 0L;
    orderId_ = 0L;
  }
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeDouble(2, lng_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeDouble(3, lat_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, preId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt64(5, orderId_);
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
        .computeInt32Size(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeDoubleSize(2, lng_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeDoubleSize(3, lat_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt64Size(4, preId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt64Size(5, orderId_);
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected java.lang.Object writeReplace()
      throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static LocationInfo parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LocationInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LocationInfo parseFrom(
      byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static LocationInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static LocationInfo parseFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static LocationInfo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static LocationInfo parseDelimitedFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static LocationInfo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static LocationInfo parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return PARSER.parseFrom(input);
  }
  public static LocationInfo parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Builder newBuilder() { return Builder.create(); }
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder(LocationInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() { return newBuilder(this); }

  @java.lang.Override
  protected Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  public static final class Builder extends
      GeneratedMessage.Builder<Builder>
     implements LocationInfoOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HahaMsg2.locationInfoDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HahaMsg2.locationInfoFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LocationInfo.class, LocationInfo.Builder.class);
    }

    // Construct using LocationInfo.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessage.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessage.alwaysUseFieldBuilders) {
      }
    }
    private static Builder create() {
      return new Builder();
    }

    public Builder clear() {
      super.clear();
      type_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      lng_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000002);
      lat_ = 0D;
      bitField0_ = (bitField0_ & ~0x00000004);
      preId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000008);
      orderId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public Builder clone() {
      return create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return HahaMsg2.locationInfoDescriptor;
    }

    public LocationInfo getDefaultInstanceForType() {
      return LocationInfo.getDefaultInstance();
    }

    public LocationInfo build() {
      LocationInfo result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public LocationInfo buildPartial() {
      LocationInfo result = new LocationInfo(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.type_ = type_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.lng_ = lng_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.lat_ = lat_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.preId_ = preId_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.orderId_ = orderId_;
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public Builder mergeFrom(Message other) {
      if (other instanceof LocationInfo) {
        return mergeFrom((LocationInfo)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(LocationInfo other) {
      if (other == LocationInfo.getDefaultInstance()) return this;
      if (other.hasType()) {
        setType(other.getType());
      }
      if (other.hasLng()) {
        setLng(other.getLng());
      }
      if (other.hasLat()) {
        setLat(other.getLat());
      }
      if (other.hasPreId()) {
        setPreId(other.getPreId());
      }
      if (other.hasOrderId()) {
        setOrderId(other.getOrderId());
      }
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      LocationInfo parsedMessage = null;
      try {
        parsedMessage = (LocationInfo) PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (LocationInfo) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    // optional int32 type = 1;
    private int type_ ;
    /**
   * <code>optional int32 type = 1;</code>
   */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
   * <code>optional int32 type = 1;</code>
   */
    public int getType() {
      return type_;
    }
    /**
   * <code>optional int32 type = 1;</code>
   */
    public Builder setType(int value) {
      bitField0_ |= 0x00000001;
      type_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional int32 type = 1;</code>
   */
    public Builder clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      onChanged();
      return this;
    }

    // optional double lng = 2;
    private double lng_ ;
    /**
   * <code>optional double lng = 2;</code>
   */
    public boolean hasLng() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
   * <code>optional double lng = 2;</code>
   */
    public double getLng() {
      return lng_;
    }
    /**
   * <code>optional double lng = 2;</code>
   */
    public Builder setLng(double value) {
      bitField0_ |= 0x00000002;
      lng_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional double lng = 2;</code>
   */
    public Builder clearLng() {
      bitField0_ = (bitField0_ & ~0x00000002);
      lng_ = 0D;
      onChanged();
      return this;
    }

    // optional double lat = 3;
    private double lat_ ;
    /**
   * <code>optional double lat = 3;</code>
   */
    public boolean hasLat() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
   * <code>optional double lat = 3;</code>
   */
    public double getLat() {
      return lat_;
    }
    /**
   * <code>optional double lat = 3;</code>
   */
    public Builder setLat(double value) {
      bitField0_ |= 0x00000004;
      lat_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional double lat = 3;</code>
   */
    public Builder clearLat() {
      bitField0_ = (bitField0_ & ~0x00000004);
      lat_ = 0D;
      onChanged();
      return this;
    }

    // optional int64 pre_id = 4;
    private long preId_ ;
    /**
   * <code>optional int64 pre_id = 4;</code>
   */
    public boolean hasPreId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
   * <code>optional int64 pre_id = 4;</code>
   */
    public long getPreId() {
      return preId_;
    }
    /**
   * <code>optional int64 pre_id = 4;</code>
   */
    public Builder setPreId(long value) {
      bitField0_ |= 0x00000008;
      preId_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional int64 pre_id = 4;</code>
   */
    public Builder clearPreId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      preId_ = 0L;
      onChanged();
      return this;
    }

    // optional int64 order_id = 5;
    private long orderId_ ;
    /**
   * <code>optional int64 order_id = 5;</code>
   */
    public boolean hasOrderId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
   * <code>optional int64 order_id = 5;</code>
   */
    public long getOrderId() {
      return orderId_;
    }
    /**
   * <code>optional int64 order_id = 5;</code>
   */
    public Builder setOrderId(long value) {
      bitField0_ |= 0x00000010;
      orderId_ = value;
      onChanged();
      return this;
    }
    /**
   * <code>optional int64 order_id = 5;</code>
   */
    public Builder clearOrderId() {
      bitField0_ = (bitField0_ & ~0x00000010);
      orderId_ = 0L;
      onChanged();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LocationInfo)
  }
  static {
    defaultInstance = new LocationInfo(true);
    defaultInstance.initFields();
  }

  // @@protoc_insertion_point(class_scope:LocationInfo)
}

/**
 * Read accessors of DriverLoc. Field numbers are 2, 3 and 5; the getters return 0 when
 * the matching has method is false.
 */
public interface DriverLocOrBuilder extends MessageOrBuilder {

    /**
     * <code>optional double lng = 2;</code>
     */
    boolean hasLng();

    /**
     * <code>optional double lng = 2;</code>
     */
    double getLng();

    /**
     * <code>optional double lat = 3;</code>
     */
    boolean hasLat();

    /**
     * <code>optional double lat = 3;</code>
     */
    double getLat();

    /**
     * <code>optional int64 order_id = 5;</code>
     */
    boolean hasOrderId();

    /**
     * <code>optional int64 order_id = 5;</code>
     */
    long getOrderId();
}

/**
 * Immutable message with three optional fields: lng, lat and orderId. It has no required fields,
 * so isInitialized is always true.
 */
public static final class DriverLoc extends GeneratedMessage
        implements DriverLocOrBuilder {
    // Use DriverLoc.newBuilder() to construct.
    private DriverLoc(GeneratedMessage.Builder<?> builder) {
        // Takes over the builder's unknown fields so they are written back out unchanged.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. bitField0_ stays 0, so every has method returns false.
     */
    private DriverLoc(boolean noInit) {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    private static final DriverLoc defaultInstance;

    public static DriverLoc getDefaultInstance() {
        return defaultInstance;
    }

    public DriverLoc getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private DriverLoc(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        return HahaMsg2.driverLocDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return HahaMsg2.driverLocFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        DriverLoc.class, DriverLoc.Builder.class);
    }

    public static Parser PARSER = new AbstractParser<DriverLoc>() {
    public DriverLoc parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new DriverLoc(input, extensionRegistry);
    }
  };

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

    public static DriverLoc parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(data);
    }

    public static DriverLoc parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(data, extensionRegistry);
    }

    public static DriverLoc parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(data);
    }

    public static DriverLoc parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(data, extensionRegistry);
    }

    public static DriverLoc parseFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(input);
    }

    public static DriverLoc parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes.
     */
    public static DriverLoc parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseDelimitedFrom(input);
    }

    public static DriverLoc parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static DriverLoc parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(input);
    }

    public static DriverLoc parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (DriverLoc) PARSER.parseFrom(input, extensionRegistry);
    }

    public static DriverLoc.Builder newBuilder() {
        return DriverLoc.Builder.create();
    }

    public DriverLoc.Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Copies the prototype's fields into a fresh builder; the prototype itself is not modified.
     */
    public static DriverLoc.Builder newBuilder(DriverLoc prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public DriverLoc.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected DriverLoc.Builder newBuilderForType(
            BuilderParent parent) {
        DriverLoc.Builder builder = new DriverLoc.Builder(parent);
        return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements DriverLocOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return HahaMsg2.driverLocDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return HahaMsg2.driverLocFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DriverLoc.class, DriverLoc.Builder.class);
      }

      // Construct using DriverLoc.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        lng_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000001);
        lat_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000002);
        orderId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return HahaMsg2.driverLocDescriptor;
      }

      public DriverLoc getDefaultInstanceForType() {
        return DriverLoc.getDefaultInstance();
      }

      public DriverLoc build() {
        DriverLoc result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public DriverLoc buildPartial() {
        DriverLoc result = new DriverLoc(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lng_ = lng_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.lat_ = lat_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.orderId_ = orderId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof DriverLoc) {
          return mergeFrom((DriverLoc)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DriverLoc other) {
        if (other == DriverLoc.getDefaultInstance()) return this;
        if (other.hasLng()) {
          setLng(other.getLng());
        }
        if (other.hasLat()) {
          setLat(other.getLat());
        }
        if (other.hasOrderId()) {
          setOrderId(other.getOrderId());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DriverLoc parsedMessage = null;
        try {
          parsedMessage = (DriverLoc) PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DriverLoc) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional double lng = 2;
      private double lng_ ;
      /**
   * <code>optional double lng = 2;</code>
   */
      public boolean hasLng() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
   * <code>optional double lng = 2;</code>
   */
      public double getLng() {
        return lng_;
      }
      /**
   * <code>optional double lng = 2;</code>
   */
      public Builder setLng(double value) {
        bitField0_ |= 0x00000001;
        lng_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double lng = 2;</code>
   */
      public Builder clearLng() {
        bitField0_ = (bitField0_ & ~0x00000001);
        lng_ = 0D;
        onChanged();
        return this;
      }

      // optional double lat = 3;
      private double lat_ ;
      /**
   * <code>optional double lat = 3;</code>
   */
      public boolean hasLat() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
   * <code>optional double lat = 3;</code>
   */
      public double getLat() {
        return lat_;
      }
      /**
   * <code>optional double lat = 3;</code>
   */
      public Builder setLat(double value) {
        bitField0_ |= 0x00000002;
        lat_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional double lat = 3;</code>
   */
      public Builder clearLat() {
        bitField0_ = (bitField0_ & ~0x00000002);
        lat_ = 0D;
        onChanged();
        return this;
      }

      // optional int64 order_id = 5;
      private long orderId_ ;
      /**
   * <code>optional int64 order_id = 5;</code>
   */
      public boolean hasOrderId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
   * <code>optional int64 order_id = 5;</code>
   */
      public long getOrderId() {
        return orderId_;
      }
      /**
   * <code>optional int64 order_id = 5;</code>
   */
      public Builder setOrderId(long value) {
        bitField0_ |= 0x00000004;
        orderId_ = value;
        onChanged();
        return this;
      }
      /**
   * <code>optional int64 order_id = 5;</code>
   */
      public Builder clearOrderId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        orderId_ = 0L;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:DriverLoc)
    }

    static {
        // Built without parsing and then filled with defaults. Both default-instance getters
        // return this same object.
        defaultInstance = new DriverLoc(true);
        defaultInstance.initFields();
    }
}
}
