// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: there is no push server, so a topic is only logged.
package com.google.firebase.messaging;

import android.util.Log;

public class a {

    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public void a(String topic) {
        Log.d("FirebaseMessaging", "Subscribed to topic: " + topic);
    }
}
