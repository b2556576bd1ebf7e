// Stand-in for Glide's DiskCache (only named as a type) and its Factory.
package com.bumptech.glide.load.engine.cache;

public interface DiskCache {
    interface Factory {
        DiskCache build();
    }
}
