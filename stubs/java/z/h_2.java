// Stand-in for AndroidX's ContextCompat under its short name.
package z;

public class h_2 extends androidx.core.content.ContextCompat {
}
