package app.media;

/**
 * The metadata a CompositeStore is made with.
 */
public class StoreMetadata {
}
