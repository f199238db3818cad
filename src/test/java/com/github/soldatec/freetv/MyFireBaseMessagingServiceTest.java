/*
 * Feeds the messaging service messages built from bundles and reads back what the notification
 * manager received. The "gcm.n." keys make the RemoteMessage carry a notification with that title
 * and body. The second test sends only a data key, and nothing may be posted.
 */
package com.github.soldatec.freetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessagingServiceTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up service.
     */
    private final MyFireBaseMessagingService service = Robolectric.setupService(MyFireBaseMessagingService.class);

    @Test
    public void notificationMessagePostsANotificationThatOpensMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "새 채널");
        bundle.putString("gcm.n.body", "EBS KIDS가 추가되었습니다");
        service.onMessageReceived(new RemoteMessage(bundle));

        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("새 채널", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("EBS KIDS가 추가되었습니다", notification.extras.getString(Notification.EXTRA_TEXT));
        // The channel id must match the one the service posts to; on Android O and later, a
        // notification needs a channel.
        assertEquals("Channel Id", notification.getChannelId());
        // The tap action must be an intent aimed at MainActivity, so tapping the notification
        // opens the app.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("channel", "YTN");
        service.onMessageReceived(new RemoteMessage(bundle));

        assertTrue(notifications().isEmpty());
    }

    private List<Notification> notifications() {
        // The notification manager comes from the service's own context, so it is the one the
        // service posted to.
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}
