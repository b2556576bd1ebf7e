package parcel;

import w3.ParcelableBase;

/**
 * Base of the auth parcelables: the same safe-parcel base as ParcelableBase.
 */
public abstract class AbstractParcelable extends ParcelableBase {
}
