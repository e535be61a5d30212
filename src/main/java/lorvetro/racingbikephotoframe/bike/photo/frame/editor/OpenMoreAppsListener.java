package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class OpenMoreAppsListener implements View.OnClickListener {
    final Act_Slash slash;

    OpenMoreAppsListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onClick(View view) {
        // The link comes from AppState.moreAppsUrl rather than this app's package name.
        Uri uri = Uri.parse(AppState.moreAppsUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no app can open the link, the exception is caught and a long toast shown.
        try {
            this.slash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.slash, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
