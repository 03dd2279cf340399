// Stand-in for the ad service's MobileAds: there is no ad service here, so starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class h {

    public static void a(Context context, String appId) {
    }
}
