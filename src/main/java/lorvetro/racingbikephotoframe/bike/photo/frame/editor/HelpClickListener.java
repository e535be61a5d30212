/*
 * Opens the editor's help dialog by calling Act_Photo_Frame.showHelpDialog on every click.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    HelpClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        this.photoFrame.showHelpDialog();
    }
}
