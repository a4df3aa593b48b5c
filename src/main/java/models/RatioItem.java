package models;

/**
 * A crop ratio: its icon, the icon shown while it is selected, and the ratio as "width:height"
 * ("" for a free crop).
 */
public class RatioItem {
    private final String imageName;
    private final String selectedImageName;
    private final String ratio;

    public RatioItem(String imageName, String selectedImageName, String ratio) {
        this.imageName = imageName;
        this.selectedImageName = selectedImageName;
        this.ratio = ratio;
    }

    public String getImageName() {
        return imageName;
    }

    public String getSelectedImageName() {
        return selectedImageName;
    }

    public String getRatio() {
        return ratio;
    }
}
