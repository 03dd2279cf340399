/*
 * Sets up the main screen: it subscribes to six messaging topics, passes any "url" extra to an
 * external viewer, and loads a banner and interstitialAd with their requests. It also lists
 * fourteen chapter labels, and a tap on one opens List_detail with that label. A background thread
 * replays a bounce animation on the banner through the UI thread, while the options menu and the
 * floating button launch share, store, mail and web intents. onCreate assigns interstitialAd and
 * onBackPressed reads it, so back handling depends on onCreate having run first.
 */
package com.lorviria.biology910;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.a.d;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.h;

public class MainActivity extends d {

    /**
     * Loaded once in onCreate from R.anim.bounce and shared with the background thread, which
     * starts it on the banner each cycle.
     */
    Animation animation;
    /**
     * Stays null until onCreate builds it with this activity, sets the int_1 string on it and
     * passes it a request.
     */
    g interstitialAd = null;

    @Override
    public void onBackPressed()
    {
        // When a() returns true, b() is called and a listener is attached whose a() callback
        // finishes this activity. The press is not passed to the superclass in that case, so
        // closing waits for that callback.
        if (interstitialAd.a())
        {
            interstitialAd.b();
            interstitialAd.a(new a_2() {
                @Override
                public void a(){
                    super.a();
                    finish();
                }
            });

        }
        else
        {
            // Only when a() returns false does the default back handling run.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("জীববিজ্ঞান (৯ম-১০ম শ্রেণী)");

        // Six calls on the object returned by a(), each passing one topic string, among them the
        // package name and "all".
        com.google.firebase.messaging.a.a().a("com.lorviria.biology910");
        com.google.firebase.messaging.a.a().a("biology");
        com.google.firebase.messaging.a.a().a("ssc");
        com.google.firebase.messaging.a.a().a("science");
        com.google.firebase.messaging.a.a().a("book");
        com.google.firebase.messaging.a.a().a("all");

        // When present, the "url" extra goes to whatever app handles ACTION_VIEW for it, and this
        // activity is then asked to finish.
        String url=getIntent().getStringExtra("url");
        if( url != null) {
            Intent in = new Intent(Intent.ACTION_VIEW);
            in.setData(Uri.parse(url));
            startActivity(in);
            finish();
        }

        // Called with the banner string before either ad object below is given a request.
        h.a(getApplicationContext(),getString(R.string.banner));
        final AdView bannerAd = (AdView) findViewById(R.id.banner1);
        c_2 adRequest = new c_2.a().a();
        bannerAd.a(adRequest);

        // The banner request has already been issued by this point. This check only hides the
        // banner and shows a Bengali toast when getActiveNetworkInfo returns null, that is, when
        // no network is active right now.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo == null)
        {
            bannerAd.setVisibility(View.GONE);
            Toast.makeText(getBaseContext(), "ইন্টারনেট কানেকশান চালু করুণ", Toast.LENGTH_LONG).show();
        }

        animation = AnimationUtils.loadAnimation(this,R.anim.bounce);
        // num starts at 0 and the loop runs while num <= 100, so the bounce is posted 101 times
        // with a 6000 ms sleep after each, about 606 seconds in all. The animation is started
        // through runOnUiThread because views may only be touched on the UI thread.
        Thread thread = new Thread(){

            @Override
            public void run() {
                float num = 0;
                while (num <= 100)
                {
                    try {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                bannerAd.startAnimation(animation);
                            }

                        });
                        sleep(6000);
                        num++;

                    }

                    catch (InterruptedException e)
                    {
                        // An interrupt ends the loop at once, skipping the remaining cycles.
                        e.printStackTrace();
                        break;
                    }
                }

            }

        };
        thread.start();


        interstitialAd = new g(this);
        interstitialAd.a(getString(R.string.int_1));
        c_2 adRequest1 = new c_2.a().a();
        interstitialAd.a(adRequest1);

        ListView lv=(ListView)findViewById(R.id.listView1);
        // Fourteen labels, each a chapter number and a title joined by a newline. A tap sends the
        // whole label on, newline included.
        String[] books={"অধ্যায় - ১: \nজীবন পাঠ","অধ্যায় - ২: \nজীব কোষ ও টিস্যু","অধ্যায় - ৩: \nকোষ বিভাজন","অধ্যায় - ৪: \nজীবনীশক্তি","অধ্যায় - ৫: \nখাদ্য, পুষ্টি এবং পরিপাক","অধ্যায় - ৬: \nজীবে পরিবহণ","অধ্যায় - ৭: \nগ্যাসীয় বিনিময়","অধ্যায় - ৮: \nমানব রেচন","অধ্যায় - ৯: \nদৃঢ়তা প্রদান ও চলন","অধ্যায় - ১০: \nসমন্বয়","অধ্যায় - ১১: \nজীবের প্রজনন","অধ্যায় - ১২: \nজীবের বংশগতি ও বিবর্তন","অধ্যায় - ১৩: \nজীবের পরিবেশ","অধ্যায় - ১৪: \nজীব প্রযুক্তি"};
        // Each string is bound to the listText1 view inside a list_view_row1 row.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, R.layout.list_view_row1, R.id.listText1,books);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new ListItemClickListener());


        FloatingActionButton myFab = (FloatingActionButton) findViewById(R.id.fab);
        myFab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://links.example/more-apps"));
                startActivity(intent);
                Toast.makeText(getBaseContext(), "আরও বইয়ের অ্যাপ ডাউনলোড করুণ", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled case returns true to mark the item consumed, and ids with no case go to the
        // superclass.
        int id = item.getItemId();
        switch (id)
        {
            case R.id.share:
                // A chooser lets the user pick any app that accepts plain-text ACTION_SEND.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "নবম-দশম শ্রেণীর জীববিজ্ঞান বই মোবাইলে পড়তে চাও ? - গুগল প্লে ষ্টোর থেকে অ্যাপটি ডাউনলোড কর:\nhttps://play.google.com/store/apps/details?id=com.lorviria.biology910");
                startActivity(Intent.createChooser(sharingIntent, "Share with"));
                return true;

            case R.id.rate:
                Intent ratingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorviria.biology910"));
                startActivity(ratingIntent);
                Toast.makeText(getBaseContext(), "৫ স্টার রেটিং দিন", Toast.LENGTH_LONG).show();
                return true;

            case R.id.feed:
                Intent in = new Intent(Intent.ACTION_SEND);
                in.setType("text/email");
                in.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@apps.example"});
                in.putExtra(Intent.EXTRA_SUBJECT, "Feedback from Biology App");
                in.putExtra(Intent.EXTRA_TEXT,"Hello , \n");
                startActivity(Intent.createChooser(in, "Send Feedback:"));
                return true;

            case R.id.fb:
                Intent intent = null;
                try {
                    this.getPackageManager().getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/1234567890")); //Trys to make intentfor FB
                } catch (Exception e) {
                    String name = "examplepage";
                    intent = new Intent(Intent.ACTION_VIEW);
                    String uri = "https://facebook.com/" + name;
                    intent.setData(Uri.parse(uri));
                }
                startActivity(intent);
                return true;

            case R.id.more:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:ExampleStudio")));
                return true;

            case R.id.exit:
                // A home-category main intent brings up the launcher; this activity itself is not
                // finished here.
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Declared as an inner class so it can pass MainActivity.this as the context of the Intent.
     */
    public class ListItemClickListener implements AdapterView.OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View v, int position, long arg3) {
            // The label is read from the tapped row's own TextView rather than from the array by
            // position, so it is exactly what the adapter bound to that row.
            TextView tv = (TextView)v.findViewById(R.id.listText1);
            String selectedItem = tv.getText().toString();
            Intent i = new Intent(MainActivity.this, List_detail.class);
            // For the first row, List_detail receives the chapter 1 label with its embedded
            // newline under the key selected-item.
            i.putExtra("selected-item", selectedItem);
            startActivity(i);
        }
    }
}
