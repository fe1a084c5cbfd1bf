package com.ebay.kr.ralmelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The share target for pictures: a picture another app shares opens the app's image search with a copy of it. */
@RunWith(RobolectricTestRunner.class)
public class RalmelixSharedDataActivityTest {

    @Test
    public void sharedPictureOpensTheImageSearchWithItsCopy() throws IOException, InterruptedException {
        // Its loading circle repeats forever: frames run only when the test moves the clock.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        File picture = File.createTempFile("shared", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Four bytes suffice because the copy is compared with the original only by length.
            out.write(new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        }
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
        // Naming the package limits resolution to this app's own share target.
        share.setPackage(app.getPackageName());
        // If no activity in the manifest accepts the share, resolveActivity returns null and this
        // line throws.
        Intent resolved = new Intent(share).setComponent(
                app.getPackageManager().resolveActivity(share, 0).activityInfo.getComponentName());
        RalmelixSharedDataActivity screen = Robolectric.buildActivity(RalmelixSharedDataActivity.class, resolved).setup().get();

        // Up to 100 turns of 20 ms each: both real time and the looper's clock advance, so work
        // timed by either can finish before the check.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(screen.isFinishing());
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(RalmelixActivity.class.getName(), opened.getComponent().getClassName());
        // The search link sits encoded in the url parameter of the intent for RalmelixActivity, so
        // it is parsed a second time.
        Uri search = Uri.parse(opened.getData().getQueryParameter("url"));
        assertEquals("ralmelix://search", search.getScheme() + "://" + search.getAuthority());
        assertEquals("image", search.getQueryParameter("type"));
        // The copy's path is taken from the search link's targetUrl; its parent must be
        // cacheDir/source_img.
        File copy = new File(Uri.parse(search.getQueryParameter("targetUrl")).getPath());
        assertEquals(new File(app.getCacheDir(), "source_img"), copy.getParentFile());
        assertEquals(picture.length(), copy.length());
    }
}
