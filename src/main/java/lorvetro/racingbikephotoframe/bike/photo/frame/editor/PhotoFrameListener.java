package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * Told which sticker drawable the user picked.
 */
interface PhotoFrameListener {
    void onStickerSelected(int resId);
}
