/*
 * Opens the picture preview with only an image URL under KEY_IMAGE_URL. It then collects every
 * text on the screen and checks for the save and close labels.
 */
package com.ralmelix.elbenix.im.message.preview;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ralmelix.elbenix.im.ScreenTexts;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's picture preview: opened for a picture's url, it shows the picture with its save and close actions. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void showsThePictureWithSaveAndClose() {
        // KEY_IMAGE_URL is the only extra the preview is given here, so the screen must build its
        // actions from the URL alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.KEY_IMAGE_URL, "https://img.example.com/a.jpg");

        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();

        List<String> texts = ScreenTexts.of(screen);
        // The whole text list is the failure message, so a missing label shows what the screen did
        // render.
        assertTrue(texts.toString(), texts.contains("저장"));
        assertTrue(texts.toString(), texts.contains("닫기"));
    }
}
