/*
 * Saves the editor's main layout as a PNG in the app's folder and opens Act_Share on the new file.
 * The layout is captured to a bitmap, written with a timestamped name, and the path is passed in
 * the intent. AppState.shareMode is set to 0 just before that, so Act_Share takes the path from
 * the intent.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what the editor shows as a picture in the app's folder and opens the share screen on it.
 */
class DoneClickListener implements View.OnClickListener {
    final Act_Photo_Frame photoFrame;

    DoneClickListener(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    public void onClick(View view) {
        File folder = AppState.savedFolder();
        // The result is ignored: an existing folder returns false harmlessly, and a folder that
        // cannot be made makes the stream below fail into the toast.
        folder.mkdirs();
        // A millisecond timestamp keeps names distinct between saves.
        File file = new File(folder, "frame_" + System.currentTimeMillis() + ".png");
        Bitmap picture = Act_Photo_Frame.captureView(this.photoFrame.findViewById(R.id.relativeMain));
        // try-with-resources closes the stream even when compress or the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Toast.makeText(this.photoFrame, "Somthing wrong", Toast.LENGTH_LONG).show();
            // The share screen only opens for a file that was written.
            return;
        }
        AppState.shareMode = 0;
        this.photoFrame.startActivity(new Intent(this.photoFrame, Act_Share.class).putExtra("imgPath", file.getPath()));
    }
}
