// Stand-in for AppCompat's AppCompatDelegate static state under its short names.
package e;

public final class x_2 {
    public static final v_2 a = new v_2();

    private x_2() {
    }
}
