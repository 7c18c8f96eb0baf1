// Stand-in for Firebase Cloud Messaging: the registry of requests in flight, by id.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<String, Object> b = new HashMap<>();
}
