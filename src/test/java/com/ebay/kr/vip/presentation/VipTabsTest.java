package com.ebay.kr.vip.presentation;

import static com.ebay.kr.vip.presentation.VipActivityTest.openGoodsLink;
import static com.ebay.kr.vip.presentation.VipActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;
import testsupport.ShownTexts;
import testsupport.UncaughtExceptionsListener;

/**
 * The item page's tab row: its review tab opens the review page over the item page, listing the item's reviews, whose
 * header's tabs list its general and premium reviews; its Q&A tab the Q&A page, listing the item's questions, whose
 * goods list button lists the item's goods. A finger taps each control where it is shown; the page's back control
 * returns to the item page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTabsTest {

    /** Taps the tab [tabId] of the item page's tab row by finger and hands back the screen it opens. */
    private static Fragment tapTab(DetailFragment detail, int tabId) throws Exception {
        View list = detail.getBinding().contentLayout.recyclerView;
        waitFor(() -> list.findViewById(tabId) != null && list.findViewById(tabId).getWidth() > 0);
        Finger.tap(list.findViewById(tabId));
        waitFor(() -> !(shown(detail) instanceof DetailFragment));
        return shown(detail);
    }

    private static Fragment shown(DetailFragment detail) {
        return detail.requireActivity().getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout);
    }

    @Test
    public void reviewTabListsTheItemsReviews() throws Exception {
        DetailFragment detail = openGoodsLink("2001000001");
        Fragment reviews = tapTab(detail, R.id.id_7f0a01d3);
        waitFor(() -> ShownTexts.shows(reviews.getView(), "Roomy and light on long trails."));

        // The premium reviews, under the header's average point; no text "null".
        assertTrue(ShownTexts.shows(reviews.getView(), "Roomy and light on long trails."));
        assertTrue(ShownTexts.shows(reviews.getView(), "Good pockets, the green is darker than shown."));
        assertFalse(ShownTexts.shows(reviews.getView(), "Fine for day trips"));
        assertFalse(ShownTexts.shows(reviews.getView(), "Heats evenly."));
        assertTrue(ShownTexts.of(reviews.getView()).toString(), ShownTexts.shows(reviews.getView(), "4.0"));
        assertFalse(ShownTexts.of(reviews.getView()).toString(), ShownTexts.of(reviews.getView()).contains("null"));

        // The header's general tab lists the general reviews (the loading box no longer covers the page), its premium
        // tab the premium ones again.
        Finger.tap(reviews.getView().findViewById(R.id.id_7f0a0a38));
        waitFor(() -> ShownTexts.shows(reviews.getView(), "Fine for day trips"));
        assertTrue(ShownTexts.shows(reviews.getView(), "Fine for day trips, the straps dig in."));
        assertFalse(ShownTexts.shows(reviews.getView(), "Roomy and light on long trails."));
        Finger.tap(reviews.getView().findViewById(R.id.id_7f0a0a3a));
        waitFor(() -> ShownTexts.shows(reviews.getView(), "Roomy and light on long trails."));
        assertTrue(ShownTexts.shows(reviews.getView(), "Roomy and light on long trails."));
        assertFalse(ShownTexts.shows(reviews.getView(), "Fine for day trips"));

        Finger.tap(reviews.getView().findViewById(R.id.id_7f0a00ea));
        waitFor(() -> shown(detail) == detail);
        assertSame(detail, shown(detail));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void qnaTabListsTheItemsQuestionsAndItsGoods() throws Exception {
        DetailFragment detail = openGoodsLink("2001000001");
        Fragment questions = tapTab(detail, R.id.id_7f0a01e2);
        waitFor(() -> ShownTexts.shows(questions.getView(), "Does it have a rain cover?")
                && ShownTexts.shows(questions.getView(), "Trail backpack 30L"));

        assertTrue(ShownTexts.shows(questions.getView(), "Does it have a rain cover?"));
        assertFalse(ShownTexts.shows(questions.getView(), "Is it pre-seasoned?"));
        assertTrue(ShownTexts.shows(questions.getView(), "상품 01. Trail backpack 30L"));
        // Loaded, the page shows its list (content) rather than hiding it.
        assertTrue("the loaded Q&A content is hidden", questions.getView().findViewById(R.id.content_layout).isShown());

        Finger.tap(questions.getView().findViewById(R.id.goods_list));
        waitFor(() -> ShownTexts.shows(questions.getView(), "City backpack slim"));
        assertTrue(ShownTexts.shows(questions.getView(), "City backpack slim"));
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) questions.getView().findViewById(R.id.recycler_view))
                .getChildCount());

        Finger.tap(questions.getView().findViewById(R.id.close_button));
        assertFalse(ShownTexts.shows(questions.getView(), "City backpack slim"));

        Finger.tap(questions.getView().findViewById(R.id.header_back_button));
        waitFor(() -> shown(detail) == detail);
        assertSame(detail, shown(detail));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }
}
