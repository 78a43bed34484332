/*
 * Runs the whole reminder path under Robolectric. Launching AppActivity must leave exactly one
 * alarm, and firing that alarm must post exactly one notification. Tapping the notification must
 * then reopen the app's launch activity with CLEAR_TOP set.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startSetsAlarmWhoseNotificationOpensTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taken before launch, so a trigger time computed later in onCreate as now plus a day
        // cannot be smaller.
        long dayAhead = System.currentTimeMillis() + AlarmManager.INTERVAL_DAY;
        Robolectric.buildActivity(AppActivity.class, launch).setup();
        // The second launch checks that the same request code with FLAG_UPDATE_CURRENT replaces
        // the first alarm rather than stacking one.
        Robolectric.buildActivity(AppActivity.class, launch).setup();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() >= dayAhead);
        PendingIntent alarm = alarms.getNextScheduledAlarm().operation;
        alarm.send();
        // Sending twice while expecting a single notification checks that a repeat broadcast does
        // not add a second notification.
        alarm.send();
        // Broadcasts are delivered on the main looper, which must be drained before notifications
        // exist.
        ShadowLooper.idleMainLooper();

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(0);
        assertEquals("A free gift is waiting for you", shadowOf(notification).getContentText());
        notification.contentIntent.send();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(launch.getComponent(), started.getComponent());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
