/*
 * Holds three callbacks for a tabbed carousel content holder, chosen by kind. They read the bound
 * item's selectedTabIndex and its tabIndexMap, which gives the component index remembered for a
 * tab. Kind 0 handles a new tab index: it resubmits the tab strip, scrolls to that index,
 * re-selects the remembered component and sends tracking. Kind 1 passes a component index to
 * onTabSelected when it differs from the remembered one. The default kind binds the card list for
 * the remembered component of the selected tab.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import databinding.GroupTabContentBinding;

import com.ebay.kr.gmarketui.widget.TouchAwareRecyclerView;
import com.ebay.kr.main.domain.home.content.section.data.GroupItemCarouselComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import app.diff2.GroupedAdapter;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.home.model2.GroupItemCarouselBItem;
import app.home.model2.GroupItemCarouselItemCardViewData;

import recycler.RecyclerViewExt;

public final class CarouselTabBinder implements Function1 {
    public final int kind;
    public final GroupTabContentViewHolder owner;

    public CarouselTabBinder(GroupTabContentViewHolder groupTabContentViewHolder, int i) {
        this.kind = i;
        this.owner = groupTabContentViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                Integer integer = (Integer) obj;
                int intValueJ = integer;
                GroupTabContentViewHolder groupTabContentViewHolder = this.owner;
                // Re-selecting the current tab is ignored, so nothing is resubmitted or tracked
                // twice.
                if (((GroupItemCarouselBItem) groupTabContentViewHolder.getItem()).selectedTabIndex != intValueJ) {
                    TouchAwareRecyclerView touchAwareRecyclerView = ((GroupTabContentBinding) groupTabContentViewHolder.component).tabRecyclerView;
                    // The tab items are rebuilt from the new index, passed as the boxed Integer,
                    // together with the holder's selection callback.
                    groupTabContentViewHolder.itemAdapter.submitItems(((GroupItemCarouselBItem) groupTabContentViewHolder.getItem()).buildTabItems(groupTabContentViewHolder.selectionCallback, integer));
                    RecyclerViewExt.scrollToIndex(touchAwareRecyclerView, intValueJ);
                    // A tab with no entry in tabIndexMap falls back to component 0.
                    Integer numValueOf = (Integer) ((GroupItemCarouselBItem) groupTabContentViewHolder.getItem()).tabIndexMap.get(((GroupItemCarouselBItem) groupTabContentViewHolder.getItem()).selectedTabIndex);
                    groupTabContentViewHolder.onTabSelected(numValueOf != null ? numValueOf.intValue() : 0);
                    // Tracking is sent last, after the tab strip and the component selection are
                    // updated.
                    groupTabContentViewHolder.sendTrackingData();
                }
                break;
            case 1:
                int intValue = (Integer) obj;
                GroupTabContentViewHolder groupTabContentViewHolder2 = this.owner;
                Integer num = (Integer) ((GroupItemCarouselBItem) groupTabContentViewHolder2.getItem()).tabIndexMap.get(((GroupItemCarouselBItem) groupTabContentViewHolder2.getItem()).selectedTabIndex);
                // A missing entry for the selected tab always counts as different, so
                // onTabSelected runs.
                if (num == null || num.intValue() != intValue) {
                    groupTabContentViewHolder2.onTabSelected(intValue);
                }
                break;
            default:
                TouchAwareRecyclerView recyclerView = (TouchAwareRecyclerView) obj;
                GroupTabContentViewHolder groupTabContentViewHolder3 = this.owner;
                // The adapter and item animator are set once, then decorations are cleared before
                // the button decoration is added, so rebinding neither swaps adapters nor stacks
                // decorations.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(groupTabContentViewHolder3.cardAdapter);
                }
                RecyclerViewExt.removeItemDecorations(recyclerView);
                recyclerView.addItemDecoration(groupTabContentViewHolder3.buttonDecoration);
                GroupedAdapter groupedAdapter = groupTabContentViewHolder3.cardAdapter;
                GroupItemCarouselBItem item = (GroupItemCarouselBItem) groupTabContentViewHolder3.getItem();
                List listD = item.data.getTabs();
                if (listD != null) {
                    TabComponentModel tabComponentModel = (TabComponentModel) kotlin.collections.CollectionsKt.getOrNull(listD, item.selectedTabIndex);
                    if (tabComponentModel != null) {
                        List components = tabComponentModel.getComponents();
                        if (components != null) {
                            Integer num2 = (Integer) item.tabIndexMap.get(item.selectedTabIndex);
                            // Two lookups pick the cards: first the tab at selectedTabIndex, then
                            // the component at that tab's remembered index, or 0 if there is none.
                            // With selectedTabIndex 1 and tabIndexMap mapping 1 to 2, the cards
                            // come from the third component of the second tab.
                            GroupItemCarouselComponentModel groupItemCarouselComponentModel = (GroupItemCarouselComponentModel) kotlin.collections.CollectionsKt.getOrNull(components, num2 != null ? num2.intValue() : 0);
                            if (groupItemCarouselComponentModel != null) {
                                List listC = groupItemCarouselComponentModel.getItemCards();
                                if (listC != null) {
                                    Iterable iterable = listC;
                                    arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                    Iterator it = iterable.iterator();
                                    while (it.hasNext()) {
                                        // Each card carries the card count and the item's content
                                        // type, and the item's exposure key data is attached to
                                        // it.
                                        GroupItemCarouselItemCardViewData groupItemCarouselItemCardViewData = new GroupItemCarouselItemCardViewData((ItemCard) it.next(), listC.size(), item.contentType);
                                        groupItemCarouselItemCardViewData.setExposureKeyData(item.exposureKeyData);
                                        arrayList.add(groupItemCarouselItemCardViewData);
                                    }
                                } else {
                                    // Whether the tabs, the tab, the components, the component or
                                    // the cards are missing, the result is the same: null is
                                    // submitted to the card adapter.
                                    arrayList = null;
                                }
                                groupedAdapter.submitItems(arrayList);
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                    }
                    arrayList = null;
                    groupedAdapter.submitItems(arrayList);
                    return kotlin.Unit.INSTANCE;
                }
                arrayList = null;
                groupedAdapter.submitItems(arrayList);
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
