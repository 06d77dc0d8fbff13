/*
 * Sends the result of one location request through PacketManager.sendLocationByPreId with the long
 * id it was built with. A failure or a null location sends "0","0", and a failure is also written
 * to the debug log.
 */
package torlatro.yongche.util;

import torlatro.im.packet.PacketManager;
import torlatro.yongche.model.Location;

final class LocationOnceByIdCallback extends LocationCallback {
    final long id;

    LocationOnceByIdCallback(long id) {
        super();
        this.id = id;
    }

    @Override
    public void onLocationFailed() {
        super.onLocationFailed();

        // 定位失败
        PacketManager.getInstance().sendLocationByPreId("0", "0", id);
        DebugLog.info("location Err");
    }

    @Override
    public void onLocationReceived(Location location) {
        if (location == null) {
            // 如果位置信息为null，lng与lat填入为"0"
            PacketManager.getInstance().sendLocationByPreId("0", "0", id);
        } else {
            // Same argument order as the code-based callback: longitude first, then latitude, as
            // strings.
            PacketManager.getInstance().sendLocationByPreId(String.valueOf(location.getLng()),
                    String.valueOf(location.getLat()), id);
        }

    }

}
