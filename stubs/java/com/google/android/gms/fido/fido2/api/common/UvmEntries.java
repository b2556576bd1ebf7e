// Stand-in for Play services' FIDO2 UvmEntries (a list of user verification method entries).
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

import java.util.ArrayList;

/** Read by TypedParcelCreator type 10. */
public final class UvmEntries {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator(10);

    public final ArrayList uvmEntryList;

    public UvmEntries(ArrayList uvmEntryList) {
        this.uvmEntryList = uvmEntryList;
    }
}
