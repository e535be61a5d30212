package lorvetro.racingbikephotoframe.bike.photo.frame.editor;

/**
 * One saved picture of My creations.
 */
class SavedImageEntry {
    private final String imagePath;

    SavedImageEntry(String imagePath) {
        this.imagePath = imagePath;
    }

    String getImagePath() {
        return imagePath;
    }
}
