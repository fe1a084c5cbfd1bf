/*
 * Dispatches recommendation section actions by type and turns them into view model intents.
 * ClickTab and ClickNextButton run an AutoScrollTask on the action's view data and send a tab
 * impression only when the selected tab changed. Init resets the selection and publishes the
 * sections flow. ClickRefreshButton reloads the selected tab, and OnResumeImpression resends the
 * tab impression. OnATSTracking sends tracking URLs and an exposure event for one item.
 * emitTabSelection and emitTabChange build the intents and are also called from AutoScrollTask.
 * Actions of any other type do nothing.
 */
package app.recommendation.action;

import app.analytics.events.ExposureEvent;
import app.analytics.events.TrackingState;
import app.home.model2.HomeRecommendedBaseData;
import app.homerecommend.HomeRecommendBaseViewData;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.HomeRecommendedTabViewData;
import app.homerecommend.IdleTabState;
import app.homerecommend.ItemCardForSmall3XViewData;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import im.track.TrackerHolder;
import plugin.ComponentAction;
import android.content.Context;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickNextButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickRefreshButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ClickTab;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.Init;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.OnATSTracking;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.OnResumeImpression;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.RecommendationIntentHandler;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModelState;
import com.ebay.kr.main.domain.home.content.section.viewmodels.SendImpressionV2;
import com.ebay.kr.main.domain.home.content.section.viewmodels.UpdateComponentItem;
import com.ebay.kr.main.domain.home.content.section.viewmodels.UpdateSectionsIntent;
import com.ebay.kr.mage.arch.data.ExposureKeyData;
import plugin.ExtendedInitializerSupport;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlinx.coroutines.flow.StateFlow;

/**
 * RecommendationActionHandler
 * - Handles the recommendation section actions and sends the resulting intents to the view model.
 */
public final class RecommendationActionHandler implements RecommendationIntentHandler {

    public final ContentViewModel viewModel;
    /**
     * Holds the sections map given to the constructor; Init passes this flow to the view model in
     * UpdateSectionsIntent.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow mutableSectionState;
    public final StateFlow sectionState;
    /** The section state as the module's holder collects it (the same flow as sectionState). */
    public final StateFlow sectionStateRef;

    public RecommendationActionHandler(ContentViewModel viewModel, LinkedHashMap sections) {
        this.viewModel = viewModel;
        // sectionState and sectionStateRef refer to this same flow object, typed read-only.
        mutableSectionState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(sections);
        sectionState = mutableSectionState;
        sectionStateRef = sectionState;
    }

    public final void emitTabChange(HomeRecommendBaseViewData viewData) {
        HomeRecommendedTabViewData tab;
        // getOrNull yields null for a selected index outside tabDataList, and the impression
        // intent is then sent with null instead of the tab's tabImpressionUts.
        SendImpressionV2 intent = new SendImpressionV2(new ContentViewModelState(
                (tab = (HomeRecommendedTabViewData) CollectionsKt.getOrNull(viewData.tabDataList, viewData.selectedTabIndex.getIntValue())) != null ? tab.tabImpressionUts : null,
                null, 0, null, null, 30));
        viewModel.initialize(intent, null);
    }

    public final void emitTabSelection(int tabIdx, HomeRecommendedBaseData state) {
        IdleTabState idle = IdleTabState.INSTANCE;
        HomeRecommendBaseViewData viewData = state.data;
        // The tab is marked idle before the view model is asked for its components; an index
        // outside tabDataList sends the index with null components data.
        viewData.tabState.setValue(idle);
        HomeRecommendedTabViewData tab = (HomeRecommendedTabViewData) CollectionsKt.getOrNull(viewData.tabDataList, tabIdx);
        TabComponentModel.ComponentsApiData nextTabData = tab != null ? tab.componentsApiData : null;
        UpdateComponentItem intent = new UpdateComponentItem(
                new ContentViewModelState(null, null, tabIdx, nextTabData, state, 3));
        viewModel.initialize(intent, null);
    }

