/*
 * Produces a stable device identifier for the app. getDeviceId checks three permissions up front,
 * reads or seeds an imei value in system settings, combines it with the secure android id, and
 * then looks for a saved id first in system settings and then in an encrypted file at the root of
 * external storage, generating a random hashed id only when both are empty. readExternalDeviceId
 * and writeExternalDeviceId share one file name and use TripleDesCipher in both directions, and
 * both do nothing when the imei is empty. getImei and getAndroidId turn missing values into empty
 * strings.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;

import lib.common.text.StringUtil;
import torlatro.im.codec.crypto.TripleDesCipher;

public final class DeviceIds {

    /**
     * Returns the device id. It is kept in the system settings and, encrypted, in a file on
     * external storage; a new one is generated only when none of these holds an id.
     */
    public static String getDeviceId(Context context) {
        final String TOKEN = "";
        // checkPermission throws SecurityException for any of these three that is not granted, so
        // the method fails before it touches settings or storage.
        checkPermission(context, "android.permission.READ_PHONE_STATE");
        checkPermission(context, "android.permission.WRITE_SETTINGS");
        checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        String imei = "";
        String androidId = "";
        boolean noImei = false;
        try {
            // On the first call the settings entry is absent, so the imei comes from the telephony
            // service and is stored for later calls. Any exception here sets noImei, which skips
            // the whole settings and file path below.
            imei = android.provider.Settings.System.getString(context.getContentResolver(), TOKEN);
            DebugLog.info("imei:" + imei);
            if (imei == null) {
                imei = getImei(context);
            }
            android.provider.Settings.System.putString(context.getContentResolver(), TOKEN, imei);
        } catch (Exception e) {
            DebugLog.errorWithCause("Settings.System.getString or putString failed", e);
            noImei = true;
        }
        androidId = getAndroidId(context);
        final String SP0 = "";
        String deviceId;

        DebugLog.info("androidId:" + androidId);
        // The result is a plain hash of the android id and is not persisted; it repeats across
        // calls only while the android id stays unchanged.
        if (noImei) {
            // system settings not usable: derive the id from the android id only
            deviceId = StringUtil.hash(SP0 + androidId);
        } else {
            final String S = "";
            // settings key derived from imei and android id
            String key = "";

            // The primary settings entry is checked first; when it holds a value, every later
            // empty check is false and that value is returned unchanged.
            deviceId = android.provider.Settings.System.getString(context.getContentResolver(), S);
            if (TextUtils.isEmpty(deviceId)) {
                // The secondary entry is keyed by a hash of imei and android id, so it is found
                // again only while both values stay the same.
                key = StringUtil.hash(SP0 + imei + androidId);
                deviceId = android.provider.Settings.System.getString(context.getContentResolver(), key);
                if (!TextUtils.isEmpty(deviceId)) {
                    // Copying the secondary value into the primary entry and into the file keeps
                    // all three stores in step for the next call.
                    android.provider.Settings.System.putString(context.getContentResolver(), S, deviceId);
                    writeExternalDeviceId(imei, deviceId);
                    return deviceId;
                }
            }

            // fall back to the id kept on external storage
            if (TextUtils.isEmpty(deviceId)) {
                // readExternalDeviceId yields empty when the imei is empty or the file is missing,
                // unreadable or holds another imei, so control falls through to generation.
                deviceId = readExternalDeviceId(imei);
                if (!TextUtils.isEmpty(deviceId)) {
                    android.provider.Settings.System.putString(context.getContentResolver(), S, deviceId);
                    android.provider.Settings.System.putString(context.getContentResolver(), key, deviceId);
                    return deviceId;
                }
            }

            if (TextUtils.isEmpty(deviceId)) {
                // generate a new random id
                deviceId = StringUtil.hash(imei + androidId + UUID.randomUUID().toString());
                android.provider.Settings.System.putString(context.getContentResolver(), S, deviceId);
                android.provider.Settings.System.putString(context.getContentResolver(), key, deviceId);
                writeExternalDeviceId(imei, deviceId);
            }
        }
        return deviceId;
    }

    /**
     * Reads the whole file, appending CRLF after each line, then decrypts it; any exception is
     * printed and the empty default is returned.
     */
    private static String readExternalDeviceId(String imei) {
        String deviceId = "";
        if (TextUtils.isEmpty(imei)) {
            return deviceId;
        }

        final String DS = ".slcid";
        File readFile = new File(Environment.getExternalStorageDirectory(), DS);
        FileReader fin = null;
        try {
            fin = new FileReader(readFile);
            BufferedReader in = new BufferedReader(fin);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                sb.append(line).append("\r\n");
            }
            in.close();
            String content = sb.toString();
            DebugLog.info("getExternalDeviceId content:" + content);

            final TripleDesCipher tripleDesCipher = new TripleDesCipher();
            content = tripleDesCipher.decrypt(content);
            DebugLog.info("getExternalDeviceId decrypt content:" + content);

            String[] kvs = content.split("=");
            // The decrypted text must split on "=" into exactly two parts whose first equals imei;
            // for example "A=B" with imei "A" yields "B", while "A=B=C" gives three parts and
            // yields empty.
            if (kvs.length == 2 && imei.equals(kvs[0])) {
                deviceId = kvs[1];
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }

    private static void checkPermission(Context context, String permission) {
        // checkCallingOrSelfPermission returns PERMISSION_GRANTED, which is 0, when granted; any
        // other result throws.
        if (context.checkCallingOrSelfPermission(permission) != 0) {
            throw new SecurityException("Permission Denial: requires permission " + permission);
        }
    }

    private static void writeExternalDeviceId(String imei, String deviceId) {
        // Skipping on an empty imei matches the read side, which never returns an id without an
        // imei.
        if (TextUtils.isEmpty(imei)) {
            return;
        }
        final String DS = ".slcid";
        String content = String.format("", imei, deviceId);
        try {
            DebugLog.info("setExternalDeviceId content:" + content);
            final TripleDesCipher tripleDesCipher = new TripleDesCipher();
            content = tripleDesCipher.encrypt(content);
            DebugLog.info("setExternalDeviceId encrypt content:" + content);
            File file = new File(Environment.getExternalStorageDirectory(), DS);
            File fileDir = new File(file.getParent());
            fileDir.mkdirs();
            // Passing false to FileWriter overwrites the file; failures are only printed, so
            // callers cannot tell whether the write succeeded.
            FileWriter fout = new FileWriter(file, false);
            fout.write(content);
            fout.flush();
            fout.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when the telephony service is unavailable or reports no id, so callers never
     * receive null from here.
     */
    public static String getImei(Context context) {
        String imei = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            imei = tm.getDeviceId();
            imei = TextUtils.isEmpty(imei) ? "" : imei;
        }
        return imei;
    }

    public static String getAndroidId(Context context) {
        String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID becomes "" so that it concatenates into the hash input
        // without the text "null".
        return TextUtils.isEmpty(androidId) ? "" : androidId;
    }
}
