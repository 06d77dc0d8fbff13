package torlatro.im.bytes;

public class ByteUtils {

	/**
	 * byte 转 short(byte[0] byte[1] == high low)
	 */
	public static final int bytesToInt(byte[] data) {
		// Needs at least two bytes, read unsigned, so {0x01, 0x02} gives 258 and {0xff, 0xff} 65535.
		return ((data[0] & 0xff) << 8) + (data[1] & 0xff);
	}

	public static boolean isEmpty(String string) {
		return string == null || string.length() <= 0;
	}

	/**
	 * short 转 byte[] (byte[0] byte[1] == high low)
	 */
	public static byte[] shortToBytes(short s) {
		// Big-endian, so 258 becomes {0x01, 0x02}.
		byte[] bytes = new byte[2];
		for (int i = 0; i < bytes.length; i++) {
			int offset = (bytes.length - 1 - i) * 8;
			bytes[i] = (byte) ((s >>> offset) & 0xff);
		}
		return bytes;
	}

}