    @Override
    public final void initialize(ComponentAction action, Context context) {
        if (action instanceof ClickTab) {
            HomeRecommendedBaseData state = ((ClickTab) action).state;
            HomeRecommendBaseViewData viewData;
            AutoScrollTask task = new AutoScrollTask(viewData = state.data, action, this);
            // The index is read before the task runs so any change it makes, including a wrap to
            // tab 0, is detected; an unchanged tab sends no impression.
            int previousTabIndex = viewData.selectedTabIndex.getIntValue();
            task.invoke();
            if (previousTabIndex != viewData.selectedTabIndex.getIntValue()) { // If tab changed
                emitTabChange(viewData);
                return;
            }
        } else {
            boolean isInit = action instanceof Init;
            ContentViewModel viewModel = this.viewModel;
            if (isInit) {
                HomeRecommendBaseViewData viewData = ((Init) action).state.data;
                // Init always returns to tab 0, page 0, and takes the page count from tab 0's
                // list, so listOfItemsEachTabHas must not be empty.
                viewData.selectedTabIndex.setIntValue(0);
                viewData.selectedPageIndex.setIntValue(0);
                Integer pageCount = ((List) viewData.listOfItemsEachTabHas.get(0)).size();
                viewData.maximumPagesInsideCurrentTab.setValue(pageCount);
                viewModel.initialize(
                        new UpdateSectionsIntent(new ContentViewModelState(null, mutableSectionState, 0, null, null,
                        29)), null);
                return;
            }
            if (action instanceof ClickNextButton) {
                HomeRecommendedBaseData state = ((ClickNextButton) action).state;
                HomeRecommendBaseViewData viewData;
                AutoScrollTask task = new AutoScrollTask(viewData = state.data, this, action);
                int previousTabIndex = viewData.selectedTabIndex.getIntValue();
                // The task's 150 ms throttle can leave everything as it was, and then the tab
                // index is unchanged and nothing is sent.
                task.invoke();
                if (previousTabIndex != viewData.selectedTabIndex.getIntValue()) { // If tab changed
                    emitTabChange(viewData);
                    return;
                }
            } else {
                if (action instanceof ClickRefreshButton) {
                    HomeRecommendedBaseData state = ((ClickRefreshButton) action).state;
                    // Refresh reloads the selected tab through the same call used when an empty
                    // tab is chosen.
                    emitTabSelection(state.data.selectedTabIndex.getIntValue(), state);
                    return;
                }
                if (action instanceof OnResumeImpression) {
                    // Sends the selected tab's impression again without changing any selection.
                    emitTabChange(((OnResumeImpression) action).state.data);
                    return;
                }
                if (action instanceof OnATSTracking) {
                    OnATSTracking tracking = (OnATSTracking) action;
                    HomeRecommendedBaseData state = tracking.state;
                    // currentPageItems may return null, in which case nothing is tracked;
                    // itemIndexInPage must be a valid index into the returned list.
                    List items = state.data.currentPageItems();
                    if (items != null) {
                        ItemCardForSmall3XViewData item = (ItemCardForSmall3XViewData) items.get(tracking.itemIndexInPage);
                        if (item != null) {
                            Lazy lazyTracker = TrackerHolder.lazyTracker;
                            // The viewable impression URL is sent on every tracking action for the
                            // item.
                            PDSTracker.getInstance().trackUrl(item.viewableImpressionUrl);
                            // selected is set before the send, so later actions on the same item
                            // object skip the impression URL.
                            if (!item.selected) {
                                item.selected = true;
                                // item impression은 1번만 올라간다.
                                PDSTracker.getInstance().trackUrl(item.impressionUrl);
                            }
                            // The exposure event is sent only when the state has exposure key data
                            // and the item has tracking data with an exposure; the key data is set
                            // on the item first.
                            ExposureKeyData exposureKeyData = state.getExposureKeyData();
                            if (exposureKeyData != null) {
                                item.setExposureKeyData(exposureKeyData);
                                ATrackingData aTracking = item.aTracking;
                                if (aTracking != null) {
                                    AUTData exposure = aTracking.getExposure();
                                    if (exposure != null) {
                                        ExtendedInitializerSupport.initialize(viewModel, new ExposureEvent(new TrackingState(exposure, item)), context);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
