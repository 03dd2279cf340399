// Stand-in for Firebase Cloud Messaging's RemoteMessage, read from the extras of the Intent that delivers it.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class b {

    private final Bundle extras;

    b(Bundle extras) {
        this.extras = extras;
    }

    public String a() {
        return extras.getString("from");
    }

    /**
     * Unlike the library's RemoteMessage, the data here is every extra except from and body, each
     * read with getString.
     */
    public Map<String, String> b() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            if (!key.equals("from") && !key.equals("body")) {
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    public a c() {
        return extras.containsKey("body") ? new a(extras.getString("body")) : null;
    }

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
