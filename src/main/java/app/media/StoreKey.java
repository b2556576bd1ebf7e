package app.media;

/**
 * The key a CompositeStore is made for.
 */
public class StoreKey {
}
