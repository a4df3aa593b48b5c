/*
 * Helpers for loading, orienting, cropping, downsampling and saving photos, for turning document
 * and content Uris into file paths, and for building fixed catalogs of effect, sticker and ratio
 * items. loadBitmap optionally strips a crop suffix and calls decodeOrientedBitmap, which reads
 * the EXIF orientation and turns the image upright through rotateBitmap. decodeFileWithExif takes
 * the downsampled route: decodeSampled reads the bounds first and asks calculateInSampleSize for a
 * power-of-two factor. getPathFromUri chooses a lookup by Uri authority and scheme, then queries
 * the _data column through getDataColumn. Instance methods are reached through the single object
 * from getInstance.
 */
package app.glitter.content;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Pattern;

import app.drawables.DrawableIds;
import models.EffectItem;
import models.RatioItem;

public class ImageHelper {
    static Pattern timePattern = Pattern.compile("time=([\\d\\w:]{8}[\\w.][\\d]+)");

    /**
     * Created eagerly when the class loads; the class has no instance fields, so callers of
     * getInstance share no mutable state.
     */
    private static final ImageHelper instance = new ImageHelper();

    /**
     * Decodes the full-size file, then reads the EXIF orientation with the androidx reader. Only
     * the 90, 180 and 270 rotation tags change the result; any other value returns the bitmap as
     * decoded. If reading EXIF throws IOException, the decoded bitmap, possibly null, comes back
     * unrotated.
     */
    public static Bitmap decodeOrientedBitmap(String path) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
            int orientation = new androidx.exifinterface.media.ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            Log.d("EXIF Data", "Orientation: " + orientation);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return rotateBitmap(bitmap, 180);
            }
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return rotateBitmap(bitmap, 90);
            }
            if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                return bitmap;
            }
            return rotateBitmap(bitmap, 270);
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Decodes a photo upright. A path that the crop screen returns carries the chosen region after
     * it as ":left:top:width:height", fractions of the image; the photo is then cut to that region.
     * Returns null when the file cannot be decoded.
     */
    public static Bitmap loadBitmap(String path) {
        String[] parts = path.split(":");
        int n = parts.length;
        // Fewer than five parts cannot hold a path plus four numbers, so such paths go straight to
        // plain decoding.
        if (n >= 5) {
            try {
                float left = Float.parseFloat(parts[n - 4]);
                float top = Float.parseFloat(parts[n - 3]);
                float width = Float.parseFloat(parts[n - 2]);
                float height = Float.parseFloat(parts[n - 1]);
                // Drops the four numbers and their four colons: "/p/a.jpg:0.1:0.2:0.5:0.5" loses
                // 3+3+3+3+4 = 16 characters, leaving "/p/a.jpg". A path that itself contains
                // colons still works, since only the last four parts are removed.
                String file = path.substring(0, path.length() - parts[n - 4].length() - parts[n - 3].length()
                        - parts[n - 2].length() - parts[n - 1].length() - 4);
                Bitmap bitmap = decodeOrientedBitmap(file);
                if (bitmap == null) {
                    return null;
                }
                // Clamps the region inside the bitmap. For a 1000x800 image and fractions 0.1,
                // 0.2, 0.5, 0.5 this gives x=100, y=160, w=min(900,500)=500 and
                // h=min(640,400)=400. Width and height stay at least 1, so createBitmap never gets
                // an empty region.
                int x = Math.max(0, Math.min(bitmap.getWidth() - 1, Math.round(left * bitmap.getWidth())));
                int y = Math.max(0, Math.min(bitmap.getHeight() - 1, Math.round(top * bitmap.getHeight())));
                int w = Math.max(1, Math.min(bitmap.getWidth() - x, Math.round(width * bitmap.getWidth())));
                int h = Math.max(1, Math.min(bitmap.getHeight() - y, Math.round(height * bitmap.getHeight())));
                return Bitmap.createBitmap(bitmap, x, y, w, h);
            } catch (NumberFormatException e) {
                // not a crop result: a plain path
            }
        }
        return decodeOrientedBitmap(path);
    }

    /**
     * Returns the _data value of the first matching row, or null when the query gives no cursor or
     * no rows. getColumnIndexOrThrow throws IllegalArgumentException if the provider lacks that
     * column, and nothing here catches it, though the finally block still closes the cursor.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * This and the next three checks compare uri.getAuthority() for exact equality, so a null
     * authority never matches; getPathFromUri picks its branch from them.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Returns the input untouched for 0 degrees or null. Otherwise the source is recycled after
     * the rotated copy is made, so callers must use only the returned bitmap.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.preRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotated;
    }

    // Scales the bitmap to fit the given bounds while keeping its aspect ratio.
    public static Bitmap scaleBitmapToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        try {
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
            float targetWidth = maxWidth;
            float fitHeight = targetWidth / aspectRatio;
            float targetHeight = maxHeight;
            float fitWidth = aspectRatio * targetHeight;
            // A 2000x1000 image into 1080x1920 has ratio 2 and fitHeight 540, which is at most
            // 1920, so it becomes 1080x540. For 1000x2000 into 1080x1080, fitHeight 2160 exceeds
            // 1080, so the second branch gives 540x1080.
            if (targetWidth <= targetWidth && fitHeight <= targetHeight) {
                width = (int) targetWidth;
                height = (int) fitHeight;
            } else if (fitWidth <= targetWidth && targetHeight <= targetHeight) {
                width = (int) fitWidth;
                height = (int) targetHeight;
            }
            // Scaling runs without filtering; any Exception or Error, such as OutOfMemoryError,
            // returns the original bitmap.
            return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, false);
        } catch (Exception | Error e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    /**
     * Always writes the same thumb.png under the app's external Pictures folder, deleting the
     * previous one first, so only the latest thumbnail exists. Returns its path, or null if
     * writing fails; for PNG the quality value 100 has no effect.
     */
    public static String saveThumbnail(Context context, Bitmap bitmap) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), ".GlitterPhotoEffects/Temp");
        file.mkdirs();
        File thumbFile = new File(file, "thumb.png");
        if (thumbFile.exists()) {
            thumbFile.delete();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(thumbFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            return thumbFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException; index 0 holds the
     * width and index 1 the height, in pixels.
     */
    public static int[] getScreenSize(Context context) {
        int[] size = new int[2];
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        size[1] = displayMetrics.heightPixels;
        size[0] = displayMetrics.widthPixels;
        return size;
    }

    /**
     * Index 0 of stickerNames and frameNames holds the same name, ahead of the numbered entries.
     */
    public static String[] stickerNames = {"filter_cross_button", "gi1", "gi2", "gi3", "gi4", "gi5", "gi6", "gi7", "gi8", "gi9", "gi10", "gi11", "gi12", "gi13", "gi14", "gi15", "gi16", "gi17", "gi18", "gi19", "gi20", "gi21", "gi22", "gi23", "gi24", "gi25", "gi26", "gi27", "gi28", "gi29", "gi30", "gi31", "gi32", "gi33", "sparkle1", "sparkle2", "sparkle3", "sparkle4", "sparkle5", "sparkle6", "sparkle7", "sparkle8", "sparkle9", "sparkle10", "sparkle11", "sparkle12", "sparkle13", "sparkle14", "sparkle15", "sparkle16", "sparkle17", "sparkle18", "sparkle19", "sparkle20", "sparkle21", "sparkle22", "sparkle23", "sparkle24", "sparkle25"};

    public static String[] frameNames = {"filter_cross_button", "frame_1", "frame_2", "frame_3", "frame_4", "frame_5", "frame_6", "frame_7", "frame_8", "frame_9", "frame_10", "frame_11", "frame_12", "frame_13", "frame_14", "frame_15", "frame_16", "frame_17", "frame_18", "frame_19", "frame_20", "frame_21", "frame_22", "frame_23", "frame_24", "frame_25", "frame_26", "frame_27", "frame_28", "frame_29", "frame_30", "frame_31", "frame_32", "frame_33", "frame_34", "frame_35", "frame_36", "frame_37", "frame_38", "frame_39", "frame_40", "frame_41", "frame_42", "frame_43", "frame_44", "frame_45", "frame_46", "frame_47", "frame_48", "frame_49", "frame_50"};
    public static String[] filterNames = {"filter0", "filter1", "filter2", "filter3", "filter4", "filter5", "filter6", "filter7", "filter8", "filter9", "filter10", "filter11", "filter12", "filter13", "filter14", "filter15", "filter16", "filter17"};

    /**
     * Doubles the factor while the halved dimensions divided by it still exceed the request, so
     * the result is always a power of two. For 4000x3000 and a 1000x1000 request, the halves are
     * 2000x1500; at factor 2 they are 1000x750, which no longer exceed, so 2 is returned and the
     * decode is 2000x1500. An image already within bounds gets 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight || halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Maps the platform EXIF orientation to 0, 90, 180 or 270 degrees, then decodes downsampled
     * through decodeSampled. Any other tag, such as a mirrored one, leaves rotation at -1, and
     * null is returned without decoding; an IOException while reading EXIF also yields null.
     */
    public Bitmap decodeFileWithExif(String path, int reqWidth, int reqHeight) {
        int rotation = -1;
        Bitmap bitmap = null;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_UNDEFINED || orientation == ExifInterface.ORIENTATION_NORMAL) {
                rotation = 0;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
            if (rotation != -1) {
                bitmap = decodeSampled(path, reqWidth, reqHeight, rotation);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Bitmap decodeSampled(String path, int reqWidth, int reqHeight, int rotation) {
        try {
            File file = new File(path);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            options.inPreferredConfig = config;
            // This first pass only fills outWidth and outHeight; the real decode opens a fresh
            // stream because this one has been consumed.
            options.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(file)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            int inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = inSampleSize;
            decodeOptions.inPurgeable = true;
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inPreferredConfig = config;
            // The unrotated result is mutable. When rotating, the decoded bitmap is recycled only
            // if createBitmap made a new one, so the returned bitmap is never a recycled one.
            decodeOptions.inMutable = true;
            if (rotation != 0) {
                Bitmap decoded;
                try (FileInputStream decodeInput = new FileInputStream(file)) {
                    decoded = BitmapFactory.decodeStream(decodeInput, null, decodeOptions);
                }
                Matrix matrix = new Matrix();
                matrix.preRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
                if (rotated != decoded) {
                    decoded.recycle();
                }
                return rotated;
            }
            try (FileInputStream decodeInput = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(decodeInput, null, decodeOptions);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deletes children depth-first and then the directory itself. It stops at the first failure,
     * returning false and leaving the remaining entries in place; a null or missing path also
     * returns false.
     */
    public boolean deleteRecursive(File file) {
        if (file != null && file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                if (!deleteRecursive(new File(file, list[i]))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file == null || !file.isFile()) {
            return false;
        } else {
            return file.delete();
        }
    }

    /**
     * Any exception during deletion is printed and dropped, and the boolean from deleteRecursive
     * is not used.
     */
    public void deleteTempFolder(Context context) {
        try {
            deleteRecursive(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "GlitterPhotoEffects"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the day of the month, then the hour on the 12-hour clock, the minute and the second,
     * joined by hyphens, as in "07-03-15-09"; no AM/PM marker is included.
     */
    public String buildTimeStamp() {
        return new SimpleDateFormat("dd").format(new Date()) + "-" + new SimpleDateFormat("hh-mm-ss").format(new Date());
    }

    /**
     * Document Uris are matched by authority first, then plain content Uris, then file Uris; any
     * other Uri returns null.
     */
    public String getPathFromUri(Context context, Uri uri) {
        Uri contentUri = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // An ID like "primary:DCIM/a.jpg" maps to the external storage root plus
                // "/DCIM/a.jpg"; IDs for other volumes fall through, and null is returned.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // The document ID must parse as a long; a non-numeric ID throws
                // NumberFormatException out of this method.
                String documentId = DocumentsContract.getDocumentId(uri);
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), null, null);
            } else if (isMediaDocument(uri)) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                String type = parts[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An ID such as "image:42" queries the image collection for _id 42. A type other
                // than image, video or audio leaves contentUri null, and null is returned.
                if (contentUri != null) {
                    return getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment is returned as the path; other content Uris
            // query their _data column.
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            }
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public void scanMediaFile(Context context, String path) {
        new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE").setData(Uri.fromFile(new File(path)));
    }

    /**
     * Returns the written file's path, or the string "false" rather than null when opening,
     * writing or closing the stream throws, so callers must compare against that string. The
     * boolean result of compress is not checked.
     */
    public String saveBitmap(File dir, String fileName, Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality) {
        File outFile = new File(dir, fileName);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outFile);
            bitmap.compress(compressFormat, quality, fileOutputStream);
            fileOutputStream.close();
            return outFile.getPath();
        } catch (IOException e) {
            Log.e("app", e.getMessage());
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return "false";
        }
    }

    /**
     * Renders the view's current drawing into a new ARGB_8888 bitmap of its size. The view must
     * already be laid out, since a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Builds a new raw list of EffectItem on each call, in the order shown: the first entry pairs
     * with 0 and every later one with 1.
     */
    public static ArrayList getLightEffectItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new EffectItem("ic_erase", 0));
        arrayList.add(new EffectItem("alight", 1));
        arrayList.add(new EffectItem("blight", 1));
        arrayList.add(new EffectItem("clight", 1));
        arrayList.add(new EffectItem("dlight", 1));
        arrayList.add(new EffectItem("elight", 1));
        arrayList.add(new EffectItem("flight", 1));
        arrayList.add(new EffectItem("alight", 1));
        arrayList.add(new EffectItem("glight", 1));
        arrayList.add(new EffectItem("hlight", 1));
        arrayList.add(new EffectItem("ilight", 1));
        arrayList.add(new EffectItem("jlight", 1));
        arrayList.add(new EffectItem("klight", 1));
        arrayList.add(new EffectItem("llight", 1));
        arrayList.add(new EffectItem("mlight", 1));
        arrayList.add(new EffectItem("nlight", 1));
        arrayList.add(new EffectItem("olight", 1));
        arrayList.add(new EffectItem("plight", 1));
        arrayList.add(new EffectItem("qlight", 1));
        arrayList.add(new EffectItem("rlight", 1));
        arrayList.add(new EffectItem("slight", 1));
        arrayList.add(new EffectItem("tlight", 1));
        arrayList.add(new EffectItem("ulight", 1));
        arrayList.add(new EffectItem("vlight", 1));
        arrayList.add(new EffectItem("wlight", 1));
        arrayList.add(new EffectItem("xlight", 1));
        arrayList.add(new EffectItem("ylight", 1));
        arrayList.add(new EffectItem("ws", 1));
        arrayList.add(new EffectItem("glows", 1));
        arrayList.add(new EffectItem("glowgli", 1));
        arrayList.add(new EffectItem("ss", 1));
        return arrayList;
    }

    /**
     * Instance methods such as decodeSampled and getPathFromUri are reached through this shared
     * object.
     */
    public static ImageHelper getInstance() {
        return instance;
    }

    /**
     * Drawable resource IDs from DrawableIds, boxed as Integer in a raw list, in the order added.
     */
    public static ArrayList getStickerIds() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(DrawableIds.sticker2_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker5_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker6_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker7_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker10_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker14_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker16_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker17_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker21_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker22_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker33_n));
        arrayList.add(Integer.valueOf(DrawableIds.sticker40_n));
        return arrayList;
    }

    /**
     * The first entry pairs with 0 and later ones with 3 or 4. A new list is built on every call,
     * so a caller may change it without affecting others.
     */
    public static ArrayList getEffectItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new EffectItem("ic_erase", 0));
        arrayList.add(new EffectItem("ws", 4));
        arrayList.add(new EffectItem("s", 4));
        arrayList.add(new EffectItem("glows", 4));
        arrayList.add(new EffectItem("glwgl", 4));
        arrayList.add(new EffectItem("glowgli", 4));
        arrayList.add(new EffectItem("glistr", 4));
        arrayList.add(new EffectItem("crwn", 3));
        arrayList.add(new EffectItem("glitter", 4));
        arrayList.add(new EffectItem("star", 4));
        arrayList.add(new EffectItem("flow", 3));
        arrayList.add(new EffectItem("heart", 3));
        arrayList.add(new EffectItem("arrow", 3));
        arrayList.add(new EffectItem("ne", 3));
        arrayList.add(new EffectItem("gli", 4));
        arrayList.add(new EffectItem("glogl", 4));
        arrayList.add(new EffectItem("fire", 3));
        arrayList.add(new EffectItem("yell", 4));
        arrayList.add(new EffectItem("gls", 3));
        arrayList.add(new EffectItem("glowing", 3));
        arrayList.add(new EffectItem("butter", 3));
        arrayList.add(new EffectItem("glwstar", 3));
        arrayList.add(new EffectItem("hert68_", 3));
        arrayList.add(new EffectItem("strr", 3));
        arrayList.add(new EffectItem("hrtt", 3));
        arrayList.add(new EffectItem("hrts", 3));
        arrayList.add(new EffectItem("rdglw", 3));
        arrayList.add(new EffectItem("glws", 4));
        arrayList.add(new EffectItem("gs", 3));
        arrayList.add(new EffectItem("f", 4));
        arrayList.add(new EffectItem("ds", 4));
        arrayList.add(new EffectItem("gls", 4));
        arrayList.add(new EffectItem("wss", 4));
        arrayList.add(new EffectItem("ss", 4));
        arrayList.add(new EffectItem("l", 4));
        arrayList.add(new EffectItem("le", 4));
        arrayList.add(new EffectItem("gl", 4));
        arrayList.add(new EffectItem("gh", 4));
        arrayList.add(new EffectItem("fl", 4));
        arrayList.add(new EffectItem("g", 4));
        arrayList.add(new EffectItem("ghl", 4));
        arrayList.add(new EffectItem("ch", 4));
        arrayList.add(new EffectItem("st", 4));
        arrayList.add(new EffectItem("td", 4));
        arrayList.add(new EffectItem("glbs", 4));
        arrayList.add(new EffectItem("gc", 4));
        arrayList.add(new EffectItem("glh", 4));
        arrayList.add(new EffectItem("glss", 4));
        arrayList.add(new EffectItem("cir", 3));
        return arrayList;
    }

    /**
     * Each RatioItem holds two names and a "width:height" label; the first entry has an empty
     * label instead of a ratio.
     */
    public static ArrayList getRatioItems() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RatioItem("ic_none", "ic_none1", ""));
        arrayList.add(new RatioItem("ratio1", "ratio1_", "1:1"));
        arrayList.add(new RatioItem("ratio6", "ratio6_", "4:5"));
        arrayList.add(new RatioItem("ratio7", "ratio7_", "7:9"));
        arrayList.add(new RatioItem("ratio8", "ratio8_", "8:3"));
        arrayList.add(new RatioItem("ratio2", "ratio2_", "2:3"));
        arrayList.add(new RatioItem("ratio3", "ratio3_", "3:2"));
        arrayList.add(new RatioItem("ratio4", "ratio4_", "3:4"));
        arrayList.add(new RatioItem("ratio5", "ratio5_", "4:3"));
        arrayList.add(new RatioItem("ratio9", "ratio9_", "9:16"));
        arrayList.add(new RatioItem("ratio10", "ratio10_", "10:2"));
        arrayList.add(new RatioItem("ratio11", "ratio11_", "10:5"));
        arrayList.add(new RatioItem("ratio12", "ratio12_", "12:7"));
        arrayList.add(new RatioItem("ratio13", "ratio13_", "15:5"));
        arrayList.add(new RatioItem("ratio14", "ratio14_", "16:9"));
        arrayList.add(new RatioItem("ratio15", "ratio15_", "21:9"));
        return arrayList;
    }
}
