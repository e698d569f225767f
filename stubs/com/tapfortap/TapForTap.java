/* Stand-in for the Tap for Tap ad SDK: it keeps the app id and the check-in here, no ad server is reached. */
package com.tapfortap;

import android.content.Context;

public class TapForTap {

	static String appId;
	static boolean checkedIn;

	public static void setDefaultAppId(String id) {
		appId = id;
	}

	public static void checkIn(Context context) {
		checkedIn = true;
	}
}
