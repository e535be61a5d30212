// Stand-in for the outside Google Mobile Ads library. Ads are a service not
// rebuilt here: this banner stays an empty view and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest r) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
