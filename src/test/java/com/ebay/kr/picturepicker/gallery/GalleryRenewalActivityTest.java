/*
 * Registers Images as the media store's provider, then opens the gallery through the form and the
 * bridge with a gallery request. It polls until the grid has loaded. The gallery's query reaches
 * Images instead of the device's store, so the grid is built from three rows plus its camera cell.
 */
package com.ebay.kr.picturepicker.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.picturepicker.common.PictureBridgeActivity;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The renewed gallery, opened through the picture bridge for a gallery pick: its grid lists the camera cell and the device's pictures. */
@RunWith(RobolectricTestRunner.class)
public class GalleryRenewalActivityTest {

    /** The device's media store: three jpeg images. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection, and addRow needs one value per column, so
            // these two-value rows fit only a two-column projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Ids 1 to 3 as strings, each with 1000 minus its id in the second column: 999, 998
            // and 997.
            for (int id = 1; id <= 3; id++) cursor.addRow(new Object[]{String.valueOf(id), 1000 - id});
            return cursor;
        }

        /**
         * Every image reports a jpeg type, so all three count as pictures.
         */
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void gridListsTheCameraCellAndThePictures() throws Exception {
        // Any content query under MediaStore.AUTHORITY now goes to Images.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(start, "1234567890", "9876543210");
        PremiumWriteActivity form = Robolectric.buildActivity(PremiumWriteActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ActivityResultLauncher<Intent> launcher = form.getActivityResultRegistry().register("gallery", new ActivityResultContracts.StartActivityForResult(), result -> { });
        // Passes no pictures, position 0 and maximum 5.
        PictureBridgeActivity.launchPictureBridge(launcher, form, null, 0, 5, PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY);
        PictureBridgeActivity bridge = Robolectric.buildActivity(PictureBridgeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();

        GalleryRenewalActivity gallery = Robolectric.buildActivity(GalleryRenewalActivity.class, shadowOf(bridge).getNextStartedActivity()).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.id_7f0a075b);
        // Polls up to 50 times at 100 ms, idling the main looper each round, until the grid has at
        // least four cells.
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four cells: the camera cell plus three pictures.
        assertEquals(4, grid.getAdapter().getItemCount());
    }
}
