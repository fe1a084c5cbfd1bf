/*
 * Runtime permission request screen plus static helpers. A caller uses launch to start it for a
 * result with a request code and permissions. onCreate reads those from the intent, or from the
 * keys of a serialized map, dims the window and asks only for permissions not yet granted. If none
 * are missing it finishes at once with RESULT_GRANTED and no data. Otherwise
 * onRequestPermissionsResult finishes with RESULT_GRANTED or RESULT_DENIED and the requested names
 * and grant results.
 */
package com.ebay.kr.common.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ebay.kr.base.context.AppComponents;
import com.ebay.kr.base.context.PermissionHelper;

import java.util.HashMap;

public class PermissionActivity extends AppCompatActivity {
    public static final int REQUEST_CODE_BASE = 17300;

    /**
     * Custom result codes, separate from the standard Activity result values.
     */
    public static final int RESULT_GRANTED = 27301;
    public static final int RESULT_DENIED = 27302;

    public static final String EXTRA_REQUEST_CODE = "IE_REQUEST_CODE";
    public static final String EXTRA_REQUEST_PERMISSIONS = "IE_REQUEST_PERMISSIONS";
    public static final String EXTRA_REQUEST_PERMISSIONS_MAP = "IE_REQUEST_PERMISSIONS_MAP";
    public static final String EXTRA_RESULT_PERMISSIONS = "IE_RESULT_PERMISSIONS";

    private int requestCode;
    private String[] permissions;
    private boolean paused;

	/**
	 * Returns true when nothing is missing. Otherwise it starts the system request for the missing
	 * permissions and returns false, and the answer arrives in the activity's
	 * onRequestPermissionsResult under the same requestCode.
	 */
	public static boolean checkAndRequest(Activity activity, int requestCode, String... permissions) {
        AppComponents.get().getContext();
        // Only the permissions filterNotGranted returns are requested. An empty array means there
        // is nothing to ask.
        String[] nonGranted = PermissionHelper.filterNotGranted(permissions);
        if (nonGranted.length > 0) {
            ActivityCompat.requestPermissions(activity, nonGranted, requestCode);
            return false;
        }
        return true;
    }

    public static void launch (Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(EXTRA_REQUEST_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);

        // The same requestCode serves as the activity request code and, inside onCreate, as the
        // permission request code.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    public static boolean allGranted(int[] grantResults) {
        // An empty array counts as not granted.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Needs the request code and either the array or the map. Without them it throws and the
        // activity fails to start.
        if ( getIntent() == null
                || !getIntent().hasExtra(EXTRA_REQUEST_CODE)
                || !(getIntent().hasExtra(EXTRA_REQUEST_PERMISSIONS)||getIntent().hasExtra(EXTRA_REQUEST_PERMISSIONS_MAP)) ) {

            throw new RuntimeException("This Activity needs to be launched using the static startActivityForResult() method.");
        }

        requestCode = getIntent().getExtras().getInt(EXTRA_REQUEST_CODE);

        if (getIntent().hasExtra(EXTRA_REQUEST_PERMISSIONS)) {
            permissions = getIntent().getStringArrayExtra(EXTRA_REQUEST_PERMISSIONS);
        } else if (getIntent().hasExtra(EXTRA_REQUEST_PERMISSIONS_MAP)) {
            // Only the map's keys are used as permission names. A null or empty map throws.
            HashMap<String, String> map = (HashMap<String, String>)getIntent().getSerializableExtra(EXTRA_REQUEST_PERMISSIONS_MAP);

            if (map != null && map.keySet() != null && map.keySet().size()>0) {
                permissions = new String[map.keySet().size()];
                map.keySet().toArray(permissions);
            } else {
                throw new RuntimeException("Request PermissionsMap is empty.");
            }
        }

        // A fresh LayoutParams replaces the window attributes, dimming what is behind at 0.8 with
        // centered gravity.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.8f;
        params.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(params);

        // When nothing is missing, it finishes without showing a prompt. No result Intent is set,
        // so the caller's data is null.
        if (PermissionActivity.checkAndRequest(this, requestCode, permissions)) {
            setResult(RESULT_GRANTED);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for other codes are ignored, and the activity then stays open.
        if (this.requestCode == requestCode) {
            Intent result = new Intent();
            // These names are the subset actually requested, not the full list from the launching
            // intent.
            result.putExtra(EXTRA_REQUEST_PERMISSIONS, permissions);
            result.putExtra(EXTRA_RESULT_PERMISSIONS, grantResults);

            // Granted only if every requested permission was granted and the array is not empty.
            if (PermissionActivity.allGranted(grantResults)) {
                setResult(RESULT_GRANTED, result);
                finish();
            } else {
                Log.e("JDOE", "onPause => "+paused);
                setResult(RESULT_DENIED, result);
                finish();
            }
        }
    }
}
