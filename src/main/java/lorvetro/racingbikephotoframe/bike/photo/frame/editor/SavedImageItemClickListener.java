/*
 * Opens the share/delete screen for the tapped saved image, passing its path under the imgPath
 * extra, then calls closeAfterSelect on the gallery.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SavedImageItemClickListener implements AdapterView.OnItemClickListener {
    final Act_Saved_Image savedImage;

    SavedImageItemClickListener(Act_Saved_Image image) {
        this.savedImage = image;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Intent intent = new Intent(this.savedImage, Act_Share_Delete.class);
        // The position i indexes savedImages directly, so that list must be in the same order as
        // the items the adapter shows.
        intent.putExtra("imgPath", this.savedImage.savedImages.get(i).getImagePath());
        this.savedImage.startActivity(intent);
        this.savedImage.closeAfterSelect();
    }
}
