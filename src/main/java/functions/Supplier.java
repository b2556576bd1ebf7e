/*
 * A kotlin Function whose no-argument get produces a value.
 */
package functions;

import kotlin.Function;

public interface Supplier extends Function {
    Object get();
}
