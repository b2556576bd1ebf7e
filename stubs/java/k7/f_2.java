// Stand-in for Firebase Instance ID's InstanceIdResult under its short name.
package k7;

public final class f_2 {
    /** The token. */
    public final String a;

    public f_2(String token) {
        this.a = token;
    }
}
