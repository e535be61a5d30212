/*
 * Holds the six photo filters that the shape dialog's strip offers, as two parallel static arrays.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * The filters of the shape dialog's strip: filterItems are their labels, filters the matrices,
 * in the same order.
 */
class AssetList {
    /**
     * Index i here labels filters[i]; adding a filter means adding to both arrays at the same
     * index.
     */
    static String[] filterItems = {"Normal", "Gray", "Sepia", "Invert", "Warm", "Cool"};

    /**
     * Each row of 5 gives one output channel (red, green, blue, alpha) as multipliers of R, G, B,
     * A plus an offset. Gray on (200,100,50) gives 0.299*200 + 0.587*100 + 0.114*50 = 124.2 in
     * each channel; Invert turns red 200 into -200 + 255 = 55.
     */
    static FilterItem[] filters = {
            new FilterItem(1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0),
            new FilterItem(0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0,
                    0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0),
            new FilterItem(0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                    0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0),
            new FilterItem(-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0),
            new FilterItem(1.2f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0.8f, 0, 0, 0, 0, 0, 1, 0),
            new FilterItem(0.8f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1.2f, 0, 0, 0, 0, 0, 1, 0),
    };
}
