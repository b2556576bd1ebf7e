// Stand-in for Play services' FIDO2 PublicKeyCredentialRpEntity (the relying party).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 2. */
public final class PublicKeyCredentialRpEntity {
    public final String id;
    public final String name;
    public final String icon;

    public PublicKeyCredentialRpEntity(String id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
