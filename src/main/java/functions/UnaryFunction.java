/*
 * A kotlin Function whose invoke takes one argument and returns a result.
 */
package functions;

import kotlin.Function;

public interface UnaryFunction extends Function {
    Object invoke(Object argument);
}
