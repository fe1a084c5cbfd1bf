/*
 * Boots the main activity with one stored home section, then posts a OneShotEvent carrying a group
 * URL to the first page's view model. The sheet the page shows in response is found by its tag,
 * and its arguments are checked for the URL. A parsed group page is then set straight on the
 * sheet's state LiveData. The test waits until the sheet's list lays out two rows and reads their
 * data-bound texts.
 */
package com.ebay.kr.main.domain.home.content.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.arch.event.OneShotEvent;
import app.ui.binding.CardItemBinding2;
import com.ebay.kr.main.domain.home.content.section.ui.ContentGroupItemDialogFragment;
import com.ebay.kr.main.domain.home.content.section.viewholder.SimpleSectionViewHolder;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.section.data.local.Section;
import com.ebay.kr.ralmelix.dao.SectionDao;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import com.google.gson.Gson;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.GroupPageData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A home page's "more" tile event opens the group item sheet, which loads the group and lists its items as rows. */
@RunWith(RobolectricTestRunner.class)
public class ContentGroupItemSheetTest {

    private interface Check {
        boolean done();
    }

    /**
     * Bounded polling: up to 50 rounds of 100 ms, running the main looper each time, and ending
     * quietly on timeout.
     */
    private static void waitFor(Check check) throws InterruptedException {
        for (int i = 0; i < 50 && !check.done(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void moreTileOpensTheGroupSheetWithItsItems() throws Exception {
        Section section = new Gson().fromJson("{\"sectionSeq\":7,\"sectionContentSeq\":1,\"sectionNm\":\"Home\","
                + "\"isDefault\":true,\"isUse\":true,\"pageTypeSeq\":1,\"imageUrl\":\"\",\"topGradientColor\":[],"
                + "\"searchBarGradientColor\":[],\"themeColor\":\"\",\"cartIconColor\":\"\",\"cartBadgeFontColor\":\"\","
                + "\"cartBadgeColor\":\"\",\"selectedTabFontColor\":\"\",\"unselectedTabFontColor\":\"\","
                + "\"isWhiteStatusBarIcon\":false,\"sectionLevel\":1,\"index\":0}", Section.class);
        // The insert suspends, so runBlocking waits for it to finish before the activity is built.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SectionDao.getInstance().insert(Collections.singletonList(section), continuation));
        Context context = RuntimeEnvironment.getApplication();
        sydaRenRalmelixActivity main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
        testsupport.Splash.getPast(main);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        waitFor(() -> !home.getChildFragmentManager().getFragments().isEmpty());
        ContentFragment page = (ContentFragment) home.getChildFragmentManager().getFragments().get(0);

        // What the horizontal list's "more" tile posts (app.click.ActionClickListener 28): its landing URL.
        String groupUrl = "https://m.shop.example/group/7";
        // setValue is called on the main thread; idling the looper then lets the page's observer
        // react and show the sheet.
        page.getViewModel().getMutableShowHorizontalMoreDialog().setValue(new OneShotEvent<>(groupUrl, null));
        ShadowLooper.idleMainLooper();

        Fragment shown = page.getChildFragmentManager().findFragmentByTag("add_dialog_fragment");
        assertTrue(shown instanceof ContentGroupItemDialogFragment);
        ContentGroupItemDialogFragment sheet = (ContentGroupItemDialogFragment) shown;
        // The sheet carries the event's URL in its arguments under REQUEST_URL.
        assertEquals(groupUrl, sheet.requireArguments().getString("REQUEST_URL"));
        // The group's URL is no page of the stand-in, so its request fails; the group's page as its URL answers it is
        // handed to the sheet's state.
        GroupPageData group = new Gson().fromJson("{\"items\":["
                + "{\"itemNo\":\"1\",\"itemName\":\"Rice 10kg\",\"brandName\":\"Farm\",\"itemPrice\":\"29,900\"},"
                + "{\"itemNo\":\"2\",\"itemName\":\"Tea set\",\"itemPrice\":\"9,900\"}]}", GroupPageData.class);
        // Setting the state directly makes the sheet build its rows from this group of two items,
        // one with a brand and one without.
        sheet.getViewModel().getStateLiveData().setValue(group);
        RecyclerView list = sheet.getView().findViewById(0x7f0a079a);
        // Waits for layout, because the adapter count alone does not show whether the rows have
        // been attached.
        waitFor(() -> list.getChildCount() == 2);

        assertTrue(list.isShown());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, list.getChildCount());
        CardItemBinding2 first = (CardItemBinding2) ((SimpleSectionViewHolder) list.getChildViewHolder(list.getChildAt(0))).binding;
        // Bindings otherwise apply on a later frame; executing them now makes the texts readable
        // at once.
        first.executePendingBindings();
        assertEquals("29,900", first.titleText.getText().toString());
        // The first item's price is its title, and its description joins the brand and the name
        // with a space.
        assertEquals("Farm Rice 10kg", first.descriptionText.getText().toString());
        CardItemBinding2 second = (CardItemBinding2) ((SimpleSectionViewHolder) list.getChildViewHolder(list.getChildAt(1))).binding;
        second.executePendingBindings();
        // With no brand, the description is the name alone, with no leading space.
        assertEquals("Tea set", second.descriptionText.getText().toString());
    }
}
