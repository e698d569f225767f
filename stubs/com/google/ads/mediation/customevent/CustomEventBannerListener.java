/* Stand-in for the AdMob SDK's listener that the mediation host hands to a custom event banner. */
package com.google.ads.mediation.customevent;

import android.view.View;

public interface CustomEventBannerListener {
	void onReceivedAd(View view);

	void onFailedToReceiveAd();
}
