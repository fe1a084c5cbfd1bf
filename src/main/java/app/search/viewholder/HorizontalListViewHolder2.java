/*
 * Shows a guidance item as a horizontally scrolling row of keywords. The constructor resolves the
 * binding and sets up its RecyclerView once, with a horizontal LinearLayoutManager, spacing
 * decoration, the GroupedAdapter and no item animator. Each bind then pushes the guidance data
 * into the binding and submits one GuidanceKeywordItem per keyword to that adapter.
 */
package app.search.viewholder;

import app.home.section.SpacingItemDecoration;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.listing.GuidanceItem;
import app.listing.GuidanceKeywordData;
import app.listing.GuidanceKeywordItem;
import app.ui.binding.GuidanceViewHolderBinding;
import app.ui.binding.ItemCardListBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HorizontalListViewHolder2 extends BaseResultViewHolder {
    public final com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel searchViewModel;
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;
    public final kotlin.Lazy bindingLazy;
    public final kotlin.Lazy adapterLazy;

    public HorizontalListViewHolder2(ViewGroup parent, com.ebay.kr.main.domain.search.search.viewmodel.SearchViewModel searchViewModel, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel) {
        super(parent, 2131558691);
        this.searchViewModel = searchViewModel;
        this.viewModel = viewModel;
        // Both lazies come from LazyBindingFactory. As their casts show, kind 0 yields the list
        // binding and kind 1 the GroupedAdapter.
        bindingLazy = kotlin.LazyKt.lazy(new LazyBindingFactory(this, 0));
        adapterLazy = kotlin.LazyKt.lazy(new LazyBindingFactory(this, 1));

        ItemCardListBinding viewBinding;
        RecyclerView rv;
        
        // When the binding is null, the RecyclerView is left unconfigured and bindData skips the
        // binding step.
        viewBinding = (ItemCardListBinding) bindingLazy.getValue();
        if (viewBinding != null) {
           rv = viewBinding.recyclerView;
           rv.getContext();
           // Orientation 0 is horizontal, and reverse layout is off.
           rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 0, false));
           rv.addItemDecoration(new SpacingItemDecoration(this));
           rv.setAdapter((GroupedAdapter) adapterLazy.getValue());
           // With no animator, resubmitted keywords change in place without change animations.
           rv.setItemAnimator(null);
        }
    }

    @Override
    public final void bindData(DiffableItem item) {
        GuidanceItem data = (GuidanceItem) item;
        ItemCardListBinding viewBinding = (ItemCardListBinding) bindingLazy.getValue();
        if (viewBinding != null) {
           GuidanceViewHolderBinding boundView = (GuidanceViewHolderBinding) viewBinding;
           boundView.data = data;
           synchronized (boundView) {
              boundView.mDirtyFlags |= 1L;
           }
           boundView.notifyPropertyChanged(57);
           boundView.requestRebind();
        }

        // With null keywords nothing is submitted, so the adapter keeps its previous list.
        List keywords = data.data.getKeywords();
        if (keywords != null) {
           // The list is presized to the keyword count, or to 10 if the value is not a Collection.
           List<GuidanceKeywordItem> diffableItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keywords, 10));

           GuidanceKeywordData keywordData;
           for (Iterator<GuidanceKeywordData> iterator = keywords.iterator(); iterator.hasNext(); diffableItems.add(new GuidanceKeywordItem(keywordData, null))) 
            {
              keywordData = iterator.next();
            }

           ((GroupedAdapter) adapterLazy.getValue()).submitItems(
            diffableItems
            );
        }
    }
    
}
