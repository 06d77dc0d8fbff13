/*
 * Converts chat messages between the protobuf form used on the wire and the local ChatMessage
 * model, and drives the side effects that go with them. Incoming messages are saved through MsgDao
 * and announced on the default EventBus together with their conversation. Acks move a stored
 * message with negative status to status 0, and typing notices become ChatParams events.
 * toChatMessage output fits saveAndPostMessage, which fetches audio for the same type 3 that
 * toChatMessage marks unread.
 */
package torlatro.yongche.util;

import android.os.Bundle;

import de.greenrobot.event.EventBus;
import torlatro.im.bytes.ByteUtils;
import torlatro.im.protobuf.HahaMsg2;
import torlatro.yongche.MyApplication;
import torlatro.yongche.audio.AudioDownloader;
import torlatro.yongche.audio.MessageSender;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.ui.chat.model.ChatState;

/**
 * 聊天消息相关的一些功能
 */
public class ChatMessageUtil {
    /**
     * ChatMsg转ChatMessage
     */
    public static ChatMessage toChatMessage(HahaMsg2.Message2 message) {
      ChatMessage msg = null;
        if (null != message) {
            // Only header 1002 carries a chat payload; any other header, or a null message, yields
            // null.
            if (message.getHeader1() == 1002){
                HahaMsg2.ChatMsg chatMsg = message.getChatMsg();
                if (null != chatMsg) {
                    msg = new ChatMessage();
                    msg.setPacketId(String.valueOf(message.getId()));
                    msg.setTag(chatMsg.getFromNick());

                    // from and to are narrowed from long to int, so ids beyond the int range wrap.
                    msg.setMsgFrom((int)message.getFrom());
                    msg.setMsgTo((int)message.getTo());
                    msg.setContentType(chatMsg.getType1());
                    msg.setMsgSendOrReceive(1);// 接收
                    msg.setMsgStatus(0);// 成功
                    msg.setMsgUrl(chatMsg.getUrl());
                    msg.setMsgContent(chatMsg.getContent());

                    long timeNow = System.currentTimeMillis();
                    // Time is clamped so it is never later than now: a server time of 5000 with a
                    // clock at 4000 stores 4000.
                    msg.setMsgTime(timeNow>message.getTime()?message.getTime():timeNow);
                    msg.setMsgProperty(chatMsg.getProperty());
                    // Type 3 messages start as unread audio, and saveAndPostMessage fetches the
                    // file for the same type.
                    if (chatMsg.getType1() == 3){
                        msg.setAudioUnRead(1);
                    }
                }
            }
        }
        return msg;
    }

    /**
     * 发送 正在输入事件
     */
    public static void postInputingEvent(long from){
        // Non-positive sender ids post nothing.
        if (from > 0){
            Bundle extra = new Bundle();
            extra.putInt("extra_fromUser", (int)from);
            EventBus.getDefault().post(new ChatParams("key_receive_inputing", extra));
        }
    }

    /**
     * 处理消息回执
     * @param ack 消息回执
     */
    public static void handleAck(HahaMsg2.MsgAck ack) {
        if (null != ack){
            // An ack whose preId matches no stored message is ignored.
            ChatMessage chatMessage = MsgDao.findByPacketId(MyApplication.getInstance(), ack.getPreId());
            if (null != chatMessage){
                // The pending entry is dropped for any matching ack, even when the status below is
                // already settled.
                MessageSender.getInstance().dropPending(chatMessage);

                // 状态为负数时，更新时间并把状态改为0
                if (chatMessage.getMsgStatus() < 0) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Same clamp as in toChatMessage: the earlier of now and the ack's time.
                    chatMessage.setMsgTime(currentTimeMillis > ack.getPreTime() ? ack.getPreTime() : currentTimeMillis);
                    chatMessage.setMsgStatus(0);
                    MsgDao.save(MyApplication.getInstance(), chatMessage);
                    Bundle extra = new Bundle();
                    extra.putSerializable("extra_msg", chatMessage);
                    // Listeners get the updated message under extra_msg; a second ack for it finds
                    // status 0 and posts nothing.
                    EventBus.getDefault().post(new ChatParams("key_msg_status_changed", extra));
                }
            }
        }
    }

    /**
     * 保存消息并发送事件
     */
    public static void saveAndPostMessage(ChatMessage msg){
        if (null != msg){
            if (msg.getContentType() == 3){
                AudioDownloader.getInstance().fetchAudio(msg.getMsgUrl());
            }
            //存入消息列表
            MsgDao.save(MyApplication.getInstance(), msg);
            //发送消息及其所属会话
            ChatState state = new ChatState();
            state.setMessage(msg);
            // The contact comes from the message's chat id, and the state is posted whatever that
            // lookup returns.
            state.setContact(ChatDao.getChatById(MyApplication.getInstance(), msg.getChatId()));
            EventBus.getDefault().post(state);
        }
    }

    /**
     * Copies only the payload: ids, time and status are not carried over. Content is required by
     * the protocol, so an empty one (voice, location) goes as ""; url and property are set only
     * when ByteUtils.isEmpty reports them non-empty. Null input gives null.
     */
    public static HahaMsg2.ChatMsg toChatMsg(ChatMessage chatMessage) {
        HahaMsg2.ChatMsg msg = null;
        if (null != chatMessage){
            HahaMsg2.ChatMsg.Builder b = HahaMsg2.ChatMsg.newBuilder();
            b.setType1(chatMessage.getContentType());
            b.setFromNick(chatMessage.getTag());
            b.setContent(ByteUtils.isEmpty(chatMessage.getMsgContent()) ? "" : chatMessage.getMsgContent());
            if (!ByteUtils.isEmpty(chatMessage.getMsgUrl())){
                b.setUrl(chatMessage.getMsgUrl());
            }
            if (!ByteUtils.isEmpty(chatMessage.getMsgProperty())){
                b.setProperty(chatMessage.getMsgProperty());
            }

            msg = b.build();
        }

        return msg;
    }
}
