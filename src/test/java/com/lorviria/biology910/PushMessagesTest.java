/*
 * Drives the push-message services by starting them with Intents and reading their log output. A
 * data message must schedule and run MyJobService, a notification-only message must schedule
 * nothing, and a token refresh must log the device token.
 */
package com.lorviria.biology910;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {

    /**
     * Collects only the message texts logged under one tag, in order, so whole log sequences can
     * be compared as lists.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void dataMessageSchedulesMyJobServiceWhichRuns() {
        // Extras other than from and body count as the message data, so chapter=3 becomes the
        // payload {chapter=3}.
        Intent message = new Intent().putExtra("from", "/topics/biology").putExtra("chapter", "3");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertEquals(Arrays.asList("From: /topics/biology", "Message data payload: {chapter=3}"), logged("MyFirebaseMsgService"));

        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        assertEquals("my-job-tag", job.getStringExtra("tag"));
        MyJobService service = Robolectric.buildService(MyJobService.class, job).create().startCommand(0, 1).get();
        assertEquals(Arrays.asList("Performing long running task in scheduled job"), logged("MyJobService"));
        // The service stopping itself shows that its job method returned false.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void messageWithoutDataSchedulesNothingAndLogsItsNotification() {
        // Only from and body are given, so the data map is empty and no job is scheduled.
        Intent message = new Intent().putExtra("from", "/topics/all").putExtra("body", "নতুন অধ্যায়");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        assertEquals(Arrays.asList("From: /topics/all", "Message Notification Body: নতুন অধ্যায়"), logged("MyFirebaseMsgService"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void tokenRefreshLogsThisDevicesToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
        // The token comes from a single shared instance, so the test reads the same value the
        // service logged.
        assertEquals(Arrays.asList("Refreshed token: " + FirebaseInstanceId.a().d()), logged("MyFirebaseIIDService"));
    }
}
