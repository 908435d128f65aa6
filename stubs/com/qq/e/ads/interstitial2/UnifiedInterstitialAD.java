// Stand-in for the GDT ad SDK's interstitial ad (no registry here serves the SDK, and an ad
// service is not rebuilt). It shows nothing: it only reports the SDK's callbacks to its listener.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.Map;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    /**
     * The activity and both IDs are ignored; the real SDK uses the IDs to request a placement's
     * ad.
     */
    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** Reports the ad as received at once. */
    public void loadAD() {
        listener.onADReceive();
    }

    /** Reports the ad as opened, then as exposed. */
    public void show() {
        listener.onADOpened();
        listener.onADExposure();
    }

    /** The stand-in has no extra data, such as a click URL. */
    public Map<String, Object> getExt() {
        return null;
    }

    /** Releases the ad. The stand-in holds only its listener, so it drops that. */
    public void destroy() {
        listener = null;
    }
}
