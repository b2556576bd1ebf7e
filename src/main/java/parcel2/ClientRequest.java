package parcel2;

/** Read by ParcelableTypeCreator type 10. */
public final class ClientRequest {
    public final Identity identity;
    public final String field2;
    public final int field3;

    public ClientRequest(Identity identity, String field2, int field3) {
        this.identity = identity;
        this.field2 = field2;
        this.field3 = field3;
    }
}
