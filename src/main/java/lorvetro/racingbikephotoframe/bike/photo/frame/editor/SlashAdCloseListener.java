/*
 * Forwards the closing of an ad to the slash screen by calling its onAdClosedSlash.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import com.google.android.gms.ads.AdListener;

class SlashAdCloseListener extends AdListener {
    final Act_Slash slash;

    SlashAdCloseListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onAdClosed() {
        this.slash.onAdClosedSlash();
    }
}
