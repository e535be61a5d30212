// Stand-in for the outside Google Mobile Ads library. Ads are a service not
// rebuilt here: a request carries nothing and loads nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String id) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean b) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
