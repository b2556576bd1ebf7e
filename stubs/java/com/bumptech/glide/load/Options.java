// Stand-in for Glide's Options (only named as a type).
package com.bumptech.glide.load;

public final class Options {
}
