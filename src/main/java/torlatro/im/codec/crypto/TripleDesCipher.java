/*
 * Encrypts and decrypts data with Triple DES in ECB mode with PKCS5 padding, and every method uses
 * the same key literal. The String methods add a Base64 layer and let every crypto exception reach
 * the caller. The byte-array methods catch any failure, report its message through LogUtil and
 * return null. No state is kept between calls, since each call rebuilds the key and the Cipher.
 */
package torlatro.im.codec.crypto;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import torlatro.im.codec.Base64Codec;
import torlatro.im.codec.LogUtil;

public class TripleDesCipher {

    /**
     * The plaintext becomes bytes through the platform default charset, and PKCS5 padding rounds
     * the ciphertext up to the next multiple of 8, so 10 bytes become 16 and 16 bytes become 24
     * before Base64.
     */
    public String encrypt(String secretkey) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        DESedeKeySpec myKey = new DESedeKeySpec(
                "PLACEHOLDER_3DES_KEY_24B".getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory
                .getInstance("DESede");
        SecretKey key = keyFactory.generateSecret(myKey);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] plainTextBytes = cipher.doFinal((secretkey.getBytes()));
        // Removing CR and LF keeps the result on one line, whatever line breaks Base64Codec
        // inserts.
        String base64cryptotext = Base64Codec.encodeToString(plainTextBytes).replaceAll("\r", "").replaceAll("\n", "");
        return base64cryptotext;
    }

    public byte[] encrypt(byte[] secretkey) {
        byte[] plainTextBytes = null;
        try {
            DESedeKeySpec myKey = new DESedeKeySpec(
                    "PLACEHOLDER_3DES_KEY_24B".getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DESede");
            SecretKey key = keyFactory.generateSecret(myKey);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // On any failure plainTextBytes stays null, so callers such as frame in PacketBuilder
            // must check for null.
            plainTextBytes = cipher.doFinal(secretkey);
        } catch (Exception e) {
            LogUtil.report("ThreeDES2",e.getMessage());
        }


        return plainTextBytes;
    }

    public String decrypt(String crypto) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] cryptoByte = Base64Codec.decodeToBytes(crypto);
        DESedeKeySpec myKey = new DESedeKeySpec(
                "PLACEHOLDER_3DES_KEY_24B".getBytes("UTF-8"));
        SecretKeyFactory keyFactory = SecretKeyFactory
                .getInstance("DESede");
        SecretKey key = keyFactory.generateSecret(myKey);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] plaintextBytes = cipher.doFinal(cryptoByte);
        // Decoding uses the platform default charset, so it matches the String encrypt only when
        // both sides share that charset.
        String plaintext = new String(plaintextBytes);
        return plaintext;
    }

    public byte[] decrypt(byte[] cryptoByte) {
        byte[] plainTextBytes = null;
        try {
            DESedeKeySpec myKey = new DESedeKeySpec(
                    "PLACEHOLDER_3DES_KEY_24B".getBytes("UTF-8"));
            SecretKeyFactory keyFactory = SecretKeyFactory
                    .getInstance("DESede");
            SecretKey key = keyFactory.generateSecret(myKey);
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // A wrong key, truncated input or a length that is not a multiple of 8 raises an
            // exception here, which ends as a null return.
            plainTextBytes = cipher.doFinal(cryptoByte);
        } catch (Exception e) {
            LogUtil.report("ThreeDES2",e.getMessage());
        }
        return plainTextBytes;
    }
}
