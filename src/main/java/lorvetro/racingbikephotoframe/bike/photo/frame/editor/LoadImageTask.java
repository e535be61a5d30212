/*
 * Loads a bitmap off the main thread while a Loading... progress dialog covers the photo frame
 * screen, then shows the result in the mask image. onPreExecute builds and shows the dialog on the
 * UI thread, doInBackground stores what filterRenderer returns for selectedFilter in loadedBitmap,
 * and onPostExecute dismisses the dialog and hands that same bitmap to maskImage.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class LoadImageTask extends AsyncTask<Void, Void, Void> {
    final Act_Photo_Frame photoFrame;

    LoadImageTask(Act_Photo_Frame frame) {
        this.photoFrame = frame;
    }

    protected void onPreExecute() {
        this.photoFrame.loadingDialog = new ProgressDialog(this.photoFrame);
        this.photoFrame.loadingDialog.setMessage("Loading...");
        this.photoFrame.loadingDialog.show();
    }

    protected Void loadImage(Void... voidArr) {
        this.photoFrame.loadedBitmap = this.photoFrame.filterRenderer.loadBitmap(this.photoFrame.selectedFilter, "0");
        return null;
    }

    protected void showImage(Void voidR) {
        this.photoFrame.loadingDialog.dismiss();
        this.photoFrame.maskImage.setImageBitmap(this.photoFrame.loadedBitmap);
        this.photoFrame.maskImage.invalidate();
    }

    @Override
    protected Void doInBackground(Void... voidArr) {
        return loadImage(voidArr);
    }

    @Override
    protected void onPostExecute(Void voidR) {
        showImage(voidR);
    }
}
