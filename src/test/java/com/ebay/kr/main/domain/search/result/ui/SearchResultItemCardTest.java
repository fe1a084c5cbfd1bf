package com.ebay.kr.main.domain.search.result.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.ebay.kr.gmarketui.activity.common.MenuDrawerActivityTest;
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent;
import com.ebay.kr.main.domain.search.result.event.SrpEvent;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.url.executors.SearchUrlExecutor;
import com.ebay.kr.vip.presentation.VipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search result screen's item cards: a card's item page event (OPEN_VIP with the item's link) opens the item page. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultItemCardTest {

    @Test
    public void itemCardClickOpensTheItemPage() {
        MenuDrawerActivityTest.Caller caller = Robolectric.buildActivity(MenuDrawerActivityTest.Caller.class).setup().get();
        assertTrue(new SearchUrlExecutor(Uri.parse("http://mobile.shop.example/Search/Search?keyword=shoes")).handle(caller));
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        SearchResultFragment fragment = (SearchResultFragment) result.getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // As ItemCardActionHandler posts a card's click.
        fragment.getSrpViewModel().postEvent(new SrpEvent(PelvaTorEvent.OPEN_VIP, null, null, null, null, null, null, null,
                "https://m.shop.example/item?goodsCode=1234567890", null, null, null, null, null, 490494));

        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
    }
}
