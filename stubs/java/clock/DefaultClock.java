// Stand-in for Play services' DefaultClock (only its type is checked).
package clock;

public final class DefaultClock {
}
