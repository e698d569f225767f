/* Stand-in for the AdMob SDK's mediation request, which the mediation host hands to a custom event. */
package com.google.ads.mediation;

public class MediationAdRequest {
}
