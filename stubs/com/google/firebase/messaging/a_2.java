// Stand-in for Firebase Cloud Messaging: delivery of a message intent by binding to the messaging service.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
    /** The intents delivered, in order. */
    public static final List<Intent> delivered = Collections.synchronizedList(new ArrayList<Intent>());

    public static Task<Void> a(Context context, Intent intent) {
        delivered.add(intent);
        return Tasks.forResult(null);
    }
}
