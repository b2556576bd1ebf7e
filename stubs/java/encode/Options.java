// Stand-in for encoder options (only named as a type).
package encode;

public final class Options {
}
