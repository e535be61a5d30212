package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * The sticker sets, one for each tab of the sticker dialog.
 */
class StickerList {
    static int[] stickers = {R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3};
    static int[] secondStickers = {R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6};
    static int[] thirdStickers = {R.drawable.sticker_7, R.drawable.sticker_8, R.drawable.sticker_9};
    static int[] fifthStickers = {R.drawable.sticker_10, R.drawable.sticker_11, R.drawable.sticker_12};
}
