// Stand-in for Glide's SafeKeyGenerator (its poolable holder of a message digest).
package com.bumptech.glide.load.engine.cache;

import java.security.MessageDigest;

public class SafeKeyGenerator {
    public static final class PoolableDigestContainer {
        public final MessageDigest messageDigest;

        public PoolableDigestContainer(MessageDigest messageDigest) {
            this.messageDigest = messageDigest;
        }
    }
}
