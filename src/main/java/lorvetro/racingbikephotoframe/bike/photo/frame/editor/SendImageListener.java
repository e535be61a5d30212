/*
 * Passes a click on the send button to Act_Share.sendImage.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class SendImageListener implements View.OnClickListener {
    final Act_Share share;

    SendImageListener(Act_Share share) {
        this.share = share;
    }

    public void onClick(View view) {
        this.share.sendImage();
    }
}
