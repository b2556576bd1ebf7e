/*
 * Carries only the theme number for a phone-number-hint request; no range is checked.
 */
package com.google.android.gms.auth.api.identity;

/** Read by ParcelableTypeCreator type 2. */
public final class GetPhoneNumberHintIntentRequest {
    public final int theme;

    public GetPhoneNumberHintIntentRequest(int theme) {
        this.theme = theme;
    }
}
