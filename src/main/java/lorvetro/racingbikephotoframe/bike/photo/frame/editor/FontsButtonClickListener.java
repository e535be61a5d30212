/*
 * Switches the text panel to the font list by showing textListView and hiding the other two
 * panels, then hides the soft keyboard so the list is not covered.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class FontsButtonClickListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    FontsButtonClickListener(Act_Photo_Frame activity)
    {
        this.activity = activity;

    }
    @Override
    public void onClick(View v)
    {
        // Exactly one of textListView, textLinearLayout and textColorGrid is visible after any panel
        // button.
        activity.textListView.setVisibility(View.VISIBLE);
        activity.textLinearLayout.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
