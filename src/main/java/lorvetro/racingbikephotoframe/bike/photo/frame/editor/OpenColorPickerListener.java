/*
 * Opens an AmbilWarna colour picker seeded with the photo frame's selectedColor; the chosen colour
 * comes back through ColorPickerResultListener, which is given this listener.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class OpenColorPickerListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    OpenColorPickerListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        new yuku.ambilwarna.AmbilWarnaDialog(this.photoFrame, this.photoFrame.selectedColor, true, new ColorPickerResultListener(this)).show();
    }
}
