// Stand-in for AppCompat's ActionBarDrawerToggle (only named as a field type).
package e;

public class d_2 {
}
