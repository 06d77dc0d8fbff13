package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors of HahaMsg2$ChatMsg. When a has method returns false, the matching getter returns
 * the field's default, not null. content is the only required field, and each string field offers
 * both a String and a ByteString view.
 */
public interface HahaMsg2$ChatMsgOrBuilder extends MessageOrBuilder {

    /**
     * <code>optional MsgType type = 1;</code>
     */
    boolean hasType();

    /**
     * <code>optional MsgType type = 1;</code>
     */
    HahaMsg2$MsgType getType();

    /**
     * <code>required string content = 2;</code>
     */
    boolean hasContent();

    /**
     * <code>required string content = 2;</code>
     */
    String getContent();

    /**
     * <code>required string content = 2;</code>
     */
    ByteString
    getContentBytes();

    /**
     * <code>optional string url = 3;</code>
     */
    boolean hasUrl();

    /**
     * <code>optional string url = 3;</code>
     */
    String getUrl();

    /**
     * <code>optional string url = 3;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <code>optional string property = 4;</code>
     */
    boolean hasProperty();

    /**
     * <code>optional string property = 4;</code>
     */
    String getProperty();

    /**
     * <code>optional string property = 4;</code>
     */
    ByteString
    getPropertyBytes();

    /**
     * <code>optional string from_nick = 5;</code>
     */
    boolean hasFromNick();

    /**
     * <code>optional string from_nick = 5;</code>
     */
    String getFromNick();

    /**
     * <code>optional string from_nick = 5;</code>
     */
    ByteString
    getFromNickBytes();

    /**
     * <code>optional int32 type1 = 6;</code>
     */
    boolean hasType1();

    /**
     * <code>optional int32 type1 = 6;</code>
     */
    int getType1();
}
