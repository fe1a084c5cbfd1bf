/*
 * Search-result view holder that shows a filter group as a nested RecyclerView. The constructor
 * forces both the lazy binding and the lazy adapter, adds edge spacing and attaches the adapter.
 * After that, each bind wraps the group's SortData entries with the group title and submits them
 * to the adapter. The three-argument form also records a lifecycle owner.
 */
package app.search.holder2;

import app.ui.binding.RecyclerLayoutBinding;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import filter.FilterGroupItem;
import filter.SimpleFilterItem;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.listing.SortData;
import app.search.viewholder.BaseResultViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchListHolder extends BaseResultViewHolder {
    public final kotlin.Lazy adapter;
    public final SrpViewModel viewModel;

    public SearchListHolder(ViewGroup parent, SrpViewModel viewModel) {
        super(parent, 2131558744);
        this.viewModel = viewModel;
        // Kinds 0 and 1 of ViewBindingFactory create the binding and the adapter. Both are forced
        // in this constructor, so neither stays lazy.
        final ViewBindingFactory bindingInitializer = new ViewBindingFactory(this, 0);
        kotlin.Lazy binding = kotlin.LazyKt.lazy(bindingInitializer);
        final ViewBindingFactory adapterInitializer = new ViewBindingFactory(this, 1);
        this.adapter = kotlin.LazyKt.lazy(adapterInitializer);
        // Adds 4 dp above the first row and 4 dp below the last row.
        SpacingDecoration spacingDecoration = new SpacingDecoration(3);
        RecyclerView recyclerView = ((RecyclerLayoutBinding) binding.getValue()).recyclerView;
        recyclerView.addItemDecoration(spacingDecoration);
        // With the item animator removed, list changes from submitItems appear at once, without
        // animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter((GroupedAdapter) this.adapter.getValue());
    }

    /**
     * The lifecycle owner of the section holder that builds this one (ViewHolderFactory kind 22,
     * from a RecyclerSectionViewHolder); null when built with the two-argument constructor.
     */
    public LifecycleOwner lifecycleOwner;

    /** A section holder's row: the section's container, lifecycle owner and view model. */
    public SearchListHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
        // Construction runs fully before lifecycleOwner is set, so the owner is still null while
        // the constructor body runs.
        this(parent, viewModel);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void bindData(DiffableItem item) {
        // Binding anything other than a FilterGroupItem throws ClassCastException.
        FilterGroupItem filterGroupItem = (FilterGroupItem) item;
        List items = filterGroupItem.items;
        // With null items the adapter keeps whatever list it last held.
        if (items != null) {
            Iterable iterable = (Iterable) items;
            // The capacity is the collection's size, or 10 when the iterable is not a collection.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (SortData sortData : (Iterable<SortData>) iterable) {
                // Every entry gets the same group title, so each child row knows which group it
                // belongs to.
                arrayList.add(new SimpleFilterItem(sortData, filterGroupItem.title));
            }
            GroupedAdapter groupedAdapter = (GroupedAdapter) this.adapter.getValue();
            groupedAdapter.submitItems(arrayList);
        }
    }
}
