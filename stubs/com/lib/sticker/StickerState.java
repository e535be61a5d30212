// Stand-in for the outside sticker library: holds the number of items on the
// most recently changed sticker canvas.
package com.lib.sticker;

public class StickerState {
    public static int count;
}
