/*
 * Updates a tab component's item grid in response to either a RecyclerView being supplied or a tab
 * position being chosen, with the behaviour picked by an integer kind. Both branches rebuild the
 * tab adapter's items from the owner's ItemListGridListItem model and read the model's expanded
 * flag first. The position branch also syncs selection state on the visible children and asks the
 * owner to refresh its item list and bottom button.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.diff2.GroupedAdapter;
import app.home.model2.ItemListGridListItem;
import app.ui.binding.ComponentBinding;

import kotlin.jvm.functions.Function1;

import recycler.RecyclerViewUtils;

import kotlin.Unit;

public final class SelectionUpdater implements Function1 {
    public final int kind;
    public final TabComponentViewHolder owner;

    public SelectionUpdater(TabComponentViewHolder tabComponentViewHolder, int i2) {
        this.kind = i2;
        this.owner = tabComponentViewHolder;
    }

    @Override
    public final Object invoke(Object nullableTabPosition) {
        boolean isExpanded;
        boolean isExpanded2;
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) nullableTabPosition;
                TabComponentViewHolder tabComponentViewHolder = this.owner;
                // The expanded flag decides both the decoration and how the tab items are built,
                // so it is read once and used for both.
                isExpanded2 = ((ItemListGridListItem) tabComponentViewHolder.getModel()).itemListGridSealed.isExpanded();
                // Old decorations are cleared first. Otherwise repeated calls would stack spacing
                // on the list.
                RecyclerViewUtils.clearItemDecorations(recyclerView);
                // When expanded, the decoration is adapterConfig. Otherwise it is itemSpacing.
                recyclerView.addItemDecoration(isExpanded2 ? tabComponentViewHolder.adapterConfig : tabComponentViewHolder.itemSpacing);
                // A null position is passed, so no tab is marked as chosen when the items are
                // rebuilt.
                tabComponentViewHolder.getTabAdapter().submitItems(((ItemListGridListItem) tabComponentViewHolder.getModel()).createTabItems(tabComponentViewHolder.visibilityCallback, null, isExpanded2));
                recyclerView.scrollToPosition(0);
                return Unit.INSTANCE;
            default:
                Integer position = (Integer) nullableTabPosition;
                // Unboxing means the argument must not be null, or this line throws
                // NullPointerException.
                int index = position;
                TabComponentViewHolder tabComponentViewHolder2 = this.owner;
                isExpanded = ((ItemListGridListItem) tabComponentViewHolder2.getModel()).itemListGridSealed.isExpanded();
                // The items are rebuilt with the chosen position before scrolling, so the scroll
                // targets the updated list.
                tabComponentViewHolder2.getTabAdapter().submitItems(((ItemListGridListItem) tabComponentViewHolder2.getModel()).createTabItems(tabComponentViewHolder2.visibilityCallback, position, isExpanded));
                RecyclerView recyclerView2 = ((ComponentBinding) tabComponentViewHolder2.binding).gridView;
                RecyclerViewUtils.scrollTo(recyclerView2, index);
                // Mark only the child at the chosen position as selected.
                int i2 = 0;
                int index2 = 0;
                while (index2 < recyclerView2.getChildCount()) {
                    int i3 = index2 + 1;
                    View childAt = recyclerView2.getChildAt(index2);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    int index3 = i2 + 1;
                    // The guard throws if the counter has overflowed past Integer.MAX_VALUE.
                    if (i2 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The comparison is against the child's index among the attached children. For
                    // index 2 with five attached children, only the third child becomes selected
                    // and the rest are cleared.
                    childAt.setSelected(i2 == index);
                    index2 = i3;
                    i2 = index3;
                }
                // Refreshes the item list with false, then updates the bottom button for the same
                // index. This runs after selection so both reflect the new tab.
                tabComponentViewHolder2.updateItemList(false);
                tabComponentViewHolder2.updateBottomButton(index);
                return Unit.INSTANCE;
        }
    }
}
