/*
 * Chat conversation summary tied to one partner userId, holding a name, avatar, remark, last
 * message and time, an unread count and a status. copyFrom pulls the identity fields from another
 * session. belongsToMessage decides, from a ChatMessage's direction, whether the message involves
 * this session's partner.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class Session implements Serializable {

    /**
     * This field and the other package-private ones can be written directly by classes in the same
     * package, unlike the private remark, lastTime and unread.
     */
    int id;

    int type;

    int userId;

    String name;

    String avatar;

    private String remark;

    String lastMessage;

    private long lastTime;

    private int unread;

    int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies only id, userId, name, avatar, type and status; remark, lastMessage, lastTime and
     * unread keep this session's values. A null chat throws NullPointerException.
     */
    public void copyFrom(Session chat) {
        this.id = chat.getId();
        this.userId = chat.getUserId();
        this.name = chat.getName();
        this.avatar = chat.getAvatar();
        this.type = chat.getType();
        this.status = chat.getStatus();
    }

    public boolean belongsToMessage(ChatMessage message) {
        boolean result = false;
        if (message != null) {
            // Direction 2 matches on msgTo and direction 1 on msgFrom; a null message or any other
            // direction returns false. For example, with userId 42, a direction 1 message from 42
            // matches, while a direction 2 message from 42 to 7 does not.
            if (message.getMsgSendOrReceive() == 2) {
                if (message.getMsgTo() == this.userId) {
                    result = true;
                }
            } else if (message.getMsgSendOrReceive() == 1) {
                if (message.getMsgFrom() == this.userId) {
                    result = true;
                }
            }
        }
        return result;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getStatus() {
        return status;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getUnread() {
        return unread;
    }

    public String getRemark() {
        return remark;
    }
}
