/*
 * Opens the editor's sticker dialog through Act_Photo_Frame.showStickerDialog on each click.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class StickersClickListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    StickersClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        this.photoFrame.showStickerDialog();
    }
}
