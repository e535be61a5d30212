/*
 * Hides the soft keyboard whenever the watched view loses focus, using the activity's shared input
 * method manager and the view's own window token.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

class FocusLossHideKeyboardListener implements View.OnFocusChangeListener
{
    final Act_Photo_Frame activity;
    FocusLossHideKeyboardListener(Act_Photo_Frame activity)
    {
        this.activity = activity;

    }
    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        if (!hasFocus)
            activity.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
