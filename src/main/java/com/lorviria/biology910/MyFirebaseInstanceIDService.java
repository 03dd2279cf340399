package com.lorviria.biology910;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Called when the InstanceID token is refreshed.
     */
    @Override
    public void a() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.a().d();
        // The full token is written to the debug log.
        Log.d(TAG, "Refreshed token: " + refreshedToken);

        // sendRegistrationToServer has an empty body, so the log is the only place the token goes.
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Placeholder for handing the token to a server; does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
