/*
 * Lists the fixed server environments. Each one bundles a label, an API host and port, an optional
 * API domain, an IM host and port (kept as backupHost and backupPort), and an optional IM domain.
 * HostConfig reads only RELEASE, using its backup pair as the IM endpoint. A null domain makes the
 * API server address fall back to the host.
 */
package torlatro.yongche.config;

public enum ServerEnvironment {

	// 预览环境
	BETA("Beta", "172.16.0.210", 8033, null, "172.16.0.221", 7001, null),

	// 灰度环境
	GRAY("Gray", "203.0.113.38", 8081, "gray.carpool.example", "203.0.113.38", 7001,
			null),

	/**
	 * The host string already carries a port suffix of its own, separate from the port field.
	 */
	GRAY_DEV("Gray_Dev", "172.16.0.210:8088", 8081, null, "172.16.0.223", 7001,
			null),

	TESTRELEASE("TestRelease", "203.0.113.41", 80, "release.carpool.example",
			"203.0.113.43", 20080, null),

	// 正式环境
	RELEASE("Release", "203.0.113.50", 80, "api.carpool.example", "203.0.113.43",
			80, "im.carpool.example"),

	// QA环境
	QA("QA", "172.16.0.215", 8024, null, "172.16.0.213", 7001, null);

	private String label;
	private String host;
	private int port;
	private String domain;
	/**
	 * These two fields are what HostConfig reads as the IM host and IM port.
	 */
	private String backupHost;
	private int backupPort;
	private String imDomain;

	private ServerEnvironment(String label, String host, int port,
			String domain, String backupHost, int backupPort, String imDomain) {
		this.label = label;
		this.host = host;
		this.port = port;
		this.domain = domain;
		this.backupHost = backupHost;
		this.backupPort = backupPort;
		this.imDomain = imDomain;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	public String getDomain() {
		return domain;
	}

	public String getBackupHost() {
		return backupHost;
	}

	public int getBackupPort() {
		return backupPort;
	}

	public String getImDomain() {
		return imDomain;
	}

}
