package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * The sticker dialog's first two tabs.
 */
enum PanelMode {
    PRIMARY,
    SECONDARY
}
