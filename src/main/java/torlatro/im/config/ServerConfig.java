/*
 * Mutable holder of the server settings, with plain getters and setters and no checks.
 * SocketManager.connect reads only the host and port, while SocketConnection keeps the whole
 * object in its static config and passes it to PacketBuilder.buildLogin to build the login packet;
 * with that config cleared, no login is attempted.
 */
package torlatro.im.config;

public class ServerConfig {
    /**
     * Fields are package-private, so code in this package can bypass the setters.
     */
    String host;
    String path;
    int port;
    long timeMillis;
    String token;
    String name;
    String key;
    String secret;
    public void setHost(String host) {
        this.host = host;
    }
    public String getHost() {
        return host;
    }
    public void setPort(int port) {
        this.port = port;
    }
    public int getPort() {
        return port;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }
    public void setTimeMillis(long time) {
        this.timeMillis = time;
    }
    public long getTimeMillis() {
        return timeMillis;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getToken() {
        return token;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }
    public void setSecret(String secret) {
        this.secret = secret;
    }
    public String getSecret() {
        return secret;
    }
}
