package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

/**
 * Shows the third sticker set in the same grid.
 */
class Sticker3ClickListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    Sticker3ClickListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.show(StickerList.thirdStickers);
    }
}
