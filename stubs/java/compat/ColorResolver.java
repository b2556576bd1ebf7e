// Stand-in for AndroidX's ContextCompat (colours), one of several copies.
package compat;

public class ColorResolver extends androidx.core.content.ContextCompat {
}
