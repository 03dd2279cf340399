// Stand-in for Firebase Cloud Messaging's RemoteMessage, made from the extras of the Intent that delivers it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b {

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final a notification;

    b(Bundle extras) {
        from = extras.getString("from");
        notification = extras.containsKey("body") ? new a(extras.getString("body")) : null;
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.equals("body")) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
    }

    public String a() {
        return from;
    }

    public Map<String, String> b() {
        return data;
    }

    public a c() {
        return notification;
    }

    /** The message's notification. */
    public static class a {

        private final String body;

        a(String body) {
            this.body = body;
        }

        public String a() {
            return body;
        }
    }
}
