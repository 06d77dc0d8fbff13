/*
 * Maps wire numbers to HahaMsg2.HeaderType constants via valueOf, so the protobuf runtime can
 * resolve this enum through EnumLiteMap.
 */
package torlatro.im.protobuf;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

final class HeaderTypeMap implements EnumLiteMap {
	public HahaMsg2.HeaderType forNumber(int value) {
		return HahaMsg2.HeaderType.valueOf(value);
	}

	@Override
	public EnumLite findValueByNumber(int number) {
		return forNumber(number);
	}
}
