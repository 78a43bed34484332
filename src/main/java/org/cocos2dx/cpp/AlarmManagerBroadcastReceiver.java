/*
 * Shows a notification whenever this receiver gets a broadcast, telling the player that a free
 * gift is waiting. Tapping the notification opens AppActivity.
 */
package org.cocos2dx.cpp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.pelmera.wunderrun.R;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {

    	
    	Intent resultIntent = new Intent(context, AppActivity.class);
    	// If AppActivity is already in the task, the activities above it are cleared, so a tap
    	// returns to that instance instead of stacking a new one.
    	resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
    	// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
    	// intent on each broadcast.
    	PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0 , resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT); 
    	Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
    	Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder mBuilder =
		        new NotificationCompat.Builder(context)
		        .setSmallIcon(R.drawable.icon)
		        .setContentTitle("Wunder Run")
		        .setLargeIcon(bm)
		        .setContentText("A free gift is waiting for you")
		        .setAutoCancel(true)		          
		        .setSound(soundUri)
		        .setContentIntent(pendingIntent);
		NotificationManager notifier = 
		(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// The fixed id 0 makes each new notification replace any earlier one still showing.
		// Auto-cancel removes it once tapped.
		notifier.notify(0, mBuilder.build());
    }
}
