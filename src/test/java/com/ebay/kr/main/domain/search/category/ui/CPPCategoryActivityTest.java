package com.ebay.kr.main.domain.search.category.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivityTest;
import com.ebay.kr.ralmelix.R;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Finger;
import testsupport.ShownTexts;
import testsupport.UncaughtExceptionsListener;

/**
 * The category screen: its category list under the category header shows the shop's categories (the catalogue's, in
 * order), a tapped one's tabs beside it, a tapped entry of a tab its search's result; the header's back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CPPCategoryActivityTest {

    @Test
    public void categoryScreenShowsTheShopsCategoriesAndATappedOnesTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPPCategoryActivity.class)
                .putExtra(CPPCategoryActivity.SELECTED_CATEGORY_EXTRA, 1L);
        CPPCategoryActivity activity = Robolectric.buildActivity(CPPCategoryActivity.class, intent).setup().get();

        // The catalogue's categories show in the category list, within the screen; the first one's tab beside them.
        assertTrue(ShownTexts.waitFor(activity, "Stationery"));
        RecyclerView categories = activity.findViewById(R.id.id_7f0a0768);
        assertEquals(List.of("Bags", "Kitchen", "Stationery"), ShownTexts.of(categories));
        View screen = activity.getWindow().getDecorView();
        for (String name : List.of("Bags", "Kitchen", "Stationery")) assertShownWithin(screen, name);
        RecyclerView tabs = activity.findViewById(R.id.id_7f0a07a2);
        assertEquals(List.of("Bags"), ShownTexts.of(tabs));

        // A finger on a category selects it and shows its tab, and on the tab that tab's items.
        Finger.tap("Kitchen");
        assertTrue(categories.getChildAt(1).isSelected() && !categories.getChildAt(0).isSelected());
        assertEquals(List.of("Kitchen"), ShownTexts.of(tabs));
        Finger.tap(tabs.findViewById(R.id.id_7f0a0989));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertShownWithin(screen, "Cast iron pan 26cm");
        assertFalse(ShownTexts.shows(tabs, "Trail backpack 30L"));

        // A finger on an entry opens the result screen with the stand-in's matching item.
        Finger.tap("Cast iron pan 26cm");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, opened).setup().get();
        List<String> cards = SearchResultActivityTest.rowsOnceShown(result, shown -> SearchResultActivityTest.card(shown, "Cast iron pan 26cm", "38,900") >= 0);
        assertTrue(cards.toString(), SearchResultActivityTest.card(cards, "Cast iron pan 26cm", "38,900") >= 0);
        assertEquals(cards.toString(), -1, SearchResultActivityTest.card(cards, "Bamboo cutting board", "15,800"));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void categoryScreenShowsItsListAndHeaderBackClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CPPCategoryActivity.class)
                .putExtra(CPPCategoryActivity.SELECTED_CATEGORY_EXTRA, 0L);
        CPPCategoryActivity activity = Robolectric.buildActivity(CPPCategoryActivity.class, intent).setup().get();
        CPPCategoryFragment fragment = (CPPCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.contents);
        assertNotNull(fragment.getCategoryBinding());

        Finger.tap(activity.findViewById(R.id.id_7f0a0550));
        assertTrue(activity.isFinishing());
    }

    /** Asserts that a shown text view under root reads text and lies, with a size, within root's window. */
    private static void assertShownWithin(View root, String text) {
        View found = shown(root, text);
        assertNotNull("'" + text + "' is not shown", found);
        int[] at = new int[2];
        found.getLocationInWindow(at);
        assertTrue("'" + text + "' lies outside the screen", found.getWidth() > 0 && found.getHeight() > 0
                && at[0] >= 0 && at[1] >= 0 && at[0] + found.getWidth() <= root.getWidth()
                && at[1] + found.getHeight() <= root.getHeight());
    }

    private static View shown(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
