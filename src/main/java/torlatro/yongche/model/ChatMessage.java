/*
 * Serializable record of one chat message. It holds sender and receiver ids, the conversation id,
 * a direction, the content with its type and status, an attached url and property string, a time,
 * a packet id and a resend counter, plus a free tag. It carries no logic besides toString.
 * Session.belongsToMessage reads msgSendOrReceive together with msgFrom and msgTo to match a
 * message to a conversation partner.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class ChatMessage implements Serializable {

    private int id;

    private int msgFrom;

    private int msgTo;

    private int chatId;

    /**
     * Session.belongsToMessage compares msgTo with the session user when this is 2, and msgFrom
     * when it is 1; any other value matches no session.
     */
    private int msgSendOrReceive; // 消息收发方向

    private String msgContent;

    private int contentType;

    private int msgStatus;

    private String msgUrl;

    private String msgProperty;

    private int audioUnRead;

    private long msgTime;

    private String packetId;

    /**
     * Only setResendTimes changes this counter; nothing in this class increments it.
     */
    private int resendTimes;

    /**
     * Tag is not part of toString and is not read by any other code in this document.
     */
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public int getId() {
        return id;
    }

    public void setMsgFrom(int msgFrom) {
        this.msgFrom = msgFrom;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getMsgFrom() {
        return msgFrom;
    }

    public void setMsgTo(int msgTo) {
        this.msgTo = msgTo;
    }

    public void setMsgUrl(String msgUrl) {
        this.msgUrl = msgUrl;
    }

    public int getMsgTo() {
        return msgTo;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public void setMsgProperty(String msgProperty) {
        this.msgProperty = msgProperty;
    }

    public int getChatId() {
        return chatId;
    }

    public void setMsgSendOrReceive(int msgSendOrReceive) {
        this.msgSendOrReceive = msgSendOrReceive;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public int getMsgSendOrReceive() {
        return msgSendOrReceive;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getContentType() {
        return contentType;
    }

    public void setAudioUnRead(int audioUnRead) {
        this.audioUnRead = audioUnRead;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setResendTimes(int resendTimes) {
        this.resendTimes = resendTimes;
    }

    public String getMsgUrl() {
        return msgUrl;
    }

    public String getMsgProperty() {
        return msgProperty;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public int getAudioUnRead() {
        return audioUnRead;
    }

    public String getPacketId() {
        return packetId;
    }

    public int getResendTimes() {
        return resendTimes;
    }

    @Override
    public String toString() {
        // Includes every field except tag. msgContent and packetId print unquoted while msgUrl and
        // msgProperty are quoted, and a null prints as the text null.
        return "Msg{" +
                "id=" + id +
                ", resendTimes= " + resendTimes +
                ", msgFrom=" + msgFrom +
                ", msgTo=" + msgTo +
                ", chatId=" + chatId +
                ", msgSendOrReceive=" + msgSendOrReceive +
                ", msgContent=" + msgContent +
                ", contentType=" + contentType +
                ", msgStatus=" + msgStatus +
                ", msgUrl='" + msgUrl + '\'' +
                ", msgProperty='" + msgProperty + '\'' +
                ", msgTime= " + msgTime +
                ", audioUnRead= " + audioUnRead +
                ", packetId= " + packetId +
                '}';
    }
}
