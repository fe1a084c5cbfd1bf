/*
 * Builds the Intent that opens PictureBridgeActivity, chooses its extras by request type, and
 * starts it through the given result launcher.
 */
package com.ebay.kr.picturepicker.common;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;

import java.util.ArrayList;

public final class PictureBridgeLauncher {
    public static void launchPictureBridge(ActivityResultLauncher launcher, PremiumWriteActivity activity, ArrayList uriStrings, int position, int maxCount, PictureBridgeActivity.RequestType requestType) {
        Intent intent = new Intent(activity, PictureBridgeActivity.class);
        intent.addFlags(67108864);
        intent.putExtra("requestType", requestType);
        // A gallery pick carries only MAX_COUNT, and an edit carries only POSITION plus URI_DATA.
        // Any other type sends requestType alone, so arguments not listed for a type are ignored.
        switch (requestType) {
            case REQUEST_PICKER_GALLERY:
                intent.putExtra("MAX_COUNT", maxCount);
                break;
            case REQUEST_PICKER_EDIT:
                intent.putExtra("POSITION", position);
                intent.putStringArrayListExtra("URI_DATA", uriStrings);
                break;
            default:
                break;
        }
        // The result is delivered to the callback the launcher was registered with, not to this
        // class.
        launcher.launch(intent);
    }
}
