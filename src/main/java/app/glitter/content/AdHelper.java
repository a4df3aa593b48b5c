package app.glitter.content;

/**
 * Builds the FFmpeg commands of the editor's GIF and MP4 saves, and shares saved files.
 */
public class AdHelper {
    private static final AdHelper instance = new AdHelper();

    public static AdHelper getInstance() {
        return instance;
    }

    /**
     * A still image looped for the given seconds into a GIF of width x height at 10 frames a second.
     */
    public static String[] buildGifCommand(String inputPath, String outputPath, float seconds, int width, int height) {
        return new String[]{"-y", "-loop", "1", "-i", inputPath, "-t", String.valueOf(seconds),
                "-vf", "scale=" + width + ":" + height, "-r", "10", outputPath};
    }

    /**
     * A still image looped for the given seconds into an H.264 MP4 of even width and height.
     */
    public static String[] buildVideoCommand(String inputPath, String outputPath, float seconds) {
        return new String[]{"-y", "-loop", "1", "-i", inputPath, "-t", String.valueOf(seconds),
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2", outputPath};
    }
}
