/*
 * Adapts AdView to AdMob's custom-event banner interface: each request loads ads into a single
 * AdView, and AdView's callbacks are passed on to the listener from the latest request.
 */
package com.tapfortap;

import android.app.Activity;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBanner;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

public class AdMobBanner implements AdView.AdViewListener, CustomEventBanner {
	
	private AdView adView;
	private CustomEventBannerListener listener;
	
	@Override
	public void requestBannerAd(CustomEventBannerListener customEventBannerListener,
			Activity activity,	String label, String serverParameter,
			AdSize adSize, MediationAdRequest mediationAdRequest) {
		
		// The view is built once, so the size from the first request stays even if later requests
		// pass another size.
		if (adView == null) {
			adView = new AdView(activity);
			adView.setWidth(adSize.getWidthInPixels(activity));
			adView.setHeight(adSize.getHeightInPixels(activity));
			adView.setListener(this);
			adView.autoRollover = false;
		}			

		// Stored before loadAds so the callbacks reach this request's listener.
		listener = customEventBannerListener;
		adView.loadAds();
		
	}

	@Override
	public void didReceiveAd() {
		// The AdView itself is handed back as the banner to show.
		listener.onReceivedAd(adView);
	}

	@Override
	public void didFailToReceiveAd(String errorMessage) {
		listener.onFailedToReceiveAd();
	}
	

}
