/*
 * Wraps one integer bit mask as a single flag constant.
 */
package app.media;

public final class BitFlag extends BitFlags {

    public final int mask;

    public BitFlag(int mask) {
        this.mask = mask;
    }
}
