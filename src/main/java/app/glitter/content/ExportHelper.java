package app.glitter.content;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds the FFmpeg commands of the editor's GIF and MP4 saves, and shares saved files.
 */
public class ExportHelper {
    private static final ExportHelper instance = new ExportHelper();

    public static ExportHelper getInstance() {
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

    /**
     * Sends the file at path through the system chooser with the given MIME type. The FileProvider
     * uri carries a read grant for the app that receives it.
     */
    public void shareFile(Activity activity, String path, String mime) {
        share(activity, path, mime);
    }

    public static void sharePdf(Activity activity, String path) {
        share(activity, path, "application/pdf");
    }

    public static void shareGif(Activity activity, String path) {
        share(activity, path, "image/gif");
    }

    public static void shareSvg(Activity activity, String path) {
        share(activity, path, "image/svg+xml");
    }

    private static void share(Activity activity, String path, String mime) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
