/*
 * Serializable, mutable record of session details: identifiers, timestamps, a token, a nickname,
 * counters, verification and active flags, and the associated User. Setters and getters only copy
 * values in and out. Nothing here computes, validates or relates the fields, so for example expiry
 * is never compared with the current time.
 */
package torlatro.yongche.event;

import java.io.Serializable;

import torlatro.yongche.model.User;

public class SessionData implements Serializable {
    private int id;
    private int type;
    /**
     * expiresAt, createdAt and lastUpdate are stored exactly as given; this class applies no time
     * unit or clock to them.
     */
    private long expiresAt;
    private String token;
    private long createdAt;
    private long lastUpdate;
    private String nickname;
    private int level;
    private int count;
    private boolean verified;
    /**
     * Java serialization of this object also writes this User, so it fails with
     * NotSerializableException unless the User is null or serializable.
     */
    private User user;
    private boolean active;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public User getUser() {
        return user;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public String getToken() {
        return token;
    }

    public boolean isVerified() {
        return verified;
    }

    public String getNickname() {
        return nickname;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public boolean isActive() {
        return active;
    }
}
