package com.elrovik.directnaukri.Jobs;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.elrovik.directnaukri.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Turns each incoming FCM message's notification title and body into a local notification that
 * opens JobMainActivity; a data-only message posts none.
 */
public class FirebaseNotification extends FirebaseMessagingService {



    public FirebaseNotification(){

    }


    private void firebaseNotification(String title, String desc){

        Intent intent = new Intent(this, JobMainActivity.class);
        // Request code 100 with FLAG_CANCEL_CURRENT cancels the previous PendingIntent each time,
        // so only the latest notification's tap intent stays valid. Android 12 and later also need FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 100,intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

       // On Android 8.0 and later, a notification posts only if a channel with this ID has been
       // created, so it is created here (creating it again changes nothing).
       NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder("firebaseChannel", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.js_channel_name)).build());
       NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"firebaseChannel");
        notificationBuilder.setSmallIcon(R.drawable.dlogo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(desc);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        // The fixed ID 1 makes each new message replace the previous notification instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(1,notificationBuilder.build());
    }


    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        if (remoteMessage.getNotification() != null) {
            firebaseNotification(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
        }
    }

}
