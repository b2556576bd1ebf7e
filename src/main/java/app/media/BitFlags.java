/*
 * Defines three flag constants with masks one, two and four, so each uses its own bit.
 */
package app.media;

public abstract class BitFlags {

    public static final BitFlag FLAG_ONE = new BitFlag(0b001);

    public static final BitFlag FLAG_TWO = new BitFlag(0b010);

    public static final BitFlag FLAG_FOUR = new BitFlag(0b100);
}
