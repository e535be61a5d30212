/*
 * Starts the share screen for the image shown on the share/delete screen, handing its path over
 * through static fields rather than intent extras.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.view.View;

class ShareImageListener implements View.OnClickListener {
    final Act_Share_Delete shareDelete;

    ShareImageListener(Act_Share_Delete delete) {
        this.shareDelete = delete;
    }

    public void onClick(View view) {
        // Both static values must be set before startActivity, because the intent built below
        // carries no extras.
        Act_Share_Delete.sharedPath = Act_Share_Delete.imagePath;
        AppState.shareMode = 1;
        Intent intent = new Intent(this.shareDelete, Act_Share.class);
        this.shareDelete.startActivity(intent);
    }
}
