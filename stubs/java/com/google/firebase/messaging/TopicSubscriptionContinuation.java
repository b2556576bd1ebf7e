// Stand-in for Firebase Messaging's topic subscribe/unsubscribe step (the merged lambda of
// subscribeToTopic and unsubscribeFromTopic).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TopicSubscriptionContinuation implements SuccessContinuation<Object, Void> {
    private final String topic;
    /** 2 subscribes, 1 unsubscribes. */
    private final int operation;

    public TopicSubscriptionContinuation(String topic, int operation) {
        this.topic = topic;
        this.operation = operation;
    }

    /**
     * Only the in-memory topic set changes; the real step sends a subscription request to the
     * server.
     */
    @Override
    public Task<Void> then(Object messaging) {
        if (operation == 2) {
            ((FirebaseMessaging) messaging).topics.add(topic);
        } else {
            ((FirebaseMessaging) messaging).topics.remove(topic);
        }
        return Tasks.forResult(null);
    }
}
