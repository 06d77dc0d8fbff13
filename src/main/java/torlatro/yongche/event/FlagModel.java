/*
 * Holds one private boolean that stays false until setFlag changes it.
 */
package torlatro.yongche.event;

public class FlagModel {
    private boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }
}
