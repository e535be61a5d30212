/*
 * Opens a color picker dialog starting from the activity's backgroundColor; the choice is applied
 * by BackgroundColorPickListener, which reaches the activity through this listener.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class OpenBackgroundColorListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    OpenBackgroundColorListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        new yuku.ambilwarna.AmbilWarnaDialog(activity, activity.backgroundColor, true, new BackgroundColorPickListener(this)).show();
    }
}
