/*
 * Builds the disk cache once, on first request, from the given factory. Double-checked locking on
 * the volatile field lets concurrent callers share one instance. If the factory returns null, a
 * no-op DiskCacheAdapter is used instead.
 */
package app.media;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

public final class LazyDiskCache {

    private volatile DiskCache diskCache;

    public final DiskCache.Factory factory;

    public LazyDiskCache(DiskCache.Factory factory) {
        this.factory = factory;
    }

    public final DiskCache getDiskCache() {
        if (diskCache == null) {
            synchronized (this) {
                if (diskCache == null) {
                    diskCache = factory.build();
                }
                if (diskCache == null) {
                    diskCache = new DiskCacheAdapter();
                }
            }
        }
        return diskCache;
    }
}
