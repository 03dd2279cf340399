package com.lorviria.biology910;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsWithTheFourteenChaptersAndTheTopics() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("জীববিজ্ঞান (৯ম-১০ম শ্রেণী)", activity.getTitle().toString());
        ListAdapter chapters = ((ListView) activity.findViewById(R.id.listView1)).getAdapter();
        assertEquals(14, chapters.getCount());
        for (int i = 0; i < 14; i++) {
            String number = "";
            for (char c : String.valueOf(i + 1).toCharArray()) {
                number += (char) (c - '0' + '০');
            }
            assertTrue(chapters.getItem(i).toString().startsWith("অধ্যায় - " + number + ": \n"));
        }
        assertEquals("অধ্যায় - ১৪: \nজীব প্রযুক্তি", chapters.getItem(13));
        assertEquals(View.GONE, activity.findViewById(R.id.banner1).getVisibility());
        assertEquals("ইন্টারনেট কানেকশান চালু করুণ", ShadowToast.getTextOfLatestToast());

        String topics = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseMessaging")) {
            topics += item.msg.substring(item.msg.indexOf(": ") + 2) + " ";
        }
        assertEquals("com.lorviria.biology910 biology ssc science book all ", topics);
    }
}
