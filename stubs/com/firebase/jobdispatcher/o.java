// Stand-in for FirebaseJobDispatcher's JobService: started with a job's tag, it runs a(n) and stops when that returns false.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class o extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!a(new n(intent.getStringExtra("tag")))) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    public abstract boolean a(n jobParameters);

    /**
     * The library calls this on stop. This stub never does.
     */
    public abstract boolean b(n jobParameters);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
