package functions;

import core.FunctionBase;

/**
 * Function taking two arguments and returning one result.
 */
public interface BinaryFunction extends FunctionBase {
    Object invoke(Object first, Object second);
}
