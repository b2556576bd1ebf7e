// Stand-in for the receiver type a function is called on.
package scope;

public interface Receiver {
}
