/*
 * Bundles a store's four task executors with the key, metadata and policy it belongs to, all in
 * final fields. Nothing here links the parts or checks them for null.
 */
package app.media;

import executor.TaskExecutor;
import policy.StorePolicy;

/**
 * A store built from its four executors, its key, metadata and policy.
 */
public final class CompositeStore {
    public final TaskExecutor primary;
    public final TaskExecutor secondary;
    public final TaskExecutor tertiary;
    public final TaskExecutor quaternary;
    public final StoreKey key;
    public final StoreMetadata metadata;
    public final StorePolicy policy;

    /**
     * The constructor only stores each argument as given, in the same order as the field list.
     */
    public CompositeStore(TaskExecutor primary, TaskExecutor secondary, TaskExecutor tertiary,
                          TaskExecutor quaternary, StoreKey key, StoreMetadata metadata, StorePolicy policy) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.key = key;
        this.metadata = metadata;
        this.policy = policy;
    }
}
