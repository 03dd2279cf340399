// Stand-in for the ad service's InterstitialAd: it has no ad screen, so a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {

    private boolean loaded;
    private a_2 listener;

    public g(Context context) {
    }

    public void a(String adUnitId) {
    }

    /**
     * Loads at once. Real loads are asynchronous.
     */
    public void a(c_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.a();
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }
}
