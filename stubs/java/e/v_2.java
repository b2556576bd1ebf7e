// Stand-in for AppCompat's locale-storage serial executor (only read, never run).
package e;

public class v_2 {
}
