package parcel;

import android.net.Uri;

/** Read by TypedParcelCreator type 23. */
public final class ReferenceUriRecord {
    public final MultiFieldRecord multiFieldRecord;
    public final Uri uri;
    public final byte[] bytes;

    public ReferenceUriRecord(MultiFieldRecord multiFieldRecord, Uri uri, byte[] bytes) {
        this.multiFieldRecord = multiFieldRecord;
        this.uri = uri;
        this.bytes = bytes;
    }
}
