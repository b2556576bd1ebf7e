// Stand-in for Glide's DiskCacheAdapter, the fallback cache used when no disk cache can be made.
package com.bumptech.glide.load.engine.cache;

public class DiskCacheAdapter implements DiskCache {
}
