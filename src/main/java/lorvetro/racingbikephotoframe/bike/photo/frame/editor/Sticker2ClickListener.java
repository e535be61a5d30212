/*
 * Calls StickerAdapter.setMode, where SECONDARY always shows StickerList.secondStickers, whatever
 * set the adapter was built with.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

/**
 * Switches the sticker adapter to secondary mode.
 */
class Sticker2ClickListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    Sticker2ClickListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setMode(PanelMode.SECONDARY);
    }
}
