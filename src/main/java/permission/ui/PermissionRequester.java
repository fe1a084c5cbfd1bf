/*
 * Requests runtime permissions by launching PermissionActivity for a result, then turns that
 * result into callbacks on a PermissionResultListener. requestPermissions stores the request code
 * and listener and launches the activity only if at least one given permission is not yet granted;
 * otherwise it reports cancellation at once. The host activity must forward its own
 * onActivityResult arguments here. Matching results are reported as a cancellation or as the
 * permissions not granted, and the listener is then cleared. The static arrays pick permission
 * sets by SDK level.
 */
package permission.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.ebay.kr.mage.common.permission.PermissionActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

public final class PermissionRequester {

    public static final String[] CAMERA_PERMISSIONS;
    public static final String[] LOCATION_PERMISSIONS;
    public static final String[] STORAGE_PERMISSIONS;

    /**
     * Set by requestPermissions and cleared after a matching result; while it is null, results are
     * ignored.
     */
    public PermissionResultListener resultListener;
    /**
     * Stays 17300 until requestPermissions replaces it with the caller's code.
     */
    public int requestCode = 17300;

    static {
        // From API 29 the camera needs only CAMERA; older levels also ask for external storage
        // read and write.
        CAMERA_PERMISSIONS = Build.VERSION.SDK_INT >= 29 ? new String[]{"android.permission.CAMERA"} :new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Empty from API 33, read-only from API 29, and read plus write below that.
        STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= 33 ? new String[0] : Build.VERSION.SDK_INT >= 29 ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}: new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // From API 31 coarse location is requested alongside fine; below that, only fine.
        LOCATION_PERMISSIONS = Build.VERSION.SDK_INT >= 31 ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}: new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    }

    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        // If any of these checks fails, false tells the caller the result is not this class's, and
        // the listener stays in place.
        if (requestCode == this.requestCode && this.resultListener != null && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("IE_REQUEST_PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("IE_RESULT_PERMISSIONS");
            // This result code is treated as a cancelled request, so the denied list is not built.
            if (resultCode == 27301) {
                PermissionResultListener permissionResultListener = this.resultListener;
                if (permissionResultListener != null) {
                    permissionResultListener.onRequestCancelled();
                }
            } else {
                PermissionResultListener permissionResultListener2 = this.resultListener;
                if (permissionResultListener2 != null) {
                    // Collect every requested permission whose result is not granted
                    ArrayList arrayList = new ArrayList();
                    // A result without permission names still yields an empty denied array rather
                    // than null.
                    if (stringArrayExtra == null) {
                        stringArrayExtra = (String[]) arrayList.toArray(new String[0]);
                    } else {
                        int length = stringArrayExtra.length;
                        for (int index = 0; index < length; index++) {
                            // A grant result of 0 is PERMISSION_GRANTED, and a missing results
                            // array counts every permission as denied. For example, [CAMERA,
                            // ACCESS_FINE_LOCATION] with results [0, -1] reports
                            // [ACCESS_FINE_LOCATION].
                            if (intArrayExtra == null || intArrayExtra[index] != 0) {
                                arrayList.add(stringArrayExtra[index]);
                            }
                        }
                        stringArrayExtra = (String[]) arrayList.toArray(new String[0]);
                    }
                    permissionResultListener2.onPermissionsDenied(stringArrayExtra);
                }
            }
            // Cleared on every matching result, so a later result with the same code cannot reach
            // the listener again.
            this.resultListener = null;
            return true;
        }
        return false;
    }

    public final void requestPermissions(AppCompatActivity appCompatActivity, int requestCode, String[] permissions, PermissionResultListener permissionResultListener) {
        // Stored before any check, so onActivityResult can recognise the answer and report to the
        // right listener.
        this.requestCode = requestCode;
        this.resultListener = permissionResultListener;
        // Permissions that are not granted yet
        ArrayList arrayList = new ArrayList();
        if (permissions != null) {
            int length = permissions.length;
            int index = 0;
            while (index < length) {
                String str;
                try {
                    str = permissions[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw new NoSuchElementException(e.getMessage());
                }
                index++;
                if (str != null) {
                    // A non-zero result means not granted; null entries are skipped entirely.
                    if (ContextCompat.checkSelfPermission(appCompatActivity, str) != 0) {
                        arrayList.add(str);
                    }
                }
            }
        }
        // When everything is already granted or nothing was passed, the listener hears
        // cancellation and no activity starts.
        if (arrayList.toArray(new String[0]).length == 0) {
            if (permissionResultListener != null) {
                permissionResultListener.onRequestCancelled();
                return;
            }
            return;
        }
        if (permissions != null && permissions.length != 0) {
            // The full original list is sent, not just the missing permissions, so the result
            // covers every requested permission.
            Object[] copyOf = Arrays.copyOf(permissions, permissions.length);
            Intent intent = new Intent(appCompatActivity, PermissionActivity.class);
            intent.putExtra("IE_REQUEST_PERMISSIONS", (String[]) copyOf);
            intent.putExtra("IE_REQUEST_CODE", requestCode);
            // The answer comes back through the host's onActivityResult with this same
            // requestCode, and it must be forwarded to this class's onActivityResult.
            appCompatActivity.startActivityForResult(intent, requestCode, null);
        }
    }
}
