/*
 * Each test starts from a gallery opened through the form and the bridge with a maximum of 2, over
 * the three pictures of GalleryRenewalActivityTest.Images. Cells are tapped by adapter position.
 * The pick count is read from the badge in binding.emptyView, and refusals from the latest toast.
 * The picks handed on are read from the intent that a footer tap starts for
 * ImageTransformActivity. Because getNextStartedActivity removes what it returns, a null after a
 * footer tap means nothing was handed on.
 */
package com.ebay.kr.picturepicker.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.gallery.ui.RecyclerLayoutBinding;
import app.gallery2.GalleryAdapter;
import com.ebay.kr.picturepicker.common.PictureBridgeActivity;
import com.ebay.kr.picturepicker.editor.ImageTransformActivity;
import com.ebay.kr.ralmelix.premium_review.ui.PremiumWriteActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import testsupport.Finger;

/** The gallery's picks: no more than the caller's maximum (pictures and camera alike), handed on in the order picked, a deselected picture dropped, nothing handed on when nothing is picked. */
@RunWith(RobolectricTestRunner.class)
public class GallerySelectionTest {
    private GalleryRenewalActivity gallery;
    private RecyclerView grid;
    private RecyclerLayoutBinding binding;

    @Before
    public void openGalleryForTwoPictures() throws Exception {
        // Uses the same three jpeg rows as the gallery grid test, so positions 1 to 3 are
        // pictures.
        Robolectric.setupContentProvider(GalleryRenewalActivityTest.Images.class, MediaStore.AUTHORITY);
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        PremiumWriteActivity.start(start, "1234567890", "9876543210");
        PremiumWriteActivity form = Robolectric.buildActivity(PremiumWriteActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        ActivityResultLauncher<Intent> launcher = form.getActivityResultRegistry().register("gallery", new ActivityResultContracts.StartActivityForResult(), result -> { });
        // Maximum 2, so a third pick is over the limit.
        PictureBridgeActivity.launchPictureBridge(launcher, form, null, 0, 2, PictureBridgeActivity.RequestType.REQUEST_PICKER_GALLERY);
        PictureBridgeActivity bridge = Robolectric.buildActivity(PictureBridgeActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();

        // visible() shows the window, so the grid lays out its cells and view holders exist to
        // tap.
        gallery = Robolectric.buildActivity(GalleryRenewalActivity.class, shadowOf(bridge).getNextStartedActivity()).setup().visible().get();
        // The first child of the content view is the layout root that carries the binding.
        binding = DataBindingUtil.getBinding(((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0));
        grid = binding.recyclerView;
        for (int i = 0; i < 50 && grid.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, grid.getAdapter().getItemCount());
    }

    /**
     * Taps the grid cell at [position] (0 is the camera cell, 1..3 the pictures), once the grid shows it: a pick's new
     * list is diffed off the main thread, and the grid lays the cells out again on a later frame.
     */
    private void tap(int position) throws InterruptedException {
        // Tries up to 50 rounds; a position still missing after that makes the tap below fail on a
        // null holder.
        for (int i = 0; i < 50 && grid.findViewHolderForAdapterPosition(position) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        Finger.tap(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    private String path(int position) {
        // Reads the path of the grid item at the given adapter position.
        return ((GalleryAdapter) grid.getAdapter()).getItems().get(position).getPath();
    }

    private ArrayList<String> handedOn() {
        // A footer tap hands the picks on to the editor.
        Finger.tap(binding.footerLayout);
        Intent edit = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ImageTransformActivity.class.getName(), edit.getComponent().getClassName());
        // The picked paths, in order, under URI_DATA.
        return edit.getStringArrayListExtra("URI_DATA");
    }

    @Test
    public void pickBeyondTheMaximumIsRefusedAndTheCameraStaysShut() throws InterruptedException {
        tap(1);
        tap(2);
        // Two picks reach the maximum, and the badge shows that count.
        assertEquals("2", binding.emptyView.getText().toString());

        tap(3);
        // The third picture stays unpicked, a toast states the limit and the count stays at 2.
        assertFalse(((GalleryAdapter) grid.getAdapter()).getItems().get(3).isSelected());
        assertEquals("이미지는 2장까지 선택가능합니다.", ShadowToast.getTextOfLatestToast());
        assertEquals("2", binding.emptyView.getText().toString());

        tap(0);
        // The camera cell is refused at the limit with the limit_reach text filled in with 2, and
        // no camera screen is started.
        assertEquals(String.format(gallery.getString(com.ebay.kr.picturepicker.R.string.limit_reach), 2), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void picturesAreHandedOnInTheOrderPicked() throws InterruptedException {
        tap(3);
        tap(1);

        // The two paths differ, so the order check below cannot pass by accident.
        assertNotEquals(path(3), path(1));
        // Picked 3 then 1, so they are handed on in that order, not in grid order.
        assertEquals(Arrays.asList(path(3), path(1)), handedOn());
    }

    @Test
    public void deselectedPictureIsDroppedAndTheBadgeHidesWhenNoneIsLeft() throws InterruptedException {
        tap(2);
        tap(1);
        // Tapping 2 again deselects it, leaving only 1 picked.
        tap(2);
        assertEquals("1", binding.emptyView.getText().toString());
        // handedOn consumes that started intent, so the check at the end sees only later starts.
        assertEquals(Arrays.asList(path(1)), handedOn());

        tap(1);
        // Deselecting the last pick hides the badge.
        assertEquals(View.GONE, binding.emptyView.getVisibility());
        Finger.tap(binding.footerLayout);
        // With nothing picked, the footer starts nothing.
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }
}
