// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

/** Reads pack metadata through the cache manager. */
public final class MetadataReader {
    public final CacheManager cacheManager;

    public MetadataReader(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
