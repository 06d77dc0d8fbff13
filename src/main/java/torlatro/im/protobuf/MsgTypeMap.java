/*
 * Maps wire numbers to HahaMsg2.MsgType constants via valueOf, letting the protobuf runtime
 * resolve this enum through EnumLiteMap.
 */
package torlatro.im.protobuf;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class MsgTypeMap implements EnumLiteMap {
	public HahaMsg2.MsgType forNumber(int value) {
		return HahaMsg2.MsgType.valueOf(value);
	}

	@Override
	public EnumLite findValueByNumber(int number) {
		return forNumber(number);
	}
}
