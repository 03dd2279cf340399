// Stand-in for FirebaseJobDispatcher: it hands each job to its driver.
package com.firebase.jobdispatcher;

public class e {

    private final g driver;

    public e(g driver) {
        this.driver = driver;
    }

    public m.a a() {
        return new m.a();
    }

    public void a(m job) {
        driver.a(job);
    }
}
