/*
 * Converts a list of image Uris into strings. If any remain and an edit launcher has been set, it
 * opens PictureBridgeActivity in edit mode through PictureBridgeLauncher.
 */
package com.ebay.kr.picturepicker.common;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;


/**
 * 프리미엄등록 전용 이미지 편집 런처.
 * ActivityResultLauncher를 사용하여
 * PictureBridgeActivity를 통해 이미지 편집을 요청한다.
 */
public final class PremiumPictureLauncher {

    public final PremiumWriteActivity activity;

    /**
     * This must be assigned before launchPictureEdit is called; while it is null, edit requests
     * are dropped without any error.
     */
    public ActivityResultLauncher editLauncher;
    public LinkedHashMap pendingArgs;

    public PremiumPictureLauncher(PremiumWriteActivity premiumWriteActivity) {
        this.activity = premiumWriteActivity;
    }

    public final void launchPictureEdit(List uriList) {
        // Null entries are removed first, so for example [a, null, b] yields two strings.
        Object filtered = kotlin.collections.CollectionsKt.filterNotNull(uriList);
        ArrayList uriStrings = new ArrayList();
        ArrayList uris = (ArrayList) filtered;
        int size = uris.size();
        long index = 0;
        while (index < size) {
            uriStrings.add(((Uri) uris.get((int) index)).toString());
            index++;
        }
        // With no usable Uri there is nothing to edit, so no Activity is started.
        if (uriStrings.isEmpty()) {
            return;
        }
        ActivityResultLauncher launcher = this.editLauncher;
        if (launcher == null) {
            return;
        }
        PictureBridgeActivity.Companion companion = PictureBridgeActivity.Companion;
        PictureBridgeActivity.RequestType requestType = PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT;
        PremiumWriteActivity premiumWriteActivity = this.activity;
        companion.getClass();
        // Editing starts at position 0. The maxCount of 0 has no effect, because edit requests do
        // not send MAX_COUNT.
        PictureBridgeLauncher.launchPictureBridge(launcher, premiumWriteActivity, uriStrings, 0, 0, requestType);
    }
}
