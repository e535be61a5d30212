/*
 * Selects frame set 2: records the index in frameSetIndex and gives shadersGrid a new FrameAdapter
 * over AppState.frameSetTwo.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class FrameSetTwoListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    FrameSetTwoListener(Act_Photo_Frame activity)
    {
        this.activity = activity;

    }
    @Override
    public void onClick(View v)
    {
        // TextureSelectListener reads this index to decode from the array this grid shows, so both
        // must change together.
        activity.frameSetIndex = 2;
        activity.shaderAdapter = new FrameAdapter(activity.getApplicationContext(), AppState.frameSetTwo);
        activity.shadersGrid.setAdapter(activity.shaderAdapter);
    }
}
