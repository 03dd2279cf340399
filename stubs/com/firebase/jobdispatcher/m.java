// Stand-in for FirebaseJobDispatcher's Job and its builder.
package com.firebase.jobdispatcher;

public class m {

    final Class<? extends o> service;
    final String tag;

    m(Class<? extends o> service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    public static class a {

        private Class<? extends o> service;
        private String tag;

        public a a(Class<? extends o> service) {
            this.service = service;
            return this;
        }

        public a a(String tag) {
            this.tag = tag;
            return this;
        }

        public m j() {
            return new m(service, tag);
        }
    }
}
