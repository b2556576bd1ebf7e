/*
 * Checks that LazyDiskCache calls its factory only on first use and keeps the result. A factory
 * returning null yields a DiskCacheAdapter, which is kept as well. The three BitFlags masks OR to
 * 7.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskCacheAdapter;

public class LazyDiskCacheTest {
    @Test
    public void buildsOnceFromFactory() {
        DiskCache made = new DiskCache() {};
        AtomicInteger calls = new AtomicInteger();
        LazyDiskCache lazy = new LazyDiskCache(() -> {
            calls.incrementAndGet();
            return made;
        });
        assertSame(made, lazy.getDiskCache());
        assertSame(made, lazy.getDiskCache());
        // The counter shows the factory ran once across the two calls.
        assertEquals(1, calls.get());
    }

    @Test
    public void fallsBackToMemory() {
        LazyDiskCache lazy = new LazyDiskCache(() -> null);
        DiskCache cache = lazy.getDiskCache();
        assertTrue(cache instanceof DiskCacheAdapter);
        assertSame(cache, lazy.getDiskCache());
    }

    @Test
    public void flagsCombine() {
        assertEquals(7, BitFlags.FLAG_ONE.mask | BitFlags.FLAG_TWO.mask | BitFlags.FLAG_FOUR.mask);
    }
}
