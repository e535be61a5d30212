/*
 * Calls the saved image screen's finishAfterAd when the ad this listener is attached to is closed.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import com.google.android.gms.ads.AdListener;

class SavedImageAdCloseListener extends AdListener {
    final Act_Saved_Image savedImage;

    SavedImageAdCloseListener(Act_Saved_Image image) {
        this.savedImage = image;
    }

    public void onAdClosed() {
        this.savedImage.finishAfterAd();
    }
}
