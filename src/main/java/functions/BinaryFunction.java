/*
 * A kotlin Function taking two arguments through invoke, returning a result.
 */
package functions;

import kotlin.Function;

public interface BinaryFunction extends Function {
    Object invoke(Object first, Object second);
}
