// Stand-in for Play services' Api (the API an API call belongs to) and its Api.Client (a connected API client).
package com.google.android.gms.common.api;

public class Api {
    public interface Client {
    }
}
