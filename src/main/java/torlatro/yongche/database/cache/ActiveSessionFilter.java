/*
 * Matches AdBanner entries whose window contains the current time: with start 1000 and expire
 * 2000, now 1000 matches and now 2000 does not.
 */
package torlatro.yongche.database.cache;

import torlatro.yongche.session.AdBanner;

class ActiveSessionFilter implements CacheFilter {
    final SessionCache owner;

    ActiveSessionFilter(SessionCache owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object item) {
        return isActive((AdBanner) item);
    }

    public boolean isActive(AdBanner session) {
        long now = System.currentTimeMillis();
        return now >= session.getStartTime() && now < session.getExpireTime();
    }
}
