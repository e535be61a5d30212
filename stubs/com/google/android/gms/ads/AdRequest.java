// Stand-in for the outside Google Mobile Ads library. Ads are a service not
// rebuilt here: a request only records its settings and loads nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private final String testDevice;
    private final boolean childDirected;

    private AdRequest(String testDevice, boolean childDirected) {
        this.testDevice = testDevice;
        this.childDirected = childDirected;
    }

    public static class Builder {
        private String testDevice;
        private boolean childDirected;

        public Builder addTestDevice(String id) {
            testDevice = id;
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean b) {
            childDirected = b;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevice, childDirected);
        }
    }
}
