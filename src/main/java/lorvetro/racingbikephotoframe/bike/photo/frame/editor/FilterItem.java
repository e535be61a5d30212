package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

import android.graphics.ColorMatrix;

/**
 * One photo filter: a 4 x 5 colour matrix that the filter renderer applies to each pixel.
 */
class FilterItem extends ColorMatrix {
    FilterItem(float... matrix) {
        super(matrix);
    }
}
