// Stand-in for Firebase Cloud Messaging's service: the host starts it with a message in the Intent's extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a(new b(intent.getExtras()));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void a(b message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
