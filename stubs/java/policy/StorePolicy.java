// Stand-in for a store's policy (only named as a type).
package policy;

public class StorePolicy {
}
