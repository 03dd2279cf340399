// Stand-in for the ad service's AdListener.
package com.google.android.gms.ads;

public abstract class a_2 {

    public void a() {
    }
}
