/*
 * Receives the result of the background color dialog opened by OpenBackgroundColorListener and
 * applies the chosen color to the activity's text layout; cancelling leaves everything unchanged.
 */
package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
    final OpenBackgroundColorListener outer;

    BackgroundColorPickListener(OpenBackgroundColorListener outer) {
        this.outer = outer;
    }
    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        outer.activity.textRelativeLayout.setBackgroundColor(color);

    }
}
