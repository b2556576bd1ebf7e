// Stand-in for a Play services account parcelable: an account-changes request.
package accounts;

import android.accounts.Account;

public final class AccountRequest {
    public final int field1;
    public final int field2;
    public final String field3;
    public final Account account;

    public AccountRequest(int field1, int field2, String field3, Account account) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.account = account;
    }
}
