package o;

import android.content.Intent;

import com.ebay.kr.common.permission.PermissionHelper;
import com.ebay.kr.ralmelix.search.view.RedLaserSDK;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/**
 * The search screen's camera permission answer for the barcode scan: granted opens the scanner for
 * product barcodes (EAN-13, EAN-8, UPC-E) (its result comes back to the screen under request code 11111); denied tells the user why
 * the camera is needed.
 */
public final class BarcodePermissionCallback implements PermissionHelper.PermissionCallback {
    private final SearchActivity activity;

    public BarcodePermissionCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode) {
        Intent intent = new Intent(activity, RedLaserSDK.class);
        intent.putExtra(RedLaserSDK.EAN13_KEY, true);
        intent.putExtra(RedLaserSDK.EAN8_KEY, true);
        intent.putExtra(RedLaserSDK.UPCE_KEY, true);
        activity.startActivityForResult(intent, 11111);
    }

    @Override
    public void onDenied(int requestCode, String[] deniedPermissions) {
        PermissionHelper.showPermissionDeniedMessage(activity, "카메라", deniedPermissions);
    }
}
