package settings;

/**
 * The choice made on the save sheet. width and height are the size chosen for the format; a width
 * of 0 or equal to originalWidth means the original size. The editor reads the accessors of the
 * format it saves.
 */
public class SaveSettings {
    private final String action;
    private final String format;
    private final int originalWidth;
    private final int originalHeight;
    private final int width;
    private final int height;
    private final int jpgQuality;
    private final boolean pngCompressed;
    private final boolean pngFormat;
    private final boolean privateStorage;

    public SaveSettings(String action, String format, int originalWidth, int originalHeight, int width, int height,
            int jpgQuality, boolean pngCompressed, boolean pngFormat, boolean privateStorage) {
        this.action = action;
        this.format = format;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.width = width;
        this.height = height;
        this.jpgQuality = jpgQuality;
        this.pngCompressed = pngCompressed;
        this.pngFormat = pngFormat;
        this.privateStorage = privateStorage;
    }

    public String action() {
        return action;
    }

    /** One of "jpg", "png", "gif", "mp4", "pdfstandard", "pdfprint", "svg". */
    public String format() {
        return format;
    }

    public int originalWidth() {
        return originalWidth;
    }

    public int originalHeight() {
        return originalHeight;
    }

    public int jpgWidth() {
        return width;
    }

    public int jpgHeight() {
        return height;
    }

    /** 0 to 100, as Bitmap.compress takes it. */
    public int jpgQuality() {
        return jpgQuality;
    }

    public int pngWidth() {
        return width;
    }

    public int pngHeight() {
        return height;
    }

    public boolean isPngCompressed() {
        return pngCompressed;
    }

    public int gifWidth() {
        return width;
    }

    public int gifHeight() {
        return height;
    }

    public int mp4Width() {
        return width;
    }

    public int mp4Height() {
        return height;
    }

    /** SVG: the image is embedded as PNG when true, as JPEG otherwise. */
    public boolean isPngFormat() {
        return pngFormat;
    }

    /** PDF: written in the app's own folder first, then copied to the public one. */
    public boolean isPrivateStorage() {
        return privateStorage;
    }
}
