/*
 * Update details shared by the fetch task and the download task, which set its fields directly.
 */
package torlatro.yongche.util;

final class UpdateStrategy {

	int updateType;
	String versionName;
	String downloadUrl;
	/**
	 * Set from the download's content length, so it is -1 when the server gives none.
	 */
	long apkFileSize;

	/**
	 * Update types 1 and 2 both count as forced, and any other value does not.
	 */
	public boolean isForceUpdate() {
		return this.updateType == 2
				|| this.updateType == 1;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public long getApkFileSize() {
		return apkFileSize;
	}

}
