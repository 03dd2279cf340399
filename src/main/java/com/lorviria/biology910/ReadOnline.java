/*
 * Shows a document whose address arrives in the "PDF" extra, loading it in a WebView through the
 * Google Docs viewer, with a banner that is hidden after one minute. interstitialAd is built in
 * onCreate with the int_3 string. onBackPressed then uses it the same way as on the main screen:
 * when a() is true, finishing is left to the listener callback.
 */
package com.lorviria.biology910;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;

public class ReadOnline extends Activity {

    c_2 adRequest;
    WebView webView;
    WebSettings webSettings;
    g interstitialAd = null;

    @Override
    public void onBackPressed() {
        if (interstitialAd.a()) {
            interstitialAd.b();
            interstitialAd.a(new a_2() {
                @Override
                public void a() {
                    super.a();
                    finish();
                }
            });
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_online);

        String pdfUrl=getIntent().getStringExtra("PDF");

        h.a(getApplicationContext(),getString(R.string.banner));
        final AdView adView = (AdView) findViewById(R.id.adView1);
        c_2 bannerRequest = new c_2.a().a();
        adView.a(bannerRequest);

        Handler handler=new Handler();
        Runnable r=new Runnable()
        {
            public void run() {
                adView.setVisibility(View.GONE);
            }
        };
        // At 60000 ms the banner leaves the layout one minute after creation. The Handler was
        // created on the UI thread, so the runnable also runs there.
        handler.postDelayed(r,60000);


        interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.int_3));
        adRequest = new c_2.a().a();
        interstitialAd.a(adRequest);

        webView = (WebView)findViewById(R.id.webView);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        // A cached copy is used whenever one exists, even if it has expired, and the network is
        // used only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The document address is appended as it is, without encoding, as the url parameter of the
        // viewer page, and the viewer page runs with the JavaScript enabled above.
        webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + pdfUrl);
    }
}
