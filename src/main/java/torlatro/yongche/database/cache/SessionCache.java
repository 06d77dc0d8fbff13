/*
 * Keeps AdBanner entries in the string that CityConfigStore holds as the home button config, not
 * in a file. getSession returns the first banner active now, and removeExpired drops banners whose
 * expire time has been reached.
 */
package torlatro.yongche.database.cache;

import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.session.AdBanner;

public class SessionCache extends JsonListCache {
    private CacheFilter activeFilter = new ActiveSessionFilter(this);
    private CacheFilter expiredFilter = new ExpiredSessionFilter(this);

    public SessionCache() {
        super(AdBanner.class);
    }

    @Override
    protected String readJson() {
        return CityConfigStore.getHomeBtnConfig();
    }

    @Override
    protected void writeJson(String json) {
        CityConfigStore.setHomeBtnConfig(json);
    }

    public AdBanner getSession() {
        return (AdBanner) super.find(activeFilter);
    }

    /**
     * Banners that have not started yet are kept, since ExpiredSessionFilter checks only the
     * expire time.
     */
    public void removeExpired() {
        removeMatching(expiredFilter);
    }
}
