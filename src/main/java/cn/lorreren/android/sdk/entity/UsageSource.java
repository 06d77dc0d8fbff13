package cn.lorreren.android.sdk.entity;

/**
 * Categories a usage entry is attributed to; UidUsage picks KERNEL for package-less uid 0.
 */
public enum UsageSource {
	IDLE,

	CELL,

	PHONE,

	WIFI,

	BLUETOOTH,

	SCREEN,

	APP,

	KERNEL,

	MEDIASERVER;
}
