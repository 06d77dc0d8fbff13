/*
 * Builds both 64-entry alphabets and their 128-entry reverse tables once, when the class loads,
 * and then converts in fixed blocks of three bytes to four characters and back. encode3to4 and
 * decode4to3 are the per-block steps that callers drive themselves. encodeToString and
 * decodeToBytes loop over those steps for whole arrays and strings, always with the standard
 * alphabet. The shared tables are never written after setup.
 */
package torlatro.im.codec;

import java.io.ByteArrayOutputStream;

/**
 * Base64 tables and block conversion shared by TripleDesCipher and Base64OutputStream.
 * Option bit 16 selects the URL-safe alphabet ('-' and '_'); every other option uses the standard one.
 */
public class Base64Codec {

    public static final int URL_SAFE = 16;

    private static final byte EQUALS_SIGN = (byte) '=';
    /**
     * The markers are negative, outside the 0 to 63 range of real digits, so decoding can tell
     * white space, padding and bad characters apart from data.
     */
    private static final byte WHITE_SPACE_ENC = -5; // space, tab, CR, LF
    private static final byte EQUALS_SIGN_ENC = -1;
    private static final byte INVALID_ENC = -9;

    private static final byte[] STANDARD_ALPHABET = alphabet('+', '/');
    private static final byte[] URL_SAFE_ALPHABET = alphabet('-', '_');
    private static final byte[] STANDARD_DECODABET = decodabet(STANDARD_ALPHABET);
    private static final byte[] URL_SAFE_DECODABET = decodabet(URL_SAFE_ALPHABET);

    /**
     * Fills A-Z at 0-25, a-z at 26-51 and 0-9 at 52-61. Only the last two entries differ between
     * the standard and the URL-safe variant.
     */
    private static byte[] alphabet(char c62, char c63) {
        byte[] table = new byte[64];
        for (int i = 0; i < 26; i++) {
            table[i] = (byte) ('A' + i);
            table[26 + i] = (byte) ('a' + i);
        }
        for (int i = 0; i < 10; i++) {
            table[52 + i] = (byte) ('0' + i);
        }
        table[62] = (byte) c62;
        table[63] = (byte) c63;
        return table;
    }

    /**
     * Inverts an alphabet into a table indexed by ASCII code, e.g. 'A' maps to 0 and 'z' to 51.
     * Every code not set stays INVALID_ENC, and a char must be below 128 before it is used as an
     * index.
     */
    private static byte[] decodabet(byte[] alphabet) {
        byte[] table = new byte[128];
        java.util.Arrays.fill(table, INVALID_ENC);
        for (int i = 0; i < alphabet.length; i++) {
            table[alphabet[i]] = (byte) i;
        }
        table[' '] = table['\t'] = table['\r'] = table['\n'] = WHITE_SPACE_ENC;
        table['='] = EQUALS_SIGN_ENC;
        return table;
    }

    public static byte[] getEncodeTable(int options) {
        return (options & URL_SAFE) == URL_SAFE ? URL_SAFE_ALPHABET : STANDARD_ALPHABET;
    }

    public static byte[] getDecodeTable(int options) {
        return (options & URL_SAFE) == URL_SAFE ? URL_SAFE_DECODABET : STANDARD_DECODABET;
    }

    /**
     * Encodes the first numSigBytes (1 to 3) bytes of threeBytes into b4, padding with '=', and returns b4.
     */
    public static byte[] encode3to4(byte[] b4, byte[] threeBytes, int numSigBytes, int options) {
        byte[] table = getEncodeTable(options);
        // Packs up to three bytes big-endian into 24 bits; & 0xFF stops a negative byte from
        // sign-extending. For "Man" (0x4D, 0x61, 0x6E) the four 6-bit groups are 19, 22, 5 and 46,
        // giving "TWFu".
        int in = (numSigBytes > 0 ? (threeBytes[0] & 0xFF) << 16 : 0)
                | (numSigBytes > 1 ? (threeBytes[1] & 0xFF) << 8 : 0)
                | (numSigBytes > 2 ? (threeBytes[2] & 0xFF) : 0);
        b4[0] = table[(in >>> 18) & 0x3F];
        b4[1] = table[(in >>> 12) & 0x3F];
        // With one significant byte only two characters carry data, e.g. "M" gives "TQ==". With
        // two bytes, three characters do.
        b4[2] = numSigBytes > 1 ? table[(in >>> 6) & 0x3F] : EQUALS_SIGN;
        b4[3] = numSigBytes > 2 ? table[in & 0x3F] : EQUALS_SIGN;
        return b4;
    }

    /**
     * Decodes four Base64 characters at source[srcOffset] into destination[destOffset] and returns
     * the number of bytes written (1 to 3).
     */
    public static int decode4to3(byte[] source, int srcOffset, byte[] destination, int destOffset, int options) {
        byte[] table = getDecodeTable(options);
        // No character is checked here: a marker value would be read as a large number.
        // decodeToBytes rejects bad characters before it calls this.
        int out = ((table[source[srcOffset]] & 0xFF) << 18) | ((table[source[srcOffset + 1]] & 0xFF) << 12);
        // '=' in the third place means the group held one byte; '=' in the fourth place means two.
        if (source[srcOffset + 2] == EQUALS_SIGN) {
            destination[destOffset] = (byte) (out >>> 16);
            return 1;
        }
        out |= (table[source[srcOffset + 2]] & 0xFF) << 6;
        if (source[srcOffset + 3] == EQUALS_SIGN) {
            destination[destOffset] = (byte) (out >>> 16);
            destination[destOffset + 1] = (byte) (out >>> 8);
            return 2;
        }
        out |= table[source[srcOffset + 3]] & 0xFF;
        destination[destOffset] = (byte) (out >>> 16);
        destination[destOffset + 1] = (byte) (out >>> 8);
        destination[destOffset + 2] = (byte) out;
        return 3;
    }

    public static String encodeToString(byte[] source) {
        // Every started group of three becomes four characters, e.g. 4 bytes need 8, so the
        // builder never has to grow.
        StringBuilder sb = new StringBuilder((source.length + 2) / 3 * 4);
        byte[] three = new byte[3];
        byte[] four = new byte[4];
        for (int i = 0; i < source.length; i += 3) {
            // The last group may hold 1 or 2 bytes, and encode3to4 pads it. Stale bytes left in
            // three from the previous group are ignored, because numSigBytes limits what is read.
            int n = Math.min(3, source.length - i);
            System.arraycopy(source, i, three, 0, n);
            encode3to4(four, three, n, 0);
            for (byte b : four) {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }

    /**
     * Decodes standard Base64, skipping white space; returns null on an invalid character.
     */
    public static byte[] decodeToBytes(String s) {
        if (s == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() * 3 / 4);
        byte[] four = new byte[4];
        byte[] three = new byte[3];
        int pos = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // A char above 127 is outside the table and counts as invalid, which makes the whole
            // result null.
            byte d = c < 128 ? STANDARD_DECODABET[c] : INVALID_ENC;
            if (d == WHITE_SPACE_ENC) {
                continue;
            }
            if (d == INVALID_ENC) {
                return null;
            }
            // The character itself is stored rather than its value, because decode4to3 looks it up
            // again and must be able to see '='.
            four[pos++] = (byte) c;
            if (pos == 4) {
                out.write(three, 0, decode4to3(four, 0, three, 0, 0));
                pos = 0;
                // A group ending in '=' is taken as the last one, and any later text is ignored.
                // Characters after the last complete group of four are dropped as well, since pos
                // never reaches 4 for them.
                if (c == '=') {
                    break;
                }
            }
        }
        return out.toByteArray();
    }
}
