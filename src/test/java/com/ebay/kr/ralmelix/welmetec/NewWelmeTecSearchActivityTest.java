package com.ebay.kr.ralmelix.welmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.ebay.kr.gmarket.welmetec.NewWelmeTecSRPActivity;
import com.ebay.kr.gmarketui.common.header.viewholders.LorriZaSearchViewHolder;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testsupport.ShownTexts;

/**
 * The smile delivery search screen: typed text shows the smile delivery items' names holding it as suggestions; a
 * keyword typed into its search bar and searched opens the results for it and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecSearchActivityTest {

    /** A screen of the app the search screen is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    static NewWelmeTecSearchActivity openSearch() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        NewWelmeTecSearchActivity.open(caller, "", "repeat");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<NewWelmeTecSearchActivity> controller = Robolectric.buildActivity(NewWelmeTecSearchActivity.class, intent);
        // The system starts the screen in the orientation its manifest entry asks for; Robolectric leaves that to the test.
        controller.get().setRequestedOrientation(caller.getPackageManager().getActivityInfo(intent.getComponent(), 0).screenOrientation);
        return controller.setup().get();
    }

    @Test
    public void typedTextShowsTheMatchingItemsAsSuggestions() throws Exception {
        NewWelmeTecSearchActivity search = openSearch();

        ((LorriZaSearchViewHolder) search.getAppHeader().getHeaderHolder(27)).searchEditText().setText("pack");

        assertTrue(ShownTexts.waitFor(search, "City backpack slim"));
        assertTrue(ShownTexts.shows(search, "Trail backpack 30L"));
    }

    @Test
    public void searchedKeywordOpensItsResultsAndClosesTheSearch() throws Exception {
        NewWelmeTecSearchActivity search = openSearch();

        EditText input = ((LorriZaSearchViewHolder) search.getAppHeader().getHeaderHolder(27)).searchEditText();
        input.setText(" shoes ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(NewWelmeTecSRPActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("shoes", results.getStringExtra("SEARCH_KEYWORD"));
        assertTrue(search.isFinishing());
    }
}
