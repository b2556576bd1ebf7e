// Stand-in for Play services' ObjectWrapper: carries an object across a parcel as an IObjectWrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper extends IObjectWrapper.Stub {
    private final Object value;

    private ObjectWrapper(Object value) {
        this.value = value;
    }

    /** A wrapper that carries the object across a parcel. */
    public static IObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }

    /** The object a wrapper made by wrap carries. */
    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper) wrapper).value;
    }
}
