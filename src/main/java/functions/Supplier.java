package functions;

import core.FunctionBase;

/**
 * Function taking no arguments and producing one value.
 */
public interface Supplier extends FunctionBase {
    Object get();
}
