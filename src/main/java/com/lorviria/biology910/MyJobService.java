/*
 * A job service that the messaging service schedules under the tag my-job-tag; a() logs and
 * returns false, b() just returns false.
 */
package com.lorviria.biology910;

import android.util.Log;

import com.firebase.jobdispatcher.n;
import com.firebase.jobdispatcher.o;

public class MyJobService extends o {
    private static final String TAG = "MyJobService";

    @Override
    public boolean a(n jobParameters) {
        Log.d(TAG,"Performing long running task in scheduled job");
        return false;
    }


    @Override
    public boolean b(n jobParameters) {
        return false;
    }
}
