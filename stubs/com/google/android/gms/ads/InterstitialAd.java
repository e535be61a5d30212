// Stand-in for the outside Google Mobile Ads library. Ads are a service not
// rebuilt here: no interstitial is ever loaded, so the app's no-ad path runs.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;

    public InterstitialAd(Context c) {
        context = c;
    }

    public void setAdListener(AdListener l) {
        listener = l;
    }

    public void loadAd(AdRequest r) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Never loaded, so there is nothing to show and onAdClosed is never called.
    }
}
