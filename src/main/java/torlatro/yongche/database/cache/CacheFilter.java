/*
 * Predicate that JsonListCache uses to pick entries in find and removeMatching.
 */
package torlatro.yongche.database.cache;

public interface CacheFilter {
    boolean test(Object item);
}
