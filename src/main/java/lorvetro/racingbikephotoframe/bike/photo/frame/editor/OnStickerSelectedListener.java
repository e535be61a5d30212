package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * Told which sticker drawable the user picked.
 */
interface OnStickerSelectedListener {
    void onStickerSelected(int resId);
}
