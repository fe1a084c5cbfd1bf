/*
 * Holds three callbacks for a group item carousel holder, chosen by kind. Kind 0 reacts to a new
 * selected position by storing it on the bound item and refreshing title and promotion layout.
 * Kind 1 binds the brand tab strip, turning each component of the item's tab model into a
 * BrandTabViewData and scrolling to the stored position. The default kind binds the card list of a
 * TabCarouselViewHolder from the first tab's component at that position. The item's position field
 * is the shared state: kind 0 writes it and the binders read it.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.main.domain.home.content.section.data.GroupItemCarouselComponentModel;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;
import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel;

import app.diff2.GroupedAdapter;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import app.home.model2.BrandTabViewData;
import app.home.model2.GroupItemCarouselAItem;
import app.home.model2.GroupItemCarouselBase;
import app.home.model2.GroupItemCarouselItemCardViewData;
import app.home.model2.ThemeStyle;

import recycler.RecyclerViewExt;

public final class CarouselItemBinder implements Function1 {
    public final int kind;
    public final GroupItemCarouselBaseViewHolder owner;

    public CarouselItemBinder(GroupItemCarouselBaseViewHolder groupItemCarouselBaseViewHolder, int i) {
        this.kind = i;
        this.owner = groupItemCarouselBaseViewHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        switch (this.kind) {
            case 0:
                int iIntValue = ((Integer) obj).intValue();
                GroupItemCarouselBaseViewHolder groupItemCarouselBaseViewHolder = this.owner;
                // A repeat of the current position does nothing, which avoids redundant title and
                // layout refreshes.
                if (iIntValue != ((GroupItemCarouselBase) groupItemCarouselBaseViewHolder.getItem()).position) {
                    ((GroupItemCarouselBase) groupItemCarouselBaseViewHolder.getItem()).position = iIntValue;
                    groupItemCarouselBaseViewHolder.refreshTitle();
                    groupItemCarouselBaseViewHolder.applyPromotionLayout();
                    // Runs after the refreshes and stores false under the boxed position in the
                    // holder's layout cache.
                    groupItemCarouselBaseViewHolder.layoutCache.put(obj, Boolean.FALSE);
                }
                break;
            case 1:
                RecyclerView recyclerView = (RecyclerView) obj;
                GroupItemCarouselBaseViewHolder groupItemCarouselBaseViewHolder2 = this.owner;
                // The adapter and a null item animator are set only the first time, so a rebind
                // keeps the same adapter instead of replacing it.
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(groupItemCarouselBaseViewHolder2.subscriptions);
                }
                // Clearing all decorations before adding the card shape keeps each rebind from
                // stacking another copy.
                RecyclerViewExt.removeItemDecorations(recyclerView);
                recyclerView.addItemDecoration(groupItemCarouselBaseViewHolder2.cardShape);
                GroupedAdapter groupedAdapter = groupItemCarouselBaseViewHolder2.subscriptions;
                GroupItemCarouselBase groupItemCarouselBase = (GroupItemCarouselBase) groupItemCarouselBaseViewHolder2.getItem();
                groupItemCarouselBase.position = ((GroupItemCarouselBase) groupItemCarouselBaseViewHolder2.getItem()).position;
                TabComponentModel componentModel = groupItemCarouselBase.getComponentModel();
                arrayList = null;
                // A missing component model or component list submits null to the adapter instead
                // of a list.
                if (componentModel != null) {
                    List components = componentModel.getComponents();
                    if (components != null) {
                        Iterable iterable = (Iterable) components;
                        arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            // The counter turns negative only if it overflows past
                            // Integer.MAX_VALUE, which is reported through throwIndexOverflow.
                            if (i < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each tab gets its own index plus the current selected position. With
                            // components A, B, C and position 1, the tabs are built with indexes
                            // 0, 1 and 2, and each is told that 1 is selected.
                            BrandTabViewData brandTabViewData = new BrandTabViewData(i, ((GroupItemCarouselComponentModel) next).getPromotionTemplate(), groupItemCarouselBase.position, groupItemCarouselBaseViewHolder2.visibilityListener, ThemeStyle.defaultStyle);
                            arrayList.add(brandTabViewData);
                            i = nextIndex;
                        }
                    }
                }
                groupedAdapter.submitItems(arrayList);
                // Scrolls using the same stored position the tabs were just built with.
                RecyclerViewExt.scrollToIndex(recyclerView, ((GroupItemCarouselBase) groupItemCarouselBaseViewHolder2.getItem()).position);
                break;
            default:
                RecyclerView recyclerView2 = (RecyclerView) obj;
                // The owner is cast to TabCarouselViewHolder here, so this kind works only with
                // that subclass and throws ClassCastException otherwise.
                TabCarouselViewHolder tabCarouselViewHolder = (TabCarouselViewHolder) this.owner;
                if (recyclerView2.getAdapter() == null) {
                    recyclerView2.setItemAnimator(null);
                    recyclerView2.setAdapter(tabCarouselViewHolder.tabAdapter);
                }
                RecyclerViewExt.removeItemDecorations(recyclerView2);
                recyclerView2.addItemDecoration(tabCarouselViewHolder.cardDecoration);
                GroupedAdapter groupedAdapter2 = tabCarouselViewHolder.tabAdapter;
                GroupItemCarouselAItem item = (GroupItemCarouselAItem) tabCarouselViewHolder.getItem();
                TabComponentModel tabComponentModelB = item.getData().getFirstTab();
                arrayList = null;
                if (tabComponentModelB != null) {
                    List components2 = tabComponentModelB.getComponents();
                    if (components2 != null) {
                        // Uses selectedIndex directly as the component index. When o0 yields null,
                        // or there are no item cards, null is submitted.
                        // The selected index is the item's position, the tab the strip above marks as selected.
                        GroupItemCarouselComponentModel groupItemCarouselComponentModel = (GroupItemCarouselComponentModel) kotlin.collections.CollectionsKt.getOrNull(components2, item.position);
                        // getOrNull returns null for an index outside the components, so with
                        // three components a position of 3 submits null rather than throwing.
                        if (groupItemCarouselComponentModel != null) {
                            List listC = groupItemCarouselComponentModel.getItemCards();
                            if (listC != null) {
                                Iterable iterable2 = (Iterable) listC;
                                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                                Iterator it2 = iterable2.iterator();
                                while (it2.hasNext()) {
                                    // Every card is given the total card count and the item's
                                    // template code, and the item's exposure key data is attached
                                    // to each.
                                    GroupItemCarouselItemCardViewData groupItemCarouselItemCardViewData = new GroupItemCarouselItemCardViewData((ItemCard) it2.next(), listC.size(), item.templateCode);
                                    groupItemCarouselItemCardViewData.setExposureKeyData(item.exposureKeyData);
                                    arrayList2.add(groupItemCarouselItemCardViewData);
                                }
                                arrayList = arrayList2;
                            }
                        }
                    }
                }
                groupedAdapter2.submitItems(arrayList);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
