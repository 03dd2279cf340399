/*
 * Runs the app's screens under Robolectric and checks what they show and which Intents they start.
 * The checks cover the chapter list, the chapter screen and PDF reader, the menu and
 * floating-button links, a notification link, and back-press handling. Helpers build an activity
 * through its full setup and pop the next Intent it started, so each check reads the Intent made
 * by the action just before it.
 */
package com.lorviria.biology910;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String PDF_3 = "https://books.example/biology910/3.pdf";

    /**
     * setup() runs create, start and resume, so onCreate work such as filling the list, toasts and
     * topic subscriptions is done on return.
     */
    private static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so repeated calls see successive
     * launches rather than the same one.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(MainActivity activity, Menu menu, int item) {
        activity.onOptionsItemSelected(menu.findItem(item));
        Intent intent = started(activity);
        // When the started Intent carries another under EXTRA_INTENT, as a chooser does, the inner
        // one is returned, so the test checks the share or email request itself.
        return intent.hasExtra(Intent.EXTRA_INTENT) ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void launcherStartsWithTheFourteenChaptersAndTheTopics() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // No active network is set before launch, which is why the banner is expected to be gone
        // and the connection toast shown.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity activity = start(MainActivity.class, launch);

        assertFalse(activity.isFinishing());
        assertEquals("জীববিজ্ঞান (৯ম-১০ম শ্রেণী)", activity.getTitle().toString());
        ListAdapter chapters = ((ListView) activity.findViewById(R.id.listView1)).getAdapter();
        assertEquals(14, chapters.getCount());
        assertEquals("অধ্যায় - ১: \nজীবন পাঠ", chapters.getItem(0));
        assertEquals("অধ্যায় - ১৪: \nজীব প্রযুক্তি", chapters.getItem(13));
        assertEquals(View.GONE, activity.findViewById(R.id.banner1).getVisibility());
        assertEquals("ইন্টারনেট কানেকশান চালু করুণ", ShadowToast.getTextOfLatestToast());
        String topics = "";
        // Each log line reads "Subscribed to topic: X"; the text after ": " plus a space is
        // appended, so subscriptions to biology then ssc build "biology ssc " in call order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseMessaging")) {
            topics += item.msg.substring(item.msg.indexOf(": ") + 2) + " ";
        }
        assertEquals("com.lorviria.biology910 biology ssc science book all ", topics);
    }

    @Test
    public void chapterRowOpensItsPdfInReadOnline() {
        MainActivity main = start(MainActivity.class, null);
        // Row 2 is the third chapter, so its detail title carries "৩" and the reader must get
        // PDF_3.
        shadowOf((ListView) main.findViewById(R.id.listView1)).performItemClick(2);
        Intent detail = started(main);
        assertEquals(List_detail.class.getName(), detail.getComponent().getClassName());
        assertEquals("অধ্যায় - ৩: \nকোষ বিভাজন", detail.getStringExtra("selected-item"));

        List_detail chapter = start(List_detail.class, detail);
        assertEquals(detail.getStringExtra("selected-item"), ((TextView) chapter.findViewById(R.id.chapterTitle)).getText().toString());
        chapter.findViewById(R.id.readOnline).performClick();
        Intent read = started(chapter);
        assertEquals(ReadOnline.class.getName(), read.getComponent().getClassName());
        assertEquals(PDF_3, read.getStringExtra("PDF"));

        ReadOnline reader = start(ReadOnline.class, read);
        assertEquals("http://docs.google.com/gview?embedded=true&url=" + PDF_3, shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl());
        // After 59 seconds the ad view is still visible, and one more second hides it, which pins
        // its removal to the 60-second mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(View.VISIBLE, reader.findViewById(R.id.adView1).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, reader.findViewById(R.id.adView1).getVisibility());
    }

    @Test
    public void optionsMenuAndFloatingButtonOpenTheirLinks() {
        MainActivity activity = start(MainActivity.class, null);
        // A popup menu supplies an empty Menu for onCreateOptionsMenu to fill, so items can then
        // be looked up by id.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);

        Intent share = chosen(activity, menu, R.id.share);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\nhttps://play.google.com/store/apps/details?id=com.lorviria.biology910"));
        assertEquals("market://details?id=com.lorviria.biology910", chosen(activity, menu, R.id.rate).getDataString());
        assertEquals("৫ স্টার রেটিং দিন", ShadowToast.getTextOfLatestToast());
        assertEquals("feedback@apps.example", chosen(activity, menu, R.id.feed).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("https://facebook.com/examplepage", chosen(activity, menu, R.id.fb).getDataString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(activity.getPackageManager()).installPackage(facebook);
        assertEquals("fb://page/1234567890", chosen(activity, menu, R.id.fb).getDataString());
        assertEquals("market://search?q=pub:ExampleStudio", chosen(activity, menu, R.id.more).getDataString());
        assertTrue(chosen(activity, menu, R.id.exit).hasCategory(Intent.CATEGORY_HOME));

        activity.findViewById(R.id.fab).performClick();
        assertEquals("https://links.example/more-apps", started(activity).getDataString());
        assertEquals("আরও বইয়ের অ্যাপ ডাউনলোড করুণ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationLinkIsOpenedAndMainActivityFinishes() {
        // A url extra, as a notification supplies, makes MainActivity open that link and finish
        // instead of staying open.
        MainActivity activity = start(MainActivity.class, new Intent().putExtra("url", "https://links.example/news"));
        assertEquals("https://links.example/news", started(activity).getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesWhenItCloses() {
        // Both activities get the same check: a back press alone does not finish, because the ad's
        // close callback is posted to the main looper and runs only when the looper is idled.
        for (Activity activity : new Activity[] {start(MainActivity.class, null), start(ReadOnline.class, new Intent())}) {
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
