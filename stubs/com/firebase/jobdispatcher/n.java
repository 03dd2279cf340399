// Stand-in for FirebaseJobDispatcher's JobParameters: the job's tag.
package com.firebase.jobdispatcher;

public class n {

    final String tag;

    n(String tag) {
        this.tag = tag;
    }
}
