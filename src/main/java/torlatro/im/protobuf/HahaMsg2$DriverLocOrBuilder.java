package torlatro.im.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors of HahaMsg2$DriverLoc. Field numbers are 2, 3 and 5; the getters return 0 when
 * the matching has method is false.
 */
public interface HahaMsg2$DriverLocOrBuilder extends MessageOrBuilder {

    /**
     * <code>optional double lng = 2;</code>
     */
    boolean hasLng();

    /**
     * <code>optional double lng = 2;</code>
     */
    double getLng();

    /**
     * <code>optional double lat = 3;</code>
     */
    boolean hasLat();

    /**
     * <code>optional double lat = 3;</code>
     */
    double getLat();

    /**
     * <code>optional int64 order_id = 5;</code>
     */
    boolean hasOrderId();

    /**
     * <code>optional int64 order_id = 5;</code>
     */
    long getOrderId();
}
