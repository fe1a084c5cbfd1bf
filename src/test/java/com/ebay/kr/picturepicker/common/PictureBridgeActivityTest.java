/*
 * Walks the premium review form's camera path. A bare activity starts the form through
 * PremiumWriteActivity.start, and the form is built from the recorded intent. The form's camera
 * button is then tapped, and the bridge is built from the intent that tap recorded. Robolectric's
 * getNextStartedActivity removes the intent it returns, so each started screen is read once, and a
 * null means nothing further was started.
 */
package com.ebay.kr.picturepicker.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.ebay.kr.picturepicker.editor.TakePictureActivity;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testsupport.Finger;

/** The picture bridge, opened by the premium review form's camera button: it opens the camera and hands the taken picture back. */
@RunWith(RobolectricTestRunner.class)
public class PictureBridgeActivityTest {

    @Test
    public void opensTheCameraAndHandsItsPictureBack() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(start, "1234567890", "9876543210");
        PremiumWriteActivity form = Robolectric.buildActivity(PremiumWriteActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // Finds the camera button by this label text, not by id.
        Finger.tap("사진촬영");

        PictureBridgeActivity bridge = Robolectric.buildActivity(PictureBridgeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        Intent camera = shadowOf(bridge).getNextStartedActivity();
        assertEquals(TakePictureActivity.class.getName(), camera.getComponent().getClassName());

        // The camera's reply: the taken picture's path list under CROP_FILE_PATH.
        Intent picture = new Intent().putStringArrayListExtra("CROP_FILE_PATH", new ArrayList<>(Arrays.asList("/pictures/1.jpg")));
        // Delivers the reply to the bridge as the result of the camera intent it started.
        shadowOf(bridge).receiveResult(camera, Activity.RESULT_OK, picture);
        assertTrue(bridge.isFinishing());
        // The bridge passes the same CROP_FILE_PATH list on to its own caller.
        assertEquals(Activity.RESULT_OK, shadowOf(bridge).getResultCode());
        assertEquals("/pictures/1.jpg", shadowOf(bridge).getResultIntent().getStringArrayListExtra("CROP_FILE_PATH").get(0));
    }

    @Test
    public void recreatedBridgeDoesNotOpenTheCameraAgain() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(start, "1234567890", "9876543210");
        PremiumWriteActivity form = Robolectric.buildActivity(PremiumWriteActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        Finger.tap("사진촬영");

        ActivityController<PictureBridgeActivity> bridge = Robolectric.buildActivity(PictureBridgeActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        assertEquals(TakePictureActivity.class.getName(), shadowOf(bridge.get()).getNextStartedActivity().getComponent().getClassName());

        // Destroys and rebuilds the bridge as a configuration change would; the new instance must
        // not start the camera a second time.
        bridge.recreate();
        assertNull(shadowOf(bridge.get()).getNextStartedActivity());
    }

}
