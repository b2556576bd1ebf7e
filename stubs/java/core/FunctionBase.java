// Stand-in for the language runtime's base function type.
package core;

public interface FunctionBase {
}
