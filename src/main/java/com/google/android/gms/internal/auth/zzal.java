package com.google.android.gms.internal.auth;

/**
 * The account API the zzac/zzae/zzag calls are made for.
 */
final class zzal {
}
