/*
 * Reaches the camera screen through the form and the bridge with a camera request. It then taps
 * the ratio button and reads the colors of the top and bottom masks.
 */
package com.ebay.kr.picturepicker.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.ebay.kr.picturepicker.common.PictureBridgeActivity;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;

/** The picture picker's camera screen, opened through the picture bridge for a camera request: its ratio button darkens the masks to frame a square picture. */
@RunWith(RobolectricTestRunner.class)
public class TakePictureActivityTest {

    @Test
    public void ratioButtonFramesASquarePicture() {
        // Granted on the application before the camera screen is created, so its camera permission
        // check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(start, "1234567890", "9876543210");
        PremiumWriteActivity form = Robolectric.buildActivity(PremiumWriteActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ActivityResultLauncher<Intent> launcher = form.getActivityResultRegistry().register("camera", new ActivityResultContracts.StartActivityForResult(), result -> { });
        // A camera request carries no pictures, and both position and maximum are 0.
        PictureBridgeActivity.launchPictureBridge(launcher, form, null, 0, 0, PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA);
        PictureBridgeActivity bridge = Robolectric.buildActivity(PictureBridgeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();

        // The camera screen is built from the intent the bridge started for the camera request.
        TakePictureActivity camera = Robolectric.buildActivity(TakePictureActivity.class, shadowOf(bridge).getNextStartedActivity()).setup().get();
        Finger.tap(camera.findViewById(R.id.ratio_button));
        // Top and bottom masks both have ColorDrawable backgrounds, and both must show this same
        // color after the tap.
        assertEquals(0xB0000000, ((ColorDrawable) camera.findViewById(R.id.topLayer).getBackground()).getColor());
        assertEquals(0xB0000000, ((ColorDrawable) camera.findViewById(R.id.bottomLayer).getBackground()).getColor());
    }
}
