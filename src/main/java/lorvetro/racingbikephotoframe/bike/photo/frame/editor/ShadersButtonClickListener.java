/*
 * Switches the text panel to textLinearLayout, hiding the font list and the texture grid, and
 * hides the soft keyboard using the tapped view's window token.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class ShadersButtonClickListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    ShadersButtonClickListener(Act_Photo_Frame activity)
    {
        this.activity = activity;

    }
    @Override
    public void onClick(View v)
    {
        activity.textListView.setVisibility(View.GONE);
        activity.textLinearLayout.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
