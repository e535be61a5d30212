package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * Receives the shadow picker's result: keeps the colour and gives the preview text that shadow
 * colour. A cancel leaves the shadow as it was.
 */
class ColorPickerResultListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final OpenColorPickerListener outer;

    ColorPickerResultListener(OpenColorPickerListener outer) {
        this.outer = outer;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        outer.photoFrame.selectedColor = color;
        // The same radius and offset as the shadow that showTextDialog starts with.
        outer.photoFrame.previewText.setShadowLayer(0.01f, -3, 3, color);
    }
}
