package functions;

import core.FunctionBase;

import scope.Receiver;

/**
 * Function taking a Receiver plus two arguments, returning one result.
 */
public interface TripleFunction extends FunctionBase {
    Object apply(Receiver receiver, Object first, Object second);
}
