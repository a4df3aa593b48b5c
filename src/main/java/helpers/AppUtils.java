package helpers;

import android.content.Context;
import android.media.MediaScannerConnection;

import app.glitter.content.ImageHelper;

/**
 * Small app helpers the My Creations pages call.
 */
public class AppUtils {
    private static final AppUtils instance = new AppUtils();

    public static AppUtils getInstance() {
        return instance;
    }

    /**
     * Hands the file to the media scanner, so the gallery and other apps see it.
     */
    public void registerPath(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * The same as ImageHelper.getScreenSize: {width, height} in pixels; the context must be an
     * Activity.
     */
    public static int[] getScreenSize(Context context) {
        return ImageHelper.getScreenSize(context);
    }
}
