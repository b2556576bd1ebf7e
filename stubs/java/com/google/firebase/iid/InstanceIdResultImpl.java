// Stand-in for Firebase Instance ID's InstanceIdResultImpl.
package com.google.firebase.iid;

public final class InstanceIdResultImpl {
    public final String token;

    public InstanceIdResultImpl(String token) {
        this.token = token;
    }
}
