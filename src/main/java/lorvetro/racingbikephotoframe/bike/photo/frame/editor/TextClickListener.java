/*
 * Opens the editor's text dialog through Act_Photo_Frame.showTextDialog on each click.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class TextClickListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    TextClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        this.photoFrame.showTextDialog();
    }
}
