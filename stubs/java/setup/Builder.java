// Stand-in for a builder holding the parts of a store: four executors, a key, metadata and a policy.
package setup;

public final class Builder {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object key;
    public Object metadata;
    public Object policy;
}
