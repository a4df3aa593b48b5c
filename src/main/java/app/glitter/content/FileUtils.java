/*
 * Helpers for closing streams quietly, converting dp to pixels, and resolving a content Uri to a
 * file path or MIME type through a ContentResolver query. The main flow is saveUriToFile. It opens
 * the Uri through a file descriptor and takes a file extension from getMimeType. It then has
 * createImageFile make an empty, uniquely named file under the public DCIM folder and copies the
 * bytes into it. Every stream is released through closeQuietly on each exit path. The methods
 * share no state.
 */
package app.glitter.content;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Declared abstract so it cannot be instantiated; every member is static.
 */
public abstract class FileUtils {

    /**
     * Any Throwable from close, unchecked ones included, is swallowed, and null is a no-op, so
     * this can run in cleanup paths where a stream was never opened.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable ignored) {
        }
    }


    /**
     * Multiplies by the display density: 10 dp at density 2.5 gives 25.0 px.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Adds 0.5 but still returns a float, so rounding happens only when the caller truncates with
     * an int cast: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which casts to 28.
     */
    public static float dpToPxRounded(Context context, float dp) {
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    /**
     * Falls back to uri.getPath() when there is no cursor. On any exception, such as an empty
     * cursor or a missing column, it returns null, so the caller can copy the content instead.
     */
    public static String getFilePathFromUri(Uri uri, Context context) {
        String[] projection = {"_data"};
        // try-with-resources closes the cursor on the exception path too.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return uri.getPath();
            }
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(projection[0]));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the mime_type column of the Uri's row. A null cursor or any failure, such as an empty
     * cursor, falls back to ContentResolver.getType, which can itself return null.
     */
    public static String getMimeType(Uri uri, Context context) {
        String[] projection = {"mime_type"};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null) {
                return context.getContentResolver().getType(uri);
            }
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndex(projection[0]));
        } catch (Exception e) {
            e.printStackTrace();
            return context.getContentResolver().getType(uri);
        }
    }

    // Creates an empty, uniquely named image file in the temp folder and returns its path.
    private static String createImageFile(Context context, String fileExtension) {
        try {
            File destinationDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File destinationDir = new File(destinationDirectory, ".Poster Maker Stickers/Temp");
            // A failed mkdirs is only logged; createNewFile below then throws, and the catch
            // returns null.
            if (!destinationDir.exists() && !destinationDir.mkdirs()) {
                Log.d("", "Can't create directory to save image.");
            }
            // The parameter is reused to hold the file name, so "jpeg" becomes
            // "Image_<millis>.jpeg" and names differ per millisecond.
            fileExtension = "Image_" + System.currentTimeMillis() + "." + fileExtension;
            String filePath = destinationDir.getPath() + File.separator + fileExtension;
            File newFile = new File(filePath);
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            return newFile.getAbsolutePath();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the absolute path of the new copy. It returns null when uri is null or when any
     * IOException occurs, including the Uri failing to open or the temp file not being created.
     */
    public static String saveUriToFile(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Closing this stream closes the descriptor too.
            fileInputStream = new ParcelFileDescriptor.AutoCloseInputStream(activity.getContentResolver().openFileDescriptor(uri, "r"));
            String mimeType = getMimeType(uri, activity);
            if (mimeType != null) {
                // Keeps the subtype as the extension, so "image/jpeg" gives "jpeg"; a type with no
                // slash is kept whole, since lastIndexOf returns -1 and the substring starts at 0.
                mimeType = mimeType.substring(mimeType.lastIndexOf("/") + 1);
            } else {
                mimeType = "png";
            }
            String savedPath = createImageFile(activity, mimeType);
            if (savedPath == null) {
                throw new IOException("Can't create the temp file.");
            }
            fileOutputStream = new FileOutputStream(savedPath);
            // Copies in 4 KB chunks until read returns -1 at end of stream, then closes both
            // streams before returning the path.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    closeQuietly(fileInputStream);
                    closeQuietly(fileOutputStream);
                    return savedPath;
                }
            }
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            closeQuietly(fileOutputStream);
            return null;
        } catch (Throwable th) {
            closeQuietly(fileInputStream);
            closeQuietly(fileOutputStream);
            throw th;
        }
    }
}
