// Stand-in for the outside Google Mobile Ads library. Ads are a service not
// rebuilt here: nothing is ever loaded, so the app's no-ad path runs.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
