/*
 * Registers Images as the media store's provider, then checks GalleryViewModel's image count and
 * its paging. nextPage asks for a page of 10 and blocks on a latch while idling the main looper
 * until the page arrives. Pages follow one another on the same model, so the test calls nextPage
 * in order and expects each read to move on through the rows.
 */
package com.ebay.kr.picturepicker.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import com.ebay.kr.picturepicker.gallery.model.GalleryPicture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture picker reads the device's images page by page; only jpg, jpeg, gif and png can be picked. */
@RunWith(RobolectricTestRunner.class)
public class GalleryViewModelTest {
    private static final int IMAGES = 25;

    /** The device's media store: image ids 1..25; id 3 is a webp, id 4 has no type. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Uses the same two-column rows as the gallery grid test: the id as a string, then
            // 1000 minus the id.
            for (int id = 1; id <= IMAGES; id++) cursor.addRow(new Object[]{String.valueOf(id), 1000 - id});
            return cursor;
        }

        @Override public String getType(Uri uri) {
            // The picture uri ends in the row id; a non-numeric last segment would make parseLong
            // throw.
            long id = Long.parseLong(uri.getLastPathSegment());
            return id == 3 ? "image/webp" : id == 4 ? null : "image/jpeg";
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Context context;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        context = RuntimeEnvironment.getApplication();
    }

    private static List<GalleryPicture> nextPage(GalleryViewModel model, Context context) throws InterruptedException {
        List<GalleryPicture> page = new ArrayList<>();
        // Counted down once, by the page callback.
        CountDownLatch done = new CountDownLatch(1);
        model.getImagesFromGallery(context, 10, pictures -> {
            page.addAll(pictures);
            done.countDown();
            // The callback is a Kotlin function type, so it returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // The page is handed over on the main thread.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            // Waits up to 100 rounds of 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here if the page never arrived.
        assertEquals(0, done.getCount());
        return page;
    }

    @Test
    public void imagesArriveInPagesUntilAllAreRead() throws Exception {
        GalleryViewModel model = new GalleryViewModel();
        // countImages counts all 25 rows, including the webp row and the row with no type.
        assertEquals(IMAGES, model.countImages(context));

        List<GalleryPicture> first = nextPage(model, context);
        // Rows 1 to 10 give only 9 pictures, because one of the two non-jpeg rows, id 3 or id 4,
        // is left out of the page.
        assertEquals(9, first.size());
        // The first picture's path ends in its row id, 1.
        assertTrue(first.get(0).getPath().endsWith("/1"));
        // The third picture is one of the non-jpeg rows and cannot be picked; the fourth, from a
        // jpeg row, can.
        assertFalse(first.get(2).isAvailable());
        assertTrue(first.get(3).isAvailable());

        // Rows 11 to 20 are all jpeg, so they give a full page of 10.
        assertEquals(10, nextPage(model, context).size());
        // Rows 21 to 25 give the last 5, and the next page finds none left.
        assertEquals(5, nextPage(model, context).size());
        assertEquals(0, nextPage(model, context).size());
    }
}
