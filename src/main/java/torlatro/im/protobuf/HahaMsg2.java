package torlatro.im.protobuf;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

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
}
