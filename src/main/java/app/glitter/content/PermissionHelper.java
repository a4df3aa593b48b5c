package app.glitter.content;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Permission checks for Home below API 33. Each check answers whether the permission is held and,
 * when it is not, requests it with its own code (101 media, 102 camera, 103 audio), whose result
 * reaches the activity's onRequestPermissionsResult.
 */
public class PermissionHelper {

    private static PermissionHelper instance;

    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    public boolean hasMediaPermission(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.READ_EXTERNAL_STORAGE, 101);
    }

    public boolean hasCameraPermission(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.CAMERA, 102);
    }

    public boolean hasAudioPermission(Activity activity) {
        return checkOrRequest(activity, Manifest.permission.RECORD_AUDIO, 103);
    }

    private boolean checkOrRequest(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }
}
