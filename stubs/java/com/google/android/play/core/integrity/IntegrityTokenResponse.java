// Stand-in for Play Integrity's IntegrityTokenResponse. Nothing here makes one: the stand-in never
// vouches for the app.
package com.google.android.play.core.integrity;

public abstract class IntegrityTokenResponse {
    public abstract String token();
}
