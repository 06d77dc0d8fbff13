package torlatro.im.protobuf;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Protobuf calls this once the HahaMsg2 file descriptor is built. It fills the static descriptors
 * and field accessor tables that the generated message classes use for reflection.
 */
final class DescriptorAssigner implements InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(FileDescriptor root) {
		// Store the root first, because every lookup below reads it back through
		// HahaMsg2.getDescriptor().
		HahaMsg2.descriptor = root;
		// getMessageTypes() follows declaration order in the .proto file. Reordering or inserting
		// a message there shifts every get(n) index in this method.
		HahaMsg2.hBeatDescriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(0);
		// Names are camel-case, one per field, in declaration order. FieldAccessorTable resolves
		// the getters and setters from them, so a renamed or reordered field must be changed here
		// too.
		HahaMsg2.hBeatFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.hBeatDescriptor,
				new String[] { "Id", "Header", "From", "To", "Time","NeedAck", "Hbeat", "LoginRequest", "LoginSuccess", "ChatMsg", "SystemMsg", "MsgAck", "MsgError", "MsgRead", "MsgTyping", "LogoutRequest", "PacketId", "Header1", "LocationNotify", "LocationInfo", "DriverLoc",  });
		// An empty name array means the message declares no fields.
		HahaMsg2.internal_static_HeartBeat_descriptor_ =  HahaMsg2.getDescriptor().getMessageTypes().get(1);
		HahaMsg2.internal_static_HeartBeat_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_HeartBeat_descriptor_,
				new String[] { });
		HahaMsg2.internal_static_LoginRequest_descriptor_ =  HahaMsg2.getDescriptor().getMessageTypes().get(2);
		HahaMsg2.internal_static_LoginRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_LoginRequest_descriptor_,
				new String[] {  "UserId",  "Token",  "Identifier",  "Platform",  "Appversion",  "DeviceInfo"});
		HahaMsg2.internal_static_LoginSuccess_descriptor_ =  HahaMsg2.getDescriptor().getMessageTypes().get(3);
		HahaMsg2.internal_static_LoginSuccess_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_LoginSuccess_descriptor_,
				new String[] { });
		HahaMsg2.internal_static_MsgAck_descriptor_ =  HahaMsg2.getDescriptor().getMessageTypes().get(4);
		HahaMsg2.internal_static_MsgAck_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_MsgAck_descriptor_,
				new String[] { "FromType", "PreId", "PreTime" });
		HahaMsg2.internal_static_ChatMsg_descriptor_ =  HahaMsg2.getDescriptor().getMessageTypes().get(5);
		HahaMsg2.internal_static_ChatMsg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_ChatMsg_descriptor_,
				new String[] { "Type", "Content", "Url", "Property", "FromNick", "Type1" });
		// This list must stay in exact field order. A field added to SystemMsg goes at the
		// matching position, not simply at the end.
		HahaMsg2.internal_static_SystemMsg_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(6);
		HahaMsg2.internal_static_SystemMsg_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_SystemMsg_descriptor_,
				new String[] { "Type", "OrderId", "OrderStatus", "OrderDesc", "UserDriverStatus", "UserId", "UserNick",
						"UserAvatar", "UserStar", "UserStarCount", "CarLevel", "CarColor", "CarType", "CarNum", "CarImages",
						"OrderStart", "OrderStartCity", "OrderStartDistrict", "OrderStartLng", "OrderStartLat", "OrderEnd",
						"OrderEndCity", "OrderEndDistrict", "OrderEndLng", "OrderEndLat", "OrderStartTimestamp", "RouteId",
						"OrderPrice", "OrderStartTime", "OrderEndTime", "Remark", "OrderAmt", "CarBrand", "CarImagesThumbnail",
						"NotifyInfo", "ReceiveRole", "Mobile", "StartCityId", "EndCityId", "UserDriverPicStatus", "Url",
						"LabelTitle", "LabelDesc", "LabelUrl", "RouteStartLng", "RouteStartLat", "RouteEndLng", "RouteEndLat",
						"UserRealNameVerify", "OrderRealPrice", "UserCredit", "ShowMain", "ShowNotify", "SysType", "ActivityId",
						"PushJumpType", "OpType", "PushSound", "LinkText", "MsgContent", "MsgTitle", "OrderStartBusiness",
						"OrderEndBusiness", "IsTop", "Honors", "OrderType", "ShowAlert" });
		HahaMsg2.internal_static_MsgError_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(7);
		HahaMsg2.internal_static_MsgError_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_MsgError_descriptor_,
				new String[] { "Code", "Info", "Expose", "PreId" });
		HahaMsg2.internal_static_MsgRead_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(8);
		HahaMsg2.internal_static_MsgRead_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_MsgRead_descriptor_,
				new String[] { "MsgTime", });
		HahaMsg2.internal_static_MsgTyping_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(9);
		HahaMsg2.internal_static_MsgTyping_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_MsgTyping_descriptor_,
				new String[] { });
		HahaMsg2.internal_static_LogoutRequest_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(10);
		HahaMsg2.internal_static_LogoutRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_LogoutRequest_descriptor_,
				new String[] { });
		HahaMsg2.internal_static_LocationNotify_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(11);
		HahaMsg2.internal_static_LocationNotify_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_LocationNotify_descriptor_,
				new String[] { "Delay" });
		HahaMsg2.internal_static_LocationInfo_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(12);
		HahaMsg2.internal_static_LocationInfo_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_LocationInfo_descriptor_,
				new String[] { "Type", "Lng", "Lat", "PreId", "OrderId" });
		HahaMsg2.internal_static_DriverLoc_descriptor_ = HahaMsg2.getDescriptor().getMessageTypes().get(13);
		HahaMsg2.internal_static_DriverLoc_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.internal_static_DriverLoc_descriptor_,
				new String[] { "Lng", "Lat", "OrderId" });
		// Null means there are no extensions to register for this file.
		return null;
	}
}
