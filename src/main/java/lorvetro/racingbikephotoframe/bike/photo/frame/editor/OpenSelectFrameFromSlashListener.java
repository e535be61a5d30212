/*
 * Goes from the slash screen to the frame picker only when canNavigate allows it, then closes the
 * slash screen.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.content.Intent;
import android.view.View;

class OpenSelectFrameFromSlashListener implements View.OnClickListener {
    final Act_Slash slash;

    OpenSelectFrameFromSlashListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onClick(View v) {
        if (!this.slash.canNavigate()) {
            return;
        }
        // Clear top with single top reuses a picker already on top.
        this.slash.startActivity(new Intent(this.slash, Act_Select_Frame.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // closeSlash runs after the picker has been started, so the slash screen is closed only
        // once the next screen is on its way.
        this.slash.closeSlash();
    }
}
