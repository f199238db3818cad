/*
 * Turns each incoming Firebase Cloud Messaging message that has a notification part into a local
 * system notification that opens MainActivity when tapped. onMessageReceived builds the
 * notification, registers its channel on Android O and later, and then posts it. onNewToken
 * ignores the new registration token.
 */
package com.github.soldatec.freetv;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFireBaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages carry no notification part, so they are skipped and nothing is shown.
        if(remoteMessage.getNotification() != null) {
            String message = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this pending intent fire only once, and request code 0 is used
            // for every message.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The channel id here has to match the channel created below, because on Android O and
            // later a notification posted to a channel that does not exist is not shown.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "Channel Id")
                    .setSmallIcon(R.drawable.icon_basic)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

            // 오레오 버전 이상은 Notification Channel 등록 요함
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This runs on every message, but creating a channel whose id already exists does
                // not add a second channel.
                notificationManager.createNotificationChannel(new NotificationChannel("Channel Id", "Channel Name", NotificationManager.IMPORTANCE_HIGH));
            }

            // With the fixed id 0, each new message replaces the notification that is already
            // showing instead of adding another one.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
