/*
 * Static on/off logger that writes to Android's info log under a shared tag and filters messages
 * by a global severity threshold. Every overload funnels into the tag, severity and message
 * version. The exception overload logs the exception text and then each stack frame at severity 0.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class Logger {
	public static final String TAG = "jimbalaya";
	private static boolean mEnabled = false;
	/**
	 * This defaults to 0, so only severity 0 or lower passes until setSeverity is called.
	 */
	private static int mSeverity;

	public static void setEnabled(boolean enable)
	{
		mEnabled = enable;
	}
	
	public static void setSeverity(int severity)
	{
		mSeverity = severity;
	}
	
	public static void l(String tag, int severity, String msg)
	{
		// skip if logging is disabled or message is too severe
		if (!mEnabled || (severity > mSeverity) || (msg == null))
		{
			return;
		}

		String logTag = TAG;
		if (tag != null) {
			logTag += "-" + tag;
		}
		
		// split long messages into chunks of at most 130 chars
		int length = 130;
		for (int i = 0; i < msg.length(); i += length) {
			// A 300-character message is logged as chunks 0–130, 130–260 and 260–300. An empty
			// message logs nothing.
			int end = i + length < msg.length() ? i + length : msg.length();
			Log.i(logTag, msg.substring(i, end));
		} 
	}
	
	public static void l(int severity, String msg)
	{
		l(null, severity, msg);
	}

	public static void l(String msg)
	{
		l(0, msg);
	}

	public static void l(Exception e)
	{
		if (mEnabled)
		{
			// get exception info
			l(e.toString());
			StackTraceElement[] elements = e.getStackTrace();
			if (elements != null)
			{
				for (StackTraceElement element : elements)
				{
					if (element != null)
					{
						l(element.toString());
					}
				}
			}
		}
	}

}
