/*
 * A kotlin Function applied to a Receiver plus two further arguments.
 */
package functions;

import kotlin.Function;

import scope.Receiver;

public interface TripleFunction extends Function {
    Object apply(Receiver receiver, Object first, Object second);
}
