// Stand-in for FirebaseJobDispatcher's Google Play driver: it runs a job at once by starting its JobService.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public class g {

    private final Context context;

    public g(Context context) {
        this.context = context;
    }

    void a(m job) {
        context.startService(new Intent(context, job.service).putExtra("tag", job.tag));
    }
}
