/*
 * Leaves the photo editor for the frame picker and finishes the editor, so pressing back in the
 * picker does not return to it.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.view.View;

class OpenSelectFrameListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    OpenSelectFrameListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.photoFrame, Act_Select_Frame.class);
        // An existing frame picker is brought forward, not stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.photoFrame.startActivity(intent);
        // finish comes after startActivity, so the picker is already launching when the editor
        // goes away.
        this.photoFrame.finish();
    }
}
