// Stand-in for Play services' FIDO2 PublicKeyCredentialUserEntity (the user account).
package com.google.android.gms.fido.fido2.api.common;

/** Read by TypedParcelCreator type 4. */
public final class PublicKeyCredentialUserEntity {
    public final String name;
    public final String icon;
    public final String displayName;
    public final byte[] id;

    public PublicKeyCredentialUserEntity(String name, String icon, String displayName, byte[] id) {
        this.name = name;
        this.icon = icon;
        this.displayName = displayName;
        this.id = id;
    }
}
