package parcel;

import android.net.Uri;

/** Read by TypedParcelCreator type 22. */
public final class UriBytesRecord {
    public final UriRef uriRef;
    public final Uri uri;
    public final byte[] bytes;

    public UriBytesRecord(UriRef uriRef, Uri uri, byte[] bytes) {
        this.uriRef = uriRef;
        this.uri = uri;
        this.bytes = bytes;
    }
}
