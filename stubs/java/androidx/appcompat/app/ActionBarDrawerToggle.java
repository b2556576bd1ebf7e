// Stand-in for AppCompat's ActionBarDrawerToggle (only named as a field type).
package androidx.appcompat.app;

public class ActionBarDrawerToggle {
}
