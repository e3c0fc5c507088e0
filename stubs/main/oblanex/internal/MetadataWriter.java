// Stands in for part of Play Core asset delivery (renamed "oblanex"): the hand-expanded Dagger
// graph of its asset pack service builds this. Nothing here talks to a store; it only lets the
// graph be built.
package oblanex.internal;

/** Writes pack metadata through the cache manager. */
public final class MetadataWriter {
    public final CacheManager cacheManager;

    public MetadataWriter(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }
}
