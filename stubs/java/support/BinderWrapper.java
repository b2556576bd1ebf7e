// Stand-in for the Maps SDK's BitmapDescriptor made from a wrapped object (an icon handle and its kind).
package support;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BinderWrapper {
    public final IObjectWrapper handle;
    public final int kind;

    public BinderWrapper(IObjectWrapper handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }
}
