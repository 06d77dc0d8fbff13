/*
 * Mutable pair of an active flag and an AppNotification payload; active starts false and payload
 * null until their setters are called.
 */
package torlatro.yongche.event;

import torlatro.yongche.session.AppNotification;

public class ToggleState {
    private boolean active;
    private AppNotification payload;

    public void setPayload(AppNotification payload) {
        this.payload = payload;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public AppNotification getPayload() {
        return payload;
    }
}
