package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.view.View;

class OpenSavedImageFromSlashListener implements View.OnClickListener {
    final Act_Slash slash;

    OpenSavedImageFromSlashListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onClick(View v) {
        // Clicks are ignored while canNavigate is false.
        if (!this.slash.canNavigate()) {
            return;
        }
        // 603979776 is FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP, reusing a gallery
        // already on top.
        this.slash.startActivity(new Intent(this.slash, Act_Saved_Image.class).setFlags(603979776));
        this.slash.closeSlash();
    }
}
