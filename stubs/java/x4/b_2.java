// Stand-in for Firebase Messaging's static transport holder (only read).
package x4;

public final class b_2 {
}
