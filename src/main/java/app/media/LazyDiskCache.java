package app.media;

public final class LazyDiskCache {

    /**
     * Volatile so that a cache published by one thread is seen fully built by others.
     */
    private volatile cache.DiskCache diskCache;

    public final cache.DiskCacheFactory factory;

    public LazyDiskCache(cache.DiskCacheFactory factory) {
        this.factory = factory;
    }

    public final cache.DiskCache getDiskCache() {
        if (diskCache == null) {
            synchronized (this) {
                if (diskCache == null) {
                    diskCache = factory.create();
                }
                // A factory that returns null falls back to an in-memory cache, so this never
                // returns null.
                if (diskCache == null) {
                    diskCache = new memory.InMemoryDiskCache();
                }
            }
        }
        return diskCache;
    }
}
