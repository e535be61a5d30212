/*
 * Hands the ad closed event to the frame picker by calling its onAdClosedAction.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import com.google.android.gms.ads.AdListener;

class SelectFrameAdCloseListener extends AdListener {
    final Act_Select_Frame selectFrame;

    SelectFrameAdCloseListener(Act_Select_Frame frame) {
        this.selectFrame = frame;
    }

    public void onAdClosed() {
        this.selectFrame.onAdClosedAction();
    }
}
