// Stand-in for the Maps SDK's BitmapDescriptor made from a wrapped object (an icon handle and its kind).
package support;

import binder.ViewHandle;

public final class BinderWrapper {
    public final ViewHandle handle;
    public final int kind;

    public BinderWrapper(ViewHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }
}
