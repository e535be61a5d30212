/*
 * Keeps previewText in step with the editor on every change, shrinking the text size as the
 * content grows.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher
{
    final Act_Photo_Frame activity;

    TextSizeWatcher(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    @Override
    public void afterTextChanged(Editable s)
    {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Length bands: up to 20 characters gives size 30, 21 to 499 gives 20, 500 to 1000 gives
        // 10, and 1001 or more gives 9; for example 25 characters gives 20.
        if (s.toString().length() <= 20)
            activity.previewText.setTextSize(30);
        else if ((s.toString().length() < 500))
            activity.previewText.setTextSize(20);
        else if (s.toString().length() >= 500 && s.toString().length() <= 1000)
            activity.previewText.setTextSize(10);
        else if ((s.toString().length() >= 1001))
            activity.previewText.setTextSize(9);
        // The text is copied from mainEditText rather than from s.
        activity.previewText.setText(activity.mainEditText.getText().toString());
    }
}
