/*
 * Carries out one tab or paging step on the recommendation view data when invoked, with the
 * constructor's argument order choosing the mode. (model, handler, action) gives mode 1 for a
 * ClickNextButton, and (model, action, handler) gives mode 0 for a ClickTab. Both modes update the
 * view data's selected tab, page and page count. When the target tab has no items, they call
 * RecommendationActionHandler.emitTabSelection for it. The handler compares the selected tab
 * before and after invoke to decide whether to report a tab change.
 */
package app.recommendation.action;

import app.home.model2.HomeRecommendedBaseData;
import app.homerecommend.EmptyTabState;
import app.homerecommend.HomeRecommendBaseViewData;
import app.homerecommend.LoadingState;
import app.homerecommend.TabState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickNextButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickTab;
import plugin.ComponentAction;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * AutoScrollTask
 * - mode 0: selects the tab of a ClickTab action.
 * - mode 1: moves to the next page of a ClickNextButton action, or to the next tab
 *   after the last page, at most once every 150 ms.
 */
public final class AutoScrollTask implements Function0 {

    /**
     * Fixed by the constructor used: 0 selects the ClickTab branch, and any other value selects
     * the paging branch.
     */
    public final int mode;
    public final HomeRecommendBaseViewData model;
    public final RecommendationActionHandler handler;
    /**
     * Cast to ClickTab in mode 0 and to ClickNextButton in mode 1, so the action must match the
     * constructor picked.
     */
    public final ComponentAction action;

    public AutoScrollTask(HomeRecommendBaseViewData model, RecommendationActionHandler handler, ComponentAction action) {
        mode = 1;
        this.model = model;
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    ClickTab clickTab = (ClickTab) this.action;
                    int clickedIndex = clickTab.index;
                    HomeRecommendBaseViewData viewData = model;
                    MutableIntState selectedTabIndex = viewData.selectedTabIndex;
                    if (selectedTabIndex.getIntValue() != clickedIndex) {
                        selectedTabIndex.setIntValue(clickedIndex);
                    }
                    ArrayList itemsEachTab = viewData.listOfItemsEachTabHas;
                    int tabIndex = clickTab.index;
                    // Each entry of listOfItemsEachTabHas is one tab's list, and its size is used
                    // as that tab's page count, so tabIndex must be a valid index there. An empty
                    // list sends the tab to emitTabSelection.
                    boolean empty = ((List) itemsEachTab.get(tabIndex)).isEmpty();
                    HomeRecommendedBaseData state = clickTab.state;
                    HomeRecommendBaseViewData stateData = state.data;
                    if (empty) {
                        handler.emitTabSelection(tabIndex, state);
                    } else {
                        // With items present, the page resets to 0 and the page count becomes the
                        // list size. tabState becomes LoadingState when the state's per-tab list
                        // is non-empty and EmptyTabState otherwise.
                        TabState tabState = !stateData.listOfItemsEachTabHas.isEmpty() ? new LoadingState()
                                : EmptyTabState.INSTANCE;
                        viewData.tabState.setValue(tabState);
                        viewData.selectedPageIndex.setIntValue(0);
                        Integer pageCount = ((List) itemsEachTab.get(tabIndex)).size();
                        viewData.maximumPagesInsideCurrentTab.setValue(pageCount);
                    }
                    // The state's own view data also gets the index; when it is the same object as
                    // model, as the handler builds it, the check finds it already set.
                    MutableIntState stateTabIndex = stateData.selectedTabIndex;
                    if (stateTabIndex.getIntValue() != tabIndex) {
                        stateTabIndex.setIntValue(tabIndex);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeRecommendBaseViewData viewData = model;
                    // The next tab index wraps to 0 past the last tab, both here and when the step
                    // is applied below.
                    int nextTabIndex = viewData.selectedTabIndex.getIntValue() + 1;
                    Integer nextTab = nextTabIndex;
                    ArrayList tabDataList = viewData.tabDataList;
                    int tabCount = tabDataList.size();
                    Number tabToLoad = null;
                    if (nextTabIndex >= tabCount) {
                        nextTab = null;
                    }
                    int firstIndex = 0;
                    int safeNextTabIndex;
                    if (nextTab != null) {
                        safeNextTabIndex = nextTab;
                    } else {
                        safeNextTabIndex = 0;
                    }
                    Number safeNextTab = safeNextTabIndex;
                    MutableIntState selectedPageIndex = viewData.selectedPageIndex;
                    // Worked example: 3 tabs, tab 2 selected, page 1 of 2. nextTabIndex 3 wraps to
                    // 0 and nextPageIndex 2 reaches the count, so if tab 0 has no items it is
                    // recorded for loading. After the step the page is 0, the tab is 0 and the
                    // page count is tab 0's list size.
                    int nextPageIndex = selectedPageIndex.getIntValue() + 1;
                    MutableState maxPages = viewData.maximumPagesInsideCurrentTab;
                    int maxPageCount = ((Number) maxPages.getValue()).intValue();
                    ArrayList itemsEachTab = viewData.listOfItemsEachTabHas;
                    // last page reached and the next tab has no items yet
                    if (nextPageIndex >= maxPageCount && ((List) itemsEachTab.get(safeNextTabIndex)).isEmpty()) {
                        tabToLoad = safeNextTab;
                    }
                    // A step less than 150 ms after the last accepted one is dropped entirely,
                    // including any pending load; lastUpdateTime is stamped only when a step is
                    // taken.
                    if (System.currentTimeMillis() - viewData.lastUpdateTime >= 150L) {
                        viewData.lastUpdateTime = System.currentTimeMillis();
                        // The page advances and wraps to 0 after the last page; with a page count
                        // of 1 or less every step wraps and so also changes tab.
                        selectedPageIndex.setIntValue(
                                selectedPageIndex.getIntValue() + 1 < ((Number) maxPages.getValue()).intValue()
                                        ? selectedPageIndex.getIntValue() + 1
                                        : 0);
                        int pageIndex = selectedPageIndex.getIntValue();
                        MutableIntState selectedTabIndex = viewData.selectedTabIndex;
                        if (pageIndex == 0) { // 0 이라면 탭을 이동해야 한다.
                            selectedTabIndex.setIntValue(selectedTabIndex.getIntValue() + 1 < tabDataList.size()
                                    ? selectedTabIndex.getIntValue() + 1
                                    : firstIndex);
                        }
                        // The page count is refreshed from the now selected tab on every accepted
                        // step, even when the tab stayed the same.
                        maxPages.setValue(((List) itemsEachTab.get(selectedTabIndex.getIntValue())).size());
                        // tabToLoad is set only when this step wraps the page, so it names the tab
                        // just selected.
                        if (tabToLoad != null) {
                            int tabIndex = tabToLoad.intValue();
                            HomeRecommendedBaseData state = ((ClickNextButton) this.action).state;
                            handler.emitTabSelection(tabIndex, state);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 0 constructor, for a ClickTab action; the swapped action and handler order is what
     * tells it apart from the mode 1 constructor.
     */
    public AutoScrollTask(HomeRecommendBaseViewData model, ComponentAction action, RecommendationActionHandler handler) {
        mode = 0;
        this.model = model;
        this.action = action;
        this.handler = handler;
    }
}
