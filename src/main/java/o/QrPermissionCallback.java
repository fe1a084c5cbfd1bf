package o;

import android.content.Intent;

import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.ralmelix.search.view.RedLaserSDK;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/**
 * The search screen's camera permission answer for the QR code scan: granted opens the scanner for
 * QR codes (its result comes back to the screen under request code 18181); denied tells the user why
 * the camera is needed.
 */
public final class QrPermissionCallback implements PermissionHelper.PermissionCallback {
    private final SearchActivity activity;

    public QrPermissionCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode) {
        Intent intent = new Intent(activity, RedLaserSDK.class);
        intent.putExtra(RedLaserSDK.QRCODE_KEY, true);
        activity.startActivityForResult(intent, 18181);
    }

    @Override
    public void onDenied(int requestCode, String[] deniedPermissions) {
        PermissionHelper.showPermissionDeniedMessage(activity, "카메라", deniedPermissions);
    }
}
