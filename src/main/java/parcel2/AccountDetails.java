package parcel2;

import android.net.Uri;

import parcel.AccountExtras;

/** Read by ParcelableTypeCreator type 12. */
public final class AccountDetails {
    public final String field1;
    public final String field2;
    public final String field3;
    public final String field4;
    public final Uri uri;
    public final String field6;
    public final String field7;
    public final String field8;
    public final AccountExtras accountExtras;

    public AccountDetails(
            String field1,
            String field2,
            String field3,
            String field4,
            Uri uri,
            String field6,
            String field7,
            String field8,
            AccountExtras accountExtras) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.uri = uri;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.accountExtras = accountExtras;
    }
}
