/*
 * Checks AdMobBanner as an AdMob custom event. A request hands the listener a sized banner view,
 * and a later request reuses that view and sends failure callbacks to the newer listener.
 */
package com.tapfortap;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import com.google.ads.AdSize;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventBannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The test plays AdMob mediation, which hands the custom event its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class AdMobBannerTest {

	static class Host implements CustomEventBannerListener {
		View received;
		int failures;

		public void onReceivedAd(View view) {
			received = view;
		}

		public void onFailedToReceiveAd() {
			failures++;
		}
	}

	@Test
	public void bannerIsSizedLoadedAndReusedForTheNextListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdMobBanner banner = new AdMobBanner();
		Host first = new Host();
		banner.requestBannerAd(first, activity, "label", "id", new AdSize(320, 50), new MediationAdRequest());

		View view = first.received;
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		// Under hdpi the density is 1.5, so 320 by 50 becomes 480 by 75 pixels, and AdView's
		// onMeasure reports any width and height set on it whatever the measure spec.
		assertEquals(480, view.getMeasuredWidth());
		assertEquals(75, view.getMeasuredHeight());
		banner.didFailToReceiveAd("no fill");
		assertEquals(1, first.failures);

		Host second = new Host();
		banner.requestBannerAd(second, activity, "label", "id", new AdSize(300, 250), new MediationAdRequest());
		assertSame(view, second.received);
		banner.didFailToReceiveAd("no fill");
		assertEquals(1, second.failures);
		// The failure after the second request reaches only the second listener, and the first
		// count stays at 1.
		assertEquals(1, first.failures);
	}
}
