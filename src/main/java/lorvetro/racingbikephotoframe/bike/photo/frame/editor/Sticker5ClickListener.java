package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.view.View;

/**
 * Shows the fifth sticker set in the same grid.
 */
class Sticker5ClickListener implements View.OnClickListener
{
    final Act_Photo_Frame activity;

    Sticker5ClickListener(Act_Photo_Frame activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.show(StickerList.fifthStickers);
    }
}
