package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Empty because LogoutRequest declares no fields of its own.
 */
public interface HahaMsg2$LogoutRequestOrBuilder extends
    MessageOrBuilder {
}
