package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Empty because LoginSuccess declares no fields of its own.
 */
public interface HahaMsg2$LoginSuccessOrBuilder extends
    MessageOrBuilder {
}
