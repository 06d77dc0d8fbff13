/*
 * Static lookups with no state. Each TelephonyManager lookup returns "" when the service is
 * missing. The emulator check only tests whether fixed paths exist.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;

/**
 * Device facts sent with every API request (RequestUtils.buildHeaders): the device identifier,
 * the SIM operator and number, and the emulator files found on this device.
 */
public class DeviceInfo {

	/** Files that only an emulator has. */
	private static final String[] EMULATOR_FILES = {"/system/lib/libc_malloc_debug_qemu.so",
			"/sys/qemu_trace", "/system/bin/qemu-props", "/dev/socket/qemud", "/dev/qemu_pipe"};

	public static String getDeviceIdentifier(Context context) {
		return DeviceIds.getDeviceId(context);
	}

	public static String getOperatorName(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A missing telephony service gives "" instead of failing, so header building always gets
		// a string.
		return tm == null ? "" : tm.getNetworkOperatorName();
	}

	/** The SIM's number, or "" when there is none or the permission is missing. */
	public static String getPhoneNumber(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			return tm == null ? "" : tm.getLine1Number();
		} catch (SecurityException e) {
			return "";
		}
	}

	/** The emulator files present, joined with ",", or "" on a real device. */
	public static String getEmulatorFiles() {
		StringBuilder found = new StringBuilder();
		for (String path : EMULATOR_FILES) {
			if (new File(path).exists()) {
				// The comma goes before every found path except the first. For example, with only
				// "/sys/qemu_trace" and "/dev/qemu_pipe" present, the result is
				// "/sys/qemu_trace,/dev/qemu_pipe".
				if (!TextUtils.isEmpty(found)) {
					found.append(',');
				}
				found.append(path);
			}
		}
		return found.toString();
	}
}
