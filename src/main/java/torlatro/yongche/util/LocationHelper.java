/*
 * Gets a single location fix and sends it through PacketManager, either keyed by a pre-id and
 * order id or by one long id. Both paths use the shared LocationFetcher in one-shot mode, and the
 * callback classes send the result.
 */
package torlatro.yongche.util;

import torlatro.im.packet.PacketManager;
import torlatro.yongche.MyApplication;

public class LocationHelper {

    public static void locateAndSend(int preId, int orderId) {
        if (!LocationFetcher.hasLocationPermission(MyApplication.getInstance())) {
            // Without location permission no fix is tried; only an ack with id 0 and this preId is
            // sent.
            PacketManager.getInstance().sendAck(0L, preId);
            return;
        }

        LocationFetcher locationFetcher = SharedLocationFetcher.getInstance(MyApplication
                .getInstance());

        locationFetcher.setMode(LocationMode.LOCATION_ONCE);
        // Hands preId and orderId to the callback, which keeps them as its code and count fields
        // and sends them back with the coordinates.
        locationFetcher.locateRefreshing(new LocationOnceByCodeCallback(preId, orderId), false);
    }

    public static void locateAndSendById(long id) {

        if (!LocationFetcher.hasLocationPermission(MyApplication.getInstance())) {
            // In the permission-denied case for the id variant, the id goes first and the int
            // argument is 0, the opposite of locateAndSend.
            PacketManager.getInstance().sendAck(id, 0);
            return;
        }

        LocationFetcher locationFetcher = SharedLocationFetcher.getInstance(MyApplication
                .getInstance());

        locationFetcher.setMode(LocationMode.LOCATION_ONCE);
        locationFetcher.locateRefreshing(new LocationOnceByIdCallback(id), true);
    }
}
