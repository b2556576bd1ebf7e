// Stand-in for AppCompat's compat-vector flag holder under its short name.
package app.dispatch;

public final class n3_2 {
    public static int a;

    private n3_2() {
    }
}
