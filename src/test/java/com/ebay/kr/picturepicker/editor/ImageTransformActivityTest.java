/*
 * Opens the editor the way the form would. A launcher registered on the form's
 * ActivityResultRegistry starts the bridge with an edit request, and the editor is built from the
 * intent the bridge then starts.
 */
package com.ebay.kr.picturepicker.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.ebay.kr.picturepicker.common.PictureBridgeActivity;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The picture picker's image editor, opened through the picture bridge to edit the form's pictures: its title shows which of them is shown. */
@RunWith(RobolectricTestRunner.class)
public class ImageTransformActivityTest {

    @Test
    public void titleShowsThePictureOpenedOfAll() {
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(start, "1234567890", "9876543210");
        PremiumWriteActivity form = Robolectric.buildActivity(PremiumWriteActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        // The launcher's callback ignores results, because the test only reads what gets started.
        ActivityResultLauncher<Intent> launcher = form.getActivityResultRegistry().register("edit", new ActivityResultContracts.StartActivityForResult(), result -> { });
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("/pictures/1.jpg", "/pictures/2.jpg"));
        // Passes two pictures, position 1 and maximum 0, for an edit request.
        PictureBridgeActivity.launchPictureBridge(launcher, form, pictures, 1, 0, PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT);
        PictureBridgeActivity bridge = Robolectric.buildActivity(PictureBridgeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();

        // The bridge forwards the edit request by starting the editor, whose intent is read here.
        ImageTransformActivity editor = Robolectric.buildActivity(ImageTransformActivity.class, shadowOf(bridge).getNextStartedActivity()).setup().get();
        // Position 1 is counted from zero, so the second of two pictures is titled "2 / 2".
        assertEquals("2 / 2", editor.getBinding().titleView.getText().toString());
    }
}
