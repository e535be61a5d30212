/*
 * Offers a two-item chooser for where the photo comes from. The same object handles the button
 * click and the chosen item. Camera starts a capture for result with request code 2; Gallery
 * passes to the editor's pickImageFromGallery.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * Asks whether the photo comes from the camera or the gallery.
 */
class TakePicClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final Act_Photo_Frame photoFrame;

    TakePicClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        new AlertDialog.Builder(this.photoFrame)
                .setItems(new String[]{"Camera", "Gallery"}, this)
                .show();
    }

    public void onClick(DialogInterface dialog, int which) {
        // which is the item's index in the array above: 0 is Camera, anything else is Gallery.
        if (which == 0) {
            // The camera writes the photo into tempPhotoFile, which request 2 then reads.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.photoFrame.tempPhotoFile));
            this.photoFrame.startActivityForResult(intent, 2);
        } else {
            this.photoFrame.pickImageFromGallery();
        }
    }
}
