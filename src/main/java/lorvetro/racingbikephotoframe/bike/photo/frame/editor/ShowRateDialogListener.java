/*
 * Passes a click to Act_Slash.showRateDialog, which builds and shows a new rate dialog each time.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class ShowRateDialogListener implements View.OnClickListener {
    final Act_Slash slash;

    ShowRateDialogListener(Act_Slash slash) {
        this.slash = slash;
    }

    public void onClick(View view) {
        this.slash.showRateDialog();
    }
}
