/*
 * Callback for update results that UpdateManager receives while automatic display is turned off.
 */
package torlatro.yongche.util;

import torlatro.yongche.model.Advert;

public interface UpdateListener {
    public void onUpdate(int count, Advert item);
}
