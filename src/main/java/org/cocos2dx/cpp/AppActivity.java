/*
 * Each creation schedules one wake-up alarm a day ahead that broadcasts to
 * AlarmManagerBroadcastReceiver. Because the PendingIntent is identical on every launch,
 * relaunching moves the pending alarm instead of adding another.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

/** The launcher activity: a plain stand-in for the game engine's, which is not here. */
public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first; Android throws SuperNotCalledException if a subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // Request code 0 with FLAG_UPDATE_CURRENT: a later start moves this one alarm.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmManagerBroadcastReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarmIntent);
    }
}
