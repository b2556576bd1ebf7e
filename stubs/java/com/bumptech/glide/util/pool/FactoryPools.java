// Stand-in for Glide's FactoryPools (its Factory, which makes an object pool's instances).
package com.bumptech.glide.util.pool;

public final class FactoryPools {
    public interface Factory {
        Object create();
    }
}
