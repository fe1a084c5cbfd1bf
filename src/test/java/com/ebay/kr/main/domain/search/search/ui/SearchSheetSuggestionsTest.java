package com.ebay.kr.main.domain.search.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.diff2.GroupedAdapter;
import app.search.AutoCompleteKeywordItem;
import app.search.AutoCompleteMiniShopItem;
import app.search.RecommendKeyword;
import app.search.RecommendKeywordListItem;
import app.search.compose.KeywordHolder;
import com.ebay.kr.main.domain.home.main.HomeFragment;
import com.ebay.kr.main.domain.search.category.ui.CPPCategoryFragment;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivity;
import com.ebay.kr.main.domain.search.result.ui.SearchResultActivityTest;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.ralmelix.common.CommonWebViewActivity;
import com.ebay.kr.ralmelix.sydaRenRalmelixActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import kotlin.coroutines.ContinuationInterceptor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import testsupport.Finger;
import testsupport.Splash;
import testsupport.UncaughtExceptionsListener;

/**
 * The search sheet as the home's search box opens it: typed text lists the stand-in's suggestions, the catalogue's item names
 * holding it (and the shops of the sellers whose names hold it); a tapped suggestion, or the search key, opens the result
 * screen with the matching items; a tapped shop opens its page on the web screen. After a search, its Keyword page lists
 * the keyword among the recent, recommended and rank keywords, a tapped one searching it, and its Category page the
 * stand-in's categories, a tapped entry of a category's tab searching it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSheetSuggestionsTest {
    private sydaRenRalmelixActivity main;
    /** The keyboard's connection to the search box, which the finger's tap focused. */
    private InputConnection keyboard;
    /** The result screen the sheet started last. */
    private SearchResultActivity result;
    private ActivityController<SearchResultActivity> resultScreen;

    /**
     * Compose's main-thread dispatcher is made once for the JVM: it keeps the first test's Choreographer, and a task or frame
     * it had posted when a test's looper was cleared stays marked as posted, so a later test's compose rows never recompose
     * (the recommended keywords' chips stay empty). Each test hands it the test's Choreographer afresh.
     */
    @Before
    public void composeDispatcherOfThisTest() {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance());
        ReflectionHelpers.setField(ReflectionHelpers.getField(dispatcher, "frameClock"), "choreographer", Choreographer.getInstance());
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false);
    }

    /** The suggested keywords and shops the sheet's list holds. */
    private static List<String> suggestions(SearchFragment sheet) {
        GroupedAdapter adapter = sheet.getAdapter();
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof AutoCompleteKeywordItem) keywords.add(((AutoCompleteKeywordItem) adapter.getItem(i)).data.getKeyword());
            if (adapter.getItem(i) instanceof AutoCompleteMiniShopItem) keywords.add(((AutoCompleteMiniShopItem) adapter.getItem(i)).miniShopData.getMiniShopName());
        }
        return keywords;
    }

    /** Opens the main screen (once), gets past its splash and taps the home's search box: the sheet it opens. */
    private SearchFragment openSheet() {
        if (main == null) {
            Context context = RuntimeEnvironment.getApplication();
            main = Robolectric.buildActivity(sydaRenRalmelixActivity.class,
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())).setup().get();
            // The launcher's start shows the splash (and on a first start its permission notice) over the home.
            Splash.getPast(main);
        }
        ShadowLooper.idleMainLooper();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(0x7f0a0364);
        Finger.tap(home.getSearchBar().binding.cardLayout);
        Fragment found = main.getSupportFragmentManager().findFragmentByTag("searchFragment");
        assertTrue(found instanceof SearchFragment);
        SearchFragment sheet = (SearchFragment) found;
        // The search box opens the sheet on its Keyword tab (SearchLauncher's default).
        assertEquals(SearchFragment.SearchTabType.Keyword.ordinal(), sheet.getBinding().viewPager.getCurrentItem());
        return sheet;
    }

    /** Opens the main screen, taps the home's search box, taps the sheet's search box and types [text] into it as a keyboard does, until the sheet lists suggestions. */
    private SearchFragment typeInSheet(String text) throws InterruptedException {
        SearchFragment sheet = openSheet();

        Finger.tap(sheet.getBinding().searchInput);
        View focused = sheet.getBinding().searchInput.getRootView().findFocus();
        keyboard = focused == null ? null : focused.onCreateInputConnection(new EditorInfo());
        assertTrue("the tapped search box takes no keyboard input: " + focused, keyboard != null);
        keyboard.commitText(text, 1);
        // The sheet posts the typed text after a short wait on the main looper's clock.
        for (int i = 0; i < 200 && suggestions(sheet).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return sheet;
    }

    /** The result screen the sheet started, once its list shows [name]'s card with [price]: its rows. */
    private List<String> resultShowing(String name, String price) throws InterruptedException {
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        resultScreen = Robolectric.buildActivity(SearchResultActivity.class, opened).setup();
        result = resultScreen.get();
        return SearchResultActivityTest.rowsOnceShown(result, shown -> SearchResultActivityTest.card(shown, name, price) >= 0);
    }

    /** The texts of the shown text views and compose nodes under view, in drawing order. */
    private static void collectWords(View view, List<String> words) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && view.getWidth() > 0 && ((TextView) view).getText().length() > 0) words.add(((TextView) view).getText().toString());
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
            collectWords(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), words);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collectWords(((ViewGroup) view).getChildAt(i), words);
    }

    private static void collectWords(SemanticsNode node, List<String> words) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText()) && node.getBoundsInWindow().getWidth() > 0) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) words.add(text.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectWords(child, words);
    }

    /** The tappable nodes with a size under node. */
    private static int chips(SemanticsNode node) {
        int chips = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getBoundsInWindow().getWidth() > 0 ? 1 : 0;
        for (SemanticsNode child : node.getChildren()) chips += chips(child);
        return chips;
    }

    /** The sheet's page of [type]. */
    private static <T extends Fragment> T page(SearchFragment sheet, Class<T> type) {
        for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) return type.cast(page);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static List<String> keywordsOf(RecommendKeywordListItem item) {
        List<String> keywords = new ArrayList<>();
        for (RecommendKeyword keyword : item.recommendKeywords) keywords.add(keyword.getKeyword());
        return keywords;
    }

    /** The rank keyword row's word [keyword] on the Keyword page. */
    private static View rankKeyword(KeywordFragment page, String keyword) {
        RecyclerView list = page.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof KeywordHolder) {
                RecyclerView ranks = list.getChildAt(i).findViewById(R.id.id_7f0a0799);
                for (int r = 0; r < ranks.getChildCount(); r++) {
                    TextView word = ranks.getChildAt(r).findViewById(R.id.id_7f0a09e0);
                    if (keyword.contentEquals(word.getText())) return word;
                }
            }
        }
        throw new AssertionError("no rank keyword " + keyword);
    }

    /** Taps the sheet's tab showing [word] and lets its page slide in. */
    private static void tapTab(String word) {
        Finger.tap(word);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The words the sheet's page of [type] shows, once they satisfy [shown] (at most ~10 s). */
    private static List<String> pageShowing(SearchFragment sheet, Class<? extends Fragment> type, Predicate<List<String>> shown) throws InterruptedException {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < 200 && !shown.test(words); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            words.clear();
            View page = page(sheet, type).getView();
            int[] at = new int[2];
            if (page != null) page.getLocationInWindow(at);
            // Only the page the pager shows (the others lie beside it, off the screen).
            if (page != null && at[0] == 0) collectWords(page, words);
        }
        return words;
    }

    @Test
    public void afterASearchTheKeywordPageListsItAndTheCategoryPageTheCategories() throws Exception {
        typeInSheet("mug");
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // The result screen saves its keyword as searched; its back key closes it.
        resultShowing("Camping mug enamel", "7,400");
        result.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(result.isFinishing());
        resultScreen.pause().stop().destroy();

        // Opened again, the sheet's Keyword page lists the keyword first among the recent keywords, the stand-in's
        // recommendations (the items of the keyword's category it does not match) and the keyword among the rank keywords
        // (the other tests of this class may have searched others before).
        SearchFragment sheet = openSheet();
        List<String> words = pageShowing(sheet, KeywordFragment.class, shown -> shown.contains("인기 검색어") && shown.contains("추천 검색어"));
        assertEquals(words.toString(), List.of("최근 검색어", "mug"), words.subList(0, 2));
        int ranks = words.indexOf("인기 검색어");
        assertTrue(words.toString(), words.indexOf("추천 검색어") < ranks && words.subList(ranks, words.size()).contains("mug"));
        KeywordFragment keywords = page(sheet, KeywordFragment.class);
        // The recommended keywords' chips draw their words without describing them: the row shown is the one bound to them,
        // a chip for each.
        RecyclerView list = keywords.binding.recyclerView;
        View recommended = list.getChildAt(1);
        assertTrue(recommended.isShown() && recommended.getHeight() > 0 && recommended.getBottom() <= list.getHeight());
        assertEquals(3, chips(((RootForTest) ((ViewGroup) recommended).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode()));
        assertEquals(List.of("Cast iron pan 26cm", "Bamboo cutting board", "Steel water bottle"),
                keywordsOf((RecommendKeywordListItem) keywords.getAdapter().getItem(list.getChildAdapterPosition(recommended))));

        // The Category page lists the stand-in's categories; a tapped one shows its tab.
        tapTab("Category");
        List<String> categories = List.of("Bags", "Kitchen", "Stationery");
        assertEquals(categories, pageShowing(sheet, CPPCategoryFragment.class, categories::equals));
        Finger.tap("Kitchen");
        List<String> withTab = List.of("Bags", "Kitchen", "Stationery", "Kitchen");
        assertEquals(withTab, pageShowing(sheet, CPPCategoryFragment.class, withTab::equals));
        // A finger opens the tab, and on one of its entries closes the sheet and lists the entry's search.
        Finger.tap(page(sheet, CPPCategoryFragment.class).getCategoryBinding().secondaryList.findViewById(R.id.id_7f0a0989));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Finger.tap("Cast iron pan 26cm");
        List<String> pans = resultShowing("Cast iron pan 26cm", "38,900");
        assertEquals(pans.toString(), -1, SearchResultActivityTest.card(pans, "Bamboo cutting board", "15,800"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("searchFragment"));
        resultScreen.pause().stop().destroy();

        // A tapped rank keyword searches it.
        sheet = openSheet();
        keywords = page(sheet, KeywordFragment.class);
        pageShowing(sheet, KeywordFragment.class, shown -> shown.contains("인기 검색어"));
        Finger.tap(rankKeyword(keywords, "mug"));
        List<String> cards = resultShowing("Camping mug enamel", "7,400");
        assertEquals(cards.toString(), -1, SearchResultActivityTest.card(cards, "Cast iron pan 26cm", "38,900"));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void aTappedSuggestionSearchesIt() throws Exception {
        SearchFragment sheet = typeInSheet("backpack");
        assertEquals(List.of("Trail backpack 30L", "City backpack slim", "Kids backpack mini"), suggestions(sheet));

        // The list lies under the search box: a tap on the box reaches it, not the first suggestion.
        Finger.tap(sheet.getBinding().searchInput);
        assertNull(shadowOf(main).getNextStartedActivity());
        // The row of a suggested keyword is described as its search.
        Finger.tap("City backpack slim 검색");
        List<String> cards = resultShowing("City backpack slim", "32,000");
        assertEquals(cards.toString(), -1, SearchResultActivityTest.card(cards, "Trail backpack 30L", "45,900"));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }

    @Test
    public void theSearchKeyListsTheMatchingItems() throws InterruptedException {
        SearchFragment sheet = typeInSheet("backpack");
        keyboard.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        List<String> cards = resultShowing("Kids backpack mini", "21,000");
        assertTrue(cards.toString(), SearchResultActivityTest.card(cards, "Trail backpack 30L", "45,900") >= 0);
        assertEquals(-1, SearchResultActivityTest.card(cards, "Canvas tote bag", "12,500"));
    }

    @Test
    public void aTappedShopOpensItsPage() throws Exception {
        SearchFragment sheet = typeInSheet("hillside");
        assertEquals(List.of("Hillside Gear"), suggestions(sheet));

        Finger.tap("Hillside Gear Hillside Gear 미니샵으로 이동");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://shop.example/minishop?seller=Hillside+Gear", opened.getStringExtra(CommonWebViewActivity.WEB_URL));
        assertTrue(UncaughtExceptionsListener.reported().toString(), UncaughtExceptionsListener.reported().isEmpty());
    }
}
