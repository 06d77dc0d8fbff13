package torlatro.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by LoginRequest and its builder; each has method reports whether that field was
 * set.
 */
public interface HahaMsg2$LoginRequestOrBuilder extends
    MessageOrBuilder {

  boolean hasUserId();
  long getUserId();

  boolean hasToken();
  java.lang.String getToken();
  /**
   * Returns the same text as getToken as UTF-8 bytes.
   */
  ByteString
      getTokenBytes();

  boolean hasPlatform();
  java.lang.String getPlatform();
  ByteString
      getPlatformBytes();

  boolean hasIdentifier();
  java.lang.String getIdentifier();
  ByteString
      getIdentifierBytes();

  boolean hasDeviceInfo();
  java.lang.String getDeviceInfo();
  ByteString
      getDeviceInfoBytes();

  boolean hasAppversion();
  java.lang.String getAppversion();
  ByteString
      getAppversionBytes();
}
