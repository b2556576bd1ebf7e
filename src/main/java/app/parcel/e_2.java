package app.parcel;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Marker options as VariantParcelCreator variant 7 fills them: position, title and snippet, an
 * optional wrapped icon, anchors, flags, rotation, alpha, z-index and an optional view.
 */
public final class e_2 {

    public LatLng a;

    public String b;

    public String c;

    public String A;

    public BitmapDescriptor d;

    public float e;

    public float f;

    public float s;

    public float t;

    public float u;

    public float v;

    public float w;

    public float B;

    public boolean j;

    public boolean m;

    public boolean n;

    public int x;

    public int z;

    public View y;

    public final int version;

    public e_2(int version) {
        this.version = version;
    }
}
