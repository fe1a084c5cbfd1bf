/*
 * Turns sensor orientation readings into a rotation value, stores it on the activity, and applies
 * it to the image capture use case when one exists.
 */
package com.ebay.kr.main.domain.search.search.ui;

import android.view.OrientationEventListener;

public final class CaptureOrientationListener extends OrientationEventListener {
    public final SearchImageActivity activity;

    public CaptureOrientationListener(SearchImageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        // -1 means no known orientation, so the last stored rotation stays.
        if (orientation == -1) {
            return;
        }
        // Maps the sensor angle to a Surface rotation constant
        int degrees = (45 <= orientation && orientation < 135) ? 3 : (135 <= orientation && orientation < 225) ? 2 : (225 <= orientation && orientation < 315) ? 1 : 0;
        // Example: 100 lies in 45..134 and gives 3, and 350 gives 0. The value is stored even
        // while imageCapture is still null.
        activity.captureRotation = Integer.valueOf(degrees);
        androidx.camera.core.ImageCapture imageCapture = activity.imageCapture;
        if (imageCapture != null) {
            imageCapture.setTargetRotation(degrees);
        }
    }
}
