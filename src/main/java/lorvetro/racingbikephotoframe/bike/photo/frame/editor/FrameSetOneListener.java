/*
 * Selects frame set 1: records the index in frameSetIndex and gives shadersGrid a new FrameAdapter
 * over AppState.frameSetOne.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class FrameSetOneListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    FrameSetOneListener(Act_Photo_Frame activity)
    {
        this.activity = activity;

    }
    @Override
    public void onClick(View v)
    {
        // TextureSelectListener reads this index to decode from the array this grid shows, so both
        // must change together.
        activity.frameSetIndex = 1;
        activity.shaderAdapter = new FrameAdapter(activity.getApplicationContext(), AppState.frameSetOne);
        activity.shadersGrid.setAdapter(activity.shaderAdapter);
    }
}
