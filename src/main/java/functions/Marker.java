package functions;

import kotlin.Function;

/**
 * Declares no methods; it only tags a Function type.
 */
public interface Marker extends Function {
}
