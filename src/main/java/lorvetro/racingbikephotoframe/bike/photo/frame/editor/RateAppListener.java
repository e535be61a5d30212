package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
    final Act_Slash slash;

    RateAppListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onClick(View view) {
        // The market link points at the store listing for this app's own package name.
        Uri uri = Uri.parse("market://details?id=" + this.slash.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no app for market links startActivity throws; that is caught and a long toast
        // shown.
        try {
            this.slash.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.slash, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
