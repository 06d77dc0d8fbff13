/*
 * Matches AdBanner entries whose expire time has been reached; an entry that has not started yet
 * is neither active nor expired under these two filters.
 */
package torlatro.yongche.database.cache;

import torlatro.yongche.session.AdBanner;

class ExpiredSessionFilter implements CacheFilter {
    final SessionCache owner;

    ExpiredSessionFilter(SessionCache owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object item) {
        return isExpired((AdBanner) item);
    }

    public boolean isExpired(AdBanner session) {
        return System.currentTimeMillis() >= session.getExpireTime();
    }
}
