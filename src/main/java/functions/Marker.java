package functions;

import core.FunctionBase;

/**
 * Declares no methods; it only tags a FunctionBase type.
 */
public interface Marker extends FunctionBase {
}
