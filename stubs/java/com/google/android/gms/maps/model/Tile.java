// Stand-in for the Maps SDK's Tile: its width, height and image data. Read by VariantParcelCreator
// variant 1 (fields 2, 4, 3).
package com.google.android.gms.maps.model;

public final class Tile {

    public final int width;

    public final byte[] data;

    public final int height;

    public Tile(int width, byte[] data, int height) {
        this.width = width;
        this.data = data;
        this.height = height;
    }
}
