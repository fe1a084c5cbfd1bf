/*
 * Writes a blank RGB PNG of a given size into the app's cache directory and opens it through the
 * URL executor factory with an image-search link whose targetUrl is the encoded file URI. The
 * image search activity is then built from the started intent. Tests poll the main looper until
 * the view model has a search result or a dialog shows. A 300x200 picture (1.5:1) is searched,
 * while a 400x100 picture (4:1) exceeds 3:1 and is refused.
 */
package com.ebay.kr.main.domain.search.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.main.domain.search.search.viewmodel.SearchImageViewModel;
import com.ebay.kr.ralmelix.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The image search, opened by the app's image search link with a picture: the stand-in's visual search answers with
 * the catalogue's items; a picture over 3:1 gets the upload limit alert and is not searched.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchImageActivityTest {

    private static SearchImageActivity openWithPicture(int width, int height) throws Exception {
        // The size in the file name keeps each size's picture in its own file within a run.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture-" + width + "x" + height + ".png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", picture);
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        // Uri.encode escapes the file URI's colon and slashes so the whole URI stays inside the
        // targetUrl parameter instead of breaking up the outer link.
        UrlExecutorFactory.instance.resolveExecutorFromString(caller,
                "ralmelix://search?type=image&targetUrl=" + Uri.encode(Uri.fromFile(picture).toString()), false, false).execute(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Checking the component before building it makes a wrong routing fail here, with a clear
        // message.
        assertEquals(SearchImageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchImageActivity.class, intent).setup().get();
    }

    /**
     * Polls as in the other screen tests, at most 200 rounds of 50 ms, running main-looper tasks
     * each round, and returns quietly on timeout.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void aPictureFindsTheCatalogueItems() throws Exception {
        SearchImageActivity screen = openWithPicture(300, 200);
        SearchImageViewModel viewModel = screen.getViewModel();
        await(() -> viewModel.getSearchResult().getValue() != null);

        List<SameItemCard> cards = new ArrayList<>();
        // Only the first item group's rows are read, and rows of other types are skipped by the
        // instanceof filter.
        for (Object row : viewModel.getSearchResult().getValue().getItems().get(0).getRows()) {
            if (row instanceof SameItemCard) cards.add((SameItemCard) row);
        }
        // Of the ten cards, the first and the last are checked by name, and the first also by its
        // formatted price string.
        assertEquals(10, cards.size());
        assertEquals("Trail backpack 30L", cards.get(0).itemData.getCommonItemInfo().getItem().getText());
        assertEquals("45,900", cards.get(0).itemData.getCommonItemInfo().getPrice().getBinPrice());
        assertEquals("Camping mug enamel", cards.get(9).itemData.getCommonItemInfo().getItem().getText());
    }

    @Test
    public void aPictureOverThreeToOneIsRefusedAndNotSent() throws Exception {
        SearchImageActivity screen = openWithPicture(400, 100);
        SearchImageViewModel viewModel = screen.getViewModel();
        // If no dialog appears within about 10 s, the assertNotNull below fails.
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        // The title is found through appcompat's alertTitle id and compared with the app's own
        // string resource, so the check does not depend on the resource's wording.
        assertEquals(screen.getString(R.string.image_search_upload_limit_title),
                ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Both values being null shows that the refused picture was neither set as the result
        // image nor searched.
        assertNull(viewModel.getResultImageUri().getValue());
        assertNull(viewModel.getSearchResult().getValue());
    }
}
