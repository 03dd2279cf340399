package com.lorviria.biology910;

import android.util.Log;

import com.firebase.jobdispatcher.e;
import com.firebase.jobdispatcher.g;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.b;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

        @Override
        public void a(b remoteMessage) {
            Log.d(TAG, "From: " + remoteMessage.a());

            // Check if message contains a data payload.
            if (remoteMessage.b().size() > 0) {
                Log.d(TAG, "Message data payload: " + remoteMessage.b());

                // A job is scheduled only when the data map is non-empty; messages carrying only a
                // notification are just logged.
                scheduleJob();
            }

            // Check if message contains a notification payload.
            if (remoteMessage.c() != null) {
                // c() is checked for null above because the body is read through it.
                Log.d(TAG, "Message Notification Body: " + remoteMessage.c().a());
            }
        }

        /**
         * Schedule a job using FirebaseJobDispatcher.
         */
        private void scheduleJob() {
            // A new dispatcher is built on every call; the job is keyed by the fixed tag below.
            e dispatcher = new e(new g(this));
            dispatcher.a(dispatcher.a()
                    .a(MyJobService.class) // the JobService that will be called
                    .a("my-job-tag")        // uniquely identifies the job
                    .j());
        }


}
