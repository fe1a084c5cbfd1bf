package com.ebay.kr.ralmelix.welmetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.mage.arch.list.ListItem;
import com.ebay.kr.mage.arch.list.MageAdapter;
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel;
import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowLooper;
import testsupport.Finger;
import testsupport.ShownTexts;

/**
 * The smile delivery search screen: typed text lists the smile delivery items' names holding it, then their
 * categories, as suggestions; a
 * keyword typed into its search bar and searched opens the results for it and closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewWelmeTecSearchActivityTest {

    /** A screen of the app the search screen is opened from. */
    public static class Caller extends GMKTBaseActivity {
    }

    public static NewWelmeTecSearchActivity openSearch() throws Exception {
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

        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < 200 && keywords.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            collectSuggestions(search.getWindow().getDecorView(), keywords);
        }
        assertEquals(List.of("Trail backpack 30L", "City backpack slim", "pack"), keywords);
        // The list draws them as its rows.
        assertTrue(ShownTexts.waitFor(search, "City backpack slim"));
    }

    /** The keywords of the suggestion rows the screen's lists hold. */
    private static void collectSuggestions(View view, List<String> into) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof MageAdapter) {
            List<? extends ListItem<?>> items = ((MageAdapter) ((RecyclerView) view).getAdapter()).getItems();
            for (Object item : items == null ? List.of() : items) {
                if (item instanceof WelmeTecAutoCompleteModel) into.add(((WelmeTecAutoCompleteModel) item).getKeyword());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectSuggestions(((ViewGroup) view).getChildAt(i), into);
        }
    }

    @Test
    public void searchedKeywordOpensItsResultsAndClosesTheSearch() throws Exception {
        NewWelmeTecSearchActivity search = openSearch();

        EditText input = ((LorriZaSearchViewHolder) search.getAppHeader().getHeaderHolder(27)).searchEditText();
        // Typed and searched as a keyboard does, through the connection the tapped field hands it.
        Finger.tap(input);
        android.view.inputmethod.InputConnection keyboard = input.getRootView().findFocus().onCreateInputConnection(new EditorInfo());
        keyboard.commitText(" shoes ", 1);
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();

        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(NewWelmeTecSRPActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("shoes", results.getStringExtra("SEARCH_KEYWORD"));
        assertTrue(search.isFinishing());
    }
}
