package parcel2;

/** Read by ParcelableTypeCreator type 0. */
public final class CredentialRequest {
    public final FlagState flagState;
    public final ScopeRequest scopeRequest;
    public final String field3;
    public final boolean field4;
    public final int field5;
    public final TokenInfo tokenInfo;
    public final SessionInfo sessionInfo;
    public final boolean field8;

    public CredentialRequest(
            FlagState flagState,
            ScopeRequest scopeRequest,
            String field3,
            boolean field4,
            int field5,
            TokenInfo tokenInfo,
            SessionInfo sessionInfo,
            boolean field8) {
        this.flagState = flagState;
        this.scopeRequest = scopeRequest;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.tokenInfo = tokenInfo;
        this.sessionInfo = sessionInfo;
        this.field8 = field8;
    }
}
