// Stand-in for FirebaseJobDispatcher's Job and its builder.
package com.firebase.jobdispatcher;

public class m {

    Class<? extends o> service;
    String tag;

    public static class a {

        private final m job = new m();

        public a a(Class<? extends o> service) {
            job.service = service;
            return this;
        }

        public a a(String tag) {
            job.tag = tag;
            return this;
        }

        /**
         * Unlike the library's builder, j() returns the same job object on every call instead of a
         * new one.
         */
        public m j() {
            return job;
        }
    }
}
