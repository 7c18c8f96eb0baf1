// Stand-in for Firebase Cloud Messaging: topic subscriptions are recorded in `topics`.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseMessaging {
    public static final List<String> topics = Collections.synchronizedList(new ArrayList<String>());
    private static FirebaseMessaging instance;

    /** The topics subscriber, as a task (obfuscated name as the callers use it). */
    public final Task<Object> i = Tasks.forResult(this);

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Only recorded and completed at once; the real call contacts the server and can fail.
        topics.add(topic);
        return Tasks.forResult(null);
    }
}
