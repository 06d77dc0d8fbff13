/*
 * Builds every outgoing packet: each public method fills a Message2 with an id, a command code in
 * header1 and an optional payload, then hands it to frame. frame serializes the message, encrypts
 * it with TripleDesCipher and puts a 2-byte length in front. Any builder can return null, and
 * PacketManager passes that result straight to the socket layer.
 */
package torlatro.im.packet;

import torlatro.im.bytes.ByteUtils;
import torlatro.im.codec.LogUtil;
import torlatro.im.codec.crypto.TripleDesCipher;
import torlatro.im.config.ServerConfig;
import torlatro.im.protobuf.HahaMsg2.ChatMsg;
import torlatro.im.protobuf.HahaMsg2.LocationInfo;
import torlatro.im.protobuf.HahaMsg2.LoginRequest;
import torlatro.im.protobuf.HahaMsg2.Message2;
import torlatro.im.protobuf.HahaMsg2.MsgAck;

public class PacketBuilder {

    /**
     * Command 2001 with a random id; PacketHandler sends this in reply to each command 2000 from
     * the server.
     */
    public static byte[] buildHeartbeat() {
        Message2.Builder msgBuilder = Message2.newBuilder();
        msgBuilder.setId(randomId());
        msgBuilder.setHeader1(2001);
        return frame(msgBuilder.build());
    }

    public static byte[] buildFromTo(int from, int to) {
        Message2.Builder msgBuilder = Message2.newBuilder();
        msgBuilder.setId(timestampId());
        msgBuilder.setHeader1(5005);
        msgBuilder.setFrom(from);
        msgBuilder.setTo(to);
        return frame(msgBuilder.build());
    }

    public static byte[] buildMsgAck(long preId) {
        MsgAck.Builder msgAckBuilder = MsgAck.newBuilder();
        msgAckBuilder.setFromType(2);
        msgAckBuilder.setPreId(preId);
        MsgAck ack = msgAckBuilder.build();
        Message2.Builder msgBuilder = Message2.newBuilder();
        msgBuilder.setId(timestampId());
        msgBuilder.setHeader1(5000);
        msgBuilder.setMsgAck(ack);
        return frame(msgBuilder.build());
    }

    public static byte[] buildStatusRequest() {
        Message2.Builder builder = Message2.newBuilder();
        builder.setId(timestampId());
        builder.setHeader1(1020);
        return frame(builder.build());
    }

    /**
     * A parse failure is only printed and the packet still goes out, with 0 for any coordinate not
     * parsed; a failing lat leaves an already parsed lng in place.
     */
    public static byte[] buildLocation(String lng, String lat, long preId, int orderId, int type) {
        double correctLng = 0;
        double correctLat = 0;
        try {
            correctLng = Double.valueOf(lng);
            correctLat = Double.valueOf(lat);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        LocationInfo.Builder locBuilder = LocationInfo.newBuilder();
        locBuilder.setLng(correctLng);
        locBuilder.setLat(correctLat);
        locBuilder.setType(type);
        // preId and orderId stay unset unless they are positive, so callers pass 0 to omit them.
        if (preId > 0)
            locBuilder.setPreId(preId);
        if (orderId > 0) {
            locBuilder.setOrderId(orderId);
        }
        LocationInfo location = locBuilder.build();
        Message2.Builder msgBuilder = Message2.newBuilder();
        msgBuilder.setId(randomId());
        msgBuilder.setHeader1(1007);
        msgBuilder.setLocationInfo(location);
        return frame(msgBuilder.build());
    }

    public static byte[] buildLogin(ServerConfig info) {
        if (info == null) {
            return null;
        }

        LoginRequest.Builder loginBuilder = LoginRequest.newBuilder();
        loginBuilder.setPlatform(info.getToken());
        if (!ByteUtils.isEmpty(info.getKey())) {
            loginBuilder.setAppversion(info.getKey());
        }
        if (!ByteUtils.isEmpty(info.getName())) {
            loginBuilder.setDeviceInfo(info.getName());
        }

        loginBuilder.setUserId(info.getTimeMillis());
        if (!ByteUtils.isEmpty(info.getPath())) {
            loginBuilder.setToken(info.getPath());
        } else {
            // An empty path is sent as the literal token "no token" rather than leaving the field
            // unset.
            loginBuilder.setToken("no token");
        }

        if (!ByteUtils.isEmpty(info.getSecret())) {
            loginBuilder.setIdentifier(info.getSecret());
        }
        LoginRequest requestInfo = loginBuilder.build();
        Message2.Builder msgBuilder = Message2.newBuilder();
        msgBuilder.setId(timestampId());
        msgBuilder.setHeader1(1001);
        msgBuilder.setLoginRequest(requestInfo);
        return frame(msgBuilder.build());
    }

    /**
     * 构造聊天消息数据包
     *
     * @return 数据包
     */
    public static byte[] buildChat(ChatMsg chatMsg, long to, long id) {
        Message2.Builder msgBuilder = Message2.newBuilder();
        // A positive caller id is reused, so a resent chat keeps the same id; otherwise a fresh
        // timestamp id is made.
        if (id > 0) {
            msgBuilder.setId(id);
        } else {
            msgBuilder.setId(timestampId());
        }
        msgBuilder.setHeader1(1002);

        msgBuilder.setTo(to);
        msgBuilder.setTime(System.currentTimeMillis());
        msgBuilder.setChatMsg(chatMsg);
        return frame(msgBuilder.build());
    }

    /**
     * 数据包结构： 2字节正文长度+3DES加密正文，正文长度不超过65535
     */
    private static byte[] frame(Message2 msg) {
        if (msg == null)
            return null;

        LogUtil.report("createPacket", msg.toString());
        byte[] p = msg.toByteArray();

        try {
            TripleDesCipher cipher = new TripleDesCipher();
            p = cipher.encrypt(p);
        } catch (Exception e) {
        }
        if (p == null)
            return null;
        int byteLength = p.length;

        // The length prefix has only 16 bits, so ciphertext over 65535 bytes cannot be framed and
        // the packet becomes null.
        if (byteLength > 0xFFFF) {
            return null;
        }

        // Casting to short keeps the low 16 bits: 40000 becomes -25536, but its bits still read
        // 40000 when taken as unsigned.
        byte[] lengthPrefix = ByteUtils.shortToBytes((short) byteLength);

        // Two prefix bytes plus the ciphertext, so a 16-byte ciphertext gives an 18-byte packet.
        byte[] packet = new byte[byteLength + 2];
        System.arraycopy(lengthPrefix, 0, packet, 0, lengthPrefix.length);
        System.arraycopy(p, 0, packet, lengthPrefix.length, p.length);

        return packet;
    }

    /**
     * 获得一个独立的序列号
     *
     * @return 数据包序列号
     */
    public static long timestampId() {
        int j = (int) (Math.random() * 1000);
        // Joins the millisecond clock and a random 0..999 as decimal text without zero padding, so
        // millis 1234 with j 7 gives 12347, and with j 56 gives 123456; a 13-digit clock plus 3
        // digits still fits in a long.
        return Long.parseLong(System.currentTimeMillis() + "" + j);
    }


    public static long randomId() {
        // Returns 0..999, because the int cast truncates before the value widens to long.
        return (int) (Math.random() * 1000);
    }

}
