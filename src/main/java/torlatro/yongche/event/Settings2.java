/*
 * Mutable holder of a name, a status, an enabled flag and a count, with defaults of null, 0, false
 * and 0. Only the name and the enabled flag have getters.
 */
package torlatro.yongche.event;

public class Settings2 {
    private String name;
    private int status;
    private boolean enabled;
    private int count;

    public String getName() {
        return name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
