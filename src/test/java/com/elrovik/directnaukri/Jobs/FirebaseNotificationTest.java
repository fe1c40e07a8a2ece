/*
 * Feeds two messages to the FirebaseNotification service under Robolectric and inspects
 * NotificationManager. A data-only message must post nothing, while a notification message must
 * create the "firebaseChannel" channel and post notification 1 with the message's title and body.
 * Tapping that notification must open JobMainActivity.
 */
package com.elrovik.directnaukri.Jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationTest {

    @Test
    public void pushMessagePostsANotificationThatOpensTheJobsHome() {
        // Only create is run; onMessageReceived is then called directly, as the messaging library
        // would call it.
        FirebaseNotification service = Robolectric.buildService(FirebaseNotification.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A data-only message carries no notification to show.
        Bundle data = new Bundle();
        data.putString("jobId", "j1");
        service.onMessageReceived(new RemoteMessage(data));
        // Id 1 is where the service posts, so nothing under it means nothing was shown.
        assertNull(shadowOf(manager).getNotification(1));
        // A notification message as FCM delivers it.
        Bundle message = new Bundle();
        // With the gcm.n.* keys RemoteMessage exposes a notification with this title and body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New jobs today");
        message.putString("gcm.n.body", "12 new jobs in Pune");
        service.onMessageReceived(new RemoteMessage(message));

        // The channel exists once a notification has been posted on it.
        assertNotNull(manager.getNotificationChannel("firebaseChannel"));
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals("firebaseChannel", notification.getChannelId());
        assertEquals("New jobs today", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("12 new jobs in Pune", notification.extras.getString(Notification.EXTRA_TEXT));
        // The shadow exposes the saved intent of the PendingIntent so its target activity can be
        // checked.
        assertEquals(JobMainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
