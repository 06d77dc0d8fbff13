/*
 * Callback that receives the built protobuf file descriptor and fills in HahaMsg2's static
 * descriptor and field accessor table for each of its fourteen top-level message types. Each pair
 * is looked up by position in getMessageTypes(), so indices 0 to 13 follow the order in which
 * messages are declared in the file descriptor. Generated reflection through these tables depends
 * on this having run, so it must happen before any of these messages are built or parsed.
 */
package torlatro.im.protobuf;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class DescriptorAssigner implements InternalDescriptorAssigner {
	@Override
	public ExtensionRegistry assignDescriptors(FileDescriptor root) {
		HahaMsg2.fileDescriptor = root;
		// Index 0 has 21 field names, several of which match the names of the payload messages
		// looked up at indices 1 to 13.
		HahaMsg2.message2Descriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(0);
		HahaMsg2.message2FieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.message2Descriptor,
				new String[] { "Id", "Header", "From", "To", "Time","NeedAck", "Hbeat", "LoginRequest", "LoginSuccess", "ChatMsg", "SystemMsg", "MsgAck", "MsgError", "MsgRead", "MsgTyping", "LogoutRequest", "PacketId", "Header1", "LocationNotify", "LocationInfo", "DriverLoc",  });
		// Messages with no fields get an empty name array, so their tables carry no accessors.
		// This applies here and at indices 3, 9 and 10.
		HahaMsg2.hBeatDescriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(1);
		HahaMsg2.hBeatFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.hBeatDescriptor,
				new String[] { });
		HahaMsg2.loginRequestDescriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(2);
		HahaMsg2.loginRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.loginRequestDescriptor,
				new String[] {  "UserId",  "Token",  "Identifier",  "Platform",  "Appversion",  "DeviceInfo"});
		HahaMsg2.loginSuccessDescriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(3);
		HahaMsg2.loginSuccessFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.loginSuccessDescriptor,
				new String[] { });
		HahaMsg2.msgAckDescriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(4);
		HahaMsg2.msgAckFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.msgAckDescriptor,
				new String[] { "FromType", "PreId", "PreTime" });
		HahaMsg2.chatMsgDescriptor =  HahaMsg2.getDescriptor().getMessageTypes().get(5);
		HahaMsg2.chatMsgFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.chatMsgDescriptor,
				new String[] { "Type", "Content", "Url", "Property", "FromNick", "Type1" });
		// Index 6 has the longest list, 67 names wrapped over several lines. It is still one
		// array, and only the order of the names matters.
		HahaMsg2.systemMsgDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(6);
		HahaMsg2.systemMsgFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.systemMsgDescriptor,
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
		HahaMsg2.msgErrorDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(7);
		HahaMsg2.msgErrorFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.msgErrorDescriptor,
				new String[] { "Code", "Info", "Expose", "PreId" });
		HahaMsg2.msgReadDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(8);
		HahaMsg2.msgReadFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.msgReadDescriptor,
				new String[] { "MsgTime", });
		HahaMsg2.msgTypingDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(9);
		HahaMsg2.msgTypingFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.msgTypingDescriptor,
				new String[] { });
		HahaMsg2.logoutRequestDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(10);
		HahaMsg2.logoutRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.logoutRequestDescriptor,
				new String[] { });
		HahaMsg2.locationNotifyDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(11);
		HahaMsg2.locationNotifyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.locationNotifyDescriptor,
				new String[] { "Delay" });
		HahaMsg2.locationInfoDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(12);
		HahaMsg2.locationInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.locationInfoDescriptor,
				new String[] { "Type", "Lng", "Lat", "PreId", "OrderId" });
		HahaMsg2.driverLocDescriptor = HahaMsg2.getDescriptor().getMessageTypes().get(13);
		HahaMsg2.driverLocFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(HahaMsg2.driverLocDescriptor,
				new String[] { "Lng", "Lat", "OrderId" });
		// Returning null tells the protobuf runtime that no extensions need registering, so the
		// file descriptor is used as built rather than being parsed again.
		return null;
	}
}
