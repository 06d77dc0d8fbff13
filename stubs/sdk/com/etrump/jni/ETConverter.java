// Stands in for the ETrump font converter (com.etrump.jni.ETConverter, a native library). No
// converter is present, so every font is reported as not convertible and FontUtils keeps the
// plain font.
package com.etrump.jni;

public class ETConverter {

    /** Converts the font bytes to a TTF file at path: never done here. */
    public boolean native_ftf2ttf_ex(byte[] font, String path, String key, int size) {
        return false;
    }

    /** Checks a converted TTF file: there is none, so the check fails. */
    public boolean native_check_ttf_ex(byte[] font, String path, String key, int size) {
        return false;
    }
}
