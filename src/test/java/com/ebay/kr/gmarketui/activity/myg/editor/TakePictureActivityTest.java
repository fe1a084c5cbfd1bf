/*
 * Follows the gallery's first grid cell into the camera screen and into the permission request,
 * building each next activity from the intent the previous one started. The first test sets up a
 * camera device first: it reports the camera feature, registers a back-facing camera at index 0
 * and grants CAMERA. After that setup the tap starts TakePictureActivity, which must not close
 * itself, and its ratio button must give the top and bottom masks the same colour. The second test
 * grants nothing, so the tap starts PermissionActivity for a result, and a cancelled result must
 * bring up an alert naming CAMERA.
 */
package com.ebay.kr.gmarketui.activity.myg.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.widget.GridView;
import com.ebay.kr.mage.common.permission.PermissionActivity;
import com.ebay.kr.ralmelix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import testsupport.Finger;

/** The camera screen, opened from the gallery's camera cell: its ratio button darkens the masks to frame a square picture. */
@RunWith(RobolectricTestRunner.class)
public class TakePictureActivityTest {

    @Test
    public void ratioButtonFramesASquarePicture() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        // Granted before the tap so that the gallery starts the camera screen; the second test
        // skips this grant and gets the permission request instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gallery_gridview);
        // Child 0 is the grid's camera cell.
        Finger.tapRow(grid.getChildAt(0));
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(TakePictureActivity.class.getName(), intent.getComponent().getClassName());

        TakePictureActivity camera = Robolectric.buildActivity(TakePictureActivity.class, intent).setup().get();
        // Fails if the camera screen calls finish while it is being created, started or resumed.
        assertFalse(camera.isFinishing());

        Finger.tap(camera.findViewById(R.id.btn_camera_ratio));
        assertEquals(0xB0000000, ((ColorDrawable) camera.findViewById(R.id.camera_mask_top_view).getBackground()).getColor());
        assertEquals(0xB0000000, ((ColorDrawable) camera.findViewById(R.id.camera_mask_bottom_view).getBackground()).getColor());
    }

    @Test
    public void backingOutOfTheCameraPermissionNamesItInTheDeniedNotice() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GridView grid = gallery.findViewById(R.id.gallery_gridview);
        Finger.tapRow(grid.getChildAt(0));
        ShadowActivity.IntentForResult asked = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Delivers the cancellation back to the gallery's result handling, matched to the intent
        // the gallery itself started.
        shadowOf(gallery).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);

        // Reads the most recent alert dialog, so it must be the one shown for the denial.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("CAMERA"));
    }
}
