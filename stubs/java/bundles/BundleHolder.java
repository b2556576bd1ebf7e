// Stand-in for Play services' sign-in options extension parcelable (version, type, bundle).
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.ParcelableTypeCreator;

public final class BundleHolder {
    public static final Parcelable.Creator CREATOR = new ParcelableTypeCreator(16);

    public final int field1;
    public final int field2;
    public final Bundle bundle;

    public BundleHolder(int field1, int field2, Bundle bundle) {
        this.field1 = field1;
        this.field2 = field2;
        this.bundle = bundle;
    }
}
