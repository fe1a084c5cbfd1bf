/*
 * Binds a CartRecommenderItem to a data-binding layout made of a title text and a nested
 * RecyclerView of item cards. bindData sets the styled title, wraps each
 * ItemCardSuperDealViewModelData in an ItemCardGeneralItem that carries the parent's exposure key
 * data, and turns item prefetch off on the nested layout manager through LibraryMembers. It then
 * suppresses layout and submits the cards to a lazily created GroupedAdapter. The same adapter
 * instance is reused on every bind.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import app.internals.LibraryMembers;

import app.ui.binding.RecyclerTextBinding2;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.ActionInvoker;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.ui.common.TextSpanUtils;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.common.BaseExposableItem;
import app.listing.CartRecommenderItem;
import app.listing.ItemCardGeneralItem;
import app.listing.ItemCardSuperDealViewModelData;
import app.base.BaseViewHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class CartRecommenderViewHolder extends BaseViewHolder {
    public final SrpViewModel viewModel;
    public final FragmentManager mFragmentManager;
    /**
     * Created on the first getValue in bindData. Kotlin's default lazy is synchronized, so only
     * one adapter is ever built per holder.
     */
    public final kotlin.Lazy lazyAdapter;

    public CartRecommenderViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        // Inflates with attachToRoot false, so the RecyclerView rather than the inflater attaches
        // the view.
        super((RecyclerTextBinding2) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.pelvator_cart_recommender_viewholder, viewGroup, false), lifecycleOwner, srpViewModel);
        this.viewModel = srpViewModel;
        this.mFragmentManager = fragmentManager;
        this.lazyAdapter = kotlin.LazyKt.lazy(new ActionInvoker(this, 6, lifecycleOwner));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        CartRecommenderItem cartRecommenderItem = (CartRecommenderItem) diffableItem;
        RecyclerTextBinding2 recyclerTextBinding2 = (RecyclerTextBinding2) this.binding;
        // The title comes from the item passed in, while the cards below are read from getItem().
        recyclerTextBinding2.text.setText(TextSpanUtils.toSpannableListDefault(cartRecommenderItem.title.getStyledDescription(), this.itemView.getContext(), false, true, 10));
        Iterable itemCards = (Iterable) ((CartRecommenderItem) getItem()).itemCardList;
        // collectionSizeOrDefault gives the list's size as the initial capacity, or 10 when the
        // source is not a collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemCards, 10));
        for (ItemCardSuperDealViewModelData itemCardData : (Iterable<ItemCardSuperDealViewModelData>) itemCards) {
            BaseExposableItem itemCardGeneralItem = new ItemCardGeneralItem(itemCardData, null);
            // Copies the parent item's exposure key data onto every card.
            itemCardGeneralItem.setExposureKeyData(((CartRecommenderItem) getItem()).getExposureKeyData());
            arrayList.add(itemCardGeneralItem);
        }
        RecyclerView recyclerView = recyclerTextBinding2.recycler;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // This block runs only while item prefetch is on. It turns it off (the library's
        // LayoutManager.setItemPrefetchEnabled(false)), so later binds skip it.
        if (layoutManager != null && layoutManager.isItemPrefetchEnabled()) {
            LibraryMembers.set(layoutManager, "mItemPrefetchEnabled", false);
            // With the observed prefetch count at 0, the updateViewCacheSize call below recomputes
            // the recycler's view cache size without room for prefetched views.
            LibraryMembers.set(layoutManager, "mPrefetchMaxCountObserved", 0);
            RecyclerView attachedRecyclerView = LibraryMembers.get(layoutManager, "mRecyclerView");
            if (attachedRecyclerView != null) {
                LibraryMembers.call(LibraryMembers.get(attachedRecyclerView, "mRecycler"), "updateViewCacheSize");
            }
        }
        // Layout is suppressed before the adapter is submitted and set, so the nested list runs no
        // layout passes while it stays suppressed.
        recyclerView.suppressLayout(true);
        GroupedAdapter groupedAdapter = (GroupedAdapter) this.lazyAdapter.getValue();
        groupedAdapter.submitItems(arrayList);
        // setAdapter runs after submitItems, so the adapter already holds the new cards when it is
        // attached.
        recyclerView.setAdapter(groupedAdapter);
    }
}
