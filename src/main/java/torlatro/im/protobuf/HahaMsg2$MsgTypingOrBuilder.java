package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Adds no accessors, because the message declares no fields.
 */
public  interface HahaMsg2$MsgTypingOrBuilder extends
    MessageOrBuilder {
}
