/*
 * Applies a custom color chosen in the picker opened by TextColorSelectListener.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
    final TextColorSelectListener outer;

    TextColorPickListener(TextColorSelectListener outer) {
        this.outer = outer;
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        // The shader is cleared first because a texture shader on the paint would otherwise draw
        // over the new color.
        outer.activity.previewText.getPaint().setShader(null);
        outer.activity.previewText.setTextColor(color);

    }
}
