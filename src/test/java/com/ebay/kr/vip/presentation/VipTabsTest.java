package com.ebay.kr.vip.presentation;

import static com.ebay.kr.vip.presentation.VipActivityTest.openGoodsLink;
import static com.ebay.kr.vip.presentation.VipActivityTest.showsText;
import static com.ebay.kr.vip.presentation.VipActivityTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.detail.ui.DetailFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testsupport.Finger;

/** The item page's tab row: its review tab lists the item's reviews, its Q&A tab the item's questions. */
@RunWith(RobolectricTestRunner.class)
public class VipTabsTest {

    /** Opens the item's page from a goods link, taps the tab [tabId] of its tab row by finger and hands back the screen it opens. */
    private static Fragment tapTab(String goodsCode, int tabId) throws Exception {
        DetailFragment detail = openGoodsLink(goodsCode);
        View list = detail.getBinding().contentLayout.recyclerView;
        waitFor(() -> list.findViewById(tabId) != null && list.findViewById(tabId).getWidth() > 0);
        Finger.tap((View) list.findViewById(tabId));
        waitFor(() -> !(shown(detail) instanceof DetailFragment));
        return shown(detail);
    }

    private static Fragment shown(DetailFragment detail) {
        return detail.requireActivity().getSupportFragmentManager().findFragmentById(R.id.vip_frame_layout);
    }

    @Test
    public void reviewTabListsTheItemsReviews() throws Exception {
        Fragment reviews = tapTab("2001000001", R.id.id_7f0a01d3);
        waitFor(() -> reviews.getView() != null && showsText(reviews.getView(), "Roomy and light on long trails."));

        assertTrue(showsText(reviews.getView(), "Roomy and light on long trails."));
        assertTrue(showsText(reviews.getView(), "Good pockets, the green is darker than shown."));
        assertTrue(!showsText(reviews.getView(), "Heats evenly."));
    }

    @Test
    public void qnaTabListsTheItemsQuestions() throws Exception {
        Fragment questions = tapTab("2001000004", R.id.id_7f0a01e2);
        waitFor(() -> questions.getView() != null && showsText(questions.getView(), "Is it pre-seasoned?"));

        assertTrue(showsText(questions.getView(), "Is it pre-seasoned?"));
        assertTrue(!showsText(questions.getView(), "Does it have a rain cover?"));
    }
}
