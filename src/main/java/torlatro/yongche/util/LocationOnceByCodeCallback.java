/*
 * Sends the result of one location request through PacketManager.sendLocation along with the two
 * ints it was built with. Coordinates are sent as strings, and "0","0" goes out when locating
 * fails or no location arrives.
 */
package torlatro.yongche.util;

import torlatro.im.packet.PacketManager;
import torlatro.yongche.model.Location;

final class LocationOnceByCodeCallback extends LocationCallback {
    /**
     * Receives preId from LocationHelper.locateAndSend.
     */
    final int code;
    /**
     * Receives orderId from LocationHelper.locateAndSend.
     */
    final int count;

    LocationOnceByCodeCallback(int code, int count) {
        super();
        this.code = code;
        this.count = count;
    }

    @Override
    public void onLocationFailed() {
        // Runs the base class handling before sending the failure result.
        super.onLocationFailed();

        // 定位失败
        PacketManager.getInstance().sendLocation("0", "0", code, count);
    }

    @Override
    public void onLocationReceived(Location location) {
        if (location == null) {
            // 如果位置信息为null，lng与lat填入为"0"
            PacketManager.getInstance().sendLocation("0", "0", code, count);
        } else {
            // Longitude goes before latitude, each turned into text with String.valueOf.
            PacketManager.getInstance().sendLocation(String.valueOf(location.getLng()),
                    String.valueOf(location.getLat()), code, count);
        }

    }

}
