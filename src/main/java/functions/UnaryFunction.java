package functions;

import core.FunctionBase;

/**
 * Function taking one argument and returning one result.
 */
public interface UnaryFunction extends FunctionBase {
    Object invoke(Object argument);
}
