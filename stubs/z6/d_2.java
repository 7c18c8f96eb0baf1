// Stand-in for Firebase Cloud Messaging's topic continuation: it subscribes the topic (kind 1).
package z6;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class d_2 implements SuccessContinuation<Object, Void> {
    private final String topic;
    private final int kind;

    public d_2(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    @Override
    public Task<Void> then(Object subscriber) {
        return ((FirebaseMessaging) subscriber).subscribeToTopic(topic);
    }
}
