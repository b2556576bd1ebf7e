// Stand-in for Play services' IObjectWrapper.Stub (binder side of a wrapped object).
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ViewBinderUtils {
    private static final String DESCRIPTOR = "binder.ViewHandle";

    private ViewBinderUtils() {
    }

    /** The handle behind a binder made by wrap, or null. */
    public static ViewHandle asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ViewHandle ? (ViewHandle) local : null;
    }

    /** A handle that carries the object across a parcel. */
    public static ViewHandle wrap(Object value) {
        return new Handle(value);
    }

    /** The object a handle made by wrap carries. */
    public static Object unwrap(ViewHandle handle) {
        return ((Handle) handle).value;
    }

    private static final class Handle extends Binder implements ViewHandle {
        final Object value;

        Handle(Object value) {
            this.value = value;
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
