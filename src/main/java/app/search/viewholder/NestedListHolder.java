/*
 * Row with two horizontal lists for a ClassifiedItem: secondRecycler shows one keyword tab per
 * section entry, and firstRecycler shows the item cards of the tab at scrollPosition. Each
 * adapter's loading status drives a RestoreStateAction, which puts saved scroll state back once
 * that list has content. onResume subscribes lifecycleObserver to the view model's selection
 * event. onPause unsubscribes it and saves firstRecycler's layout state into secondListState. This
 * class only reads scrollPosition.
 */
package app.search.viewholder;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.home.section.SpacingItemDecoration;
import app.listing.ClassifiedItem;
import app.listing.ClassifiedItemSection;
import app.listing.ClassifiedKeywordItem;
import app.listing.ClassifiedListData;
import app.listing.ClassifiedListItem;
import app.ui.binding.DualRecyclerBinding;
import app.ui.binding.TitleBinding3;
import app.util.ItemTextUtils;

import app.base.BaseViewHolder;

import com.ebay.kr.ralmelix.feature.vip.viewholder.detail.DetailObserver;
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ebay.kr.mage.arch.data.ExposureKeyData;
import com.ebay.kr.mage.core.tracker.atrack.ArrayListForExposureListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import recycler.RecyclerViewUtils;

public final class NestedListHolder extends BaseViewHolder implements androidx.lifecycle.LifecycleObserver, EventKeyOwner {
	public int scrollPosition;
	public Parcelable firstListState;
	public Parcelable secondListState;
	public final SrpViewModel viewModel;
	public final kotlin.Lazy firstAdapterLazy;
	public final kotlin.Lazy secondAdapterLazy;
	public final String itemKey;
	public final DetailObserver lifecycleObserver;

	public NestedListHolder(ViewGroup parent, androidx.lifecycle.LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
		super((DualRecyclerBinding) ItemTextUtils.inflateBinding(parent, 2131558904, parent, false), lifecycleOwner, viewModel);
		this.viewModel = viewModel;
		this.firstAdapterLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 3));
		this.secondAdapterLazy = kotlin.LazyKt.lazy(new NestedItemAdapterFactory(this, 7, lifecycleOwner));
		// A random key per holder instance, returned by getEventHandleKey.
		this.itemKey = UUID.randomUUID().toString();

		// secondRecycler gets firstAdapter, which receives the keyword tabs in bind, and
		// firstRecycler gets secondAdapter with the cards; match lists to adapters by the
		// setAdapter calls, not by their names.
		RecyclerView recyclerView = ((DualRecyclerBinding) binding).secondRecycler;
        recyclerView.getContext();
        // Orientation 0 is horizontal, and false keeps the order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        int dimensionPixelSize = recyclerView.getContext().getResources().getDimensionPixelSize(2131166085);
        int dimensionPixelSize2 = recyclerView.getContext().getResources().getDimensionPixelSize(2131166084);
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, dimensionPixelSize2, 1));
		recyclerView.setItemAnimator(null);
		GroupedAdapter firstAdapter = (GroupedAdapter) firstAdapterLazy.getValue();
		androidx.lifecycle.LiveData firstLoadingStatus = firstAdapter.loadingStatus;
		// Mode 1 restores firstListState into secondRecycler, the list this adapter feeds,
		// whenever its loading status emits.
		RestoreStateAction firstRestoreAction = new RestoreStateAction(this, 1);
		EventObserver firstObserver = new EventObserver(this, firstRestoreAction);
		firstLoadingStatus.observe(this.lifecycleOwner, firstObserver);
		recyclerView.setAdapter(firstAdapter);

		RecyclerView recyclerView2 = ((DualRecyclerBinding) binding).firstRecycler;
		recyclerView2.setItemAnimator(null);
		recyclerView2.getContext();
		recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
		int dimensionPixelSize3 = recyclerView2.getContext().getResources().getDimensionPixelSize(2131165289);
		int dimensionPixelSize4 = recyclerView2.getContext().getResources().getDimensionPixelSize(2131166084);
		recyclerView2.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize3, dimensionPixelSize4, 1));
		GroupedAdapter secondAdapter = (GroupedAdapter) secondAdapterLazy.getValue();
		androidx.lifecycle.LiveData secondLoadingStatus = secondAdapter.loadingStatus;
		// Mode 0 restores secondListState, which onPause saves, into firstRecycler when the card
		// adapter's loading status emits.
		RestoreStateAction secondRestoreAction = new RestoreStateAction(this, 0);
		EventObserver secondObserver = new EventObserver(this, secondRestoreAction);
		secondLoadingStatus.observe(this.lifecycleOwner, secondObserver);
		recyclerView2.setAdapter(secondAdapter);
		// The observer is created once, so onResume and onPause add and remove the same instance.
		this.lifecycleObserver = new DetailObserver(this, (DualRecyclerBinding) binding, lifecycleOwner, 1);
	}

	@Override
	public final void bind(DiffableItem item) {
		ClassifiedItem value = (ClassifiedItem) item;
		DualRecyclerBinding binding = (DualRecyclerBinding) this.binding;
		TitleBinding3 bindingImpl = (TitleBinding3) binding;
		bindingImpl.mViewModel = value;
		synchronized (bindingImpl) {
			bindingImpl.mDirtyFlags |= 1L;
		}
		bindingImpl.notifyPropertyChanged(37);
		bindingImpl.requestRebind();
		// Cards go into an ArrayListForExposureListItem that carries the item's exposure key when
		// there is one, and into a plain list otherwise.
		ArrayList arrayListForExposureListItem;
        ArrayList arrayList = new ArrayList<>();
        ExposureKeyData exposureKeyData = value.getExposureKeyData();
		if (exposureKeyData != null) {
			arrayListForExposureListItem = new ArrayListForExposureListItem<>(exposureKeyData);
		} else {
			arrayListForExposureListItem = new ArrayList<>();
		}
		ClassifiedItemSection classifiedItemSection = value.data;
        // The tab list is scrolled to the selected tab before the new tabs are submitted.
        RecyclerViewUtils.scrollToPosition(binding.secondRecycler, scrollPosition);
        List dataList = classifiedItemSection.getDataList();
        if (dataList != null) {
            int index = 0;
            for (Object obj : dataList) {
                int next = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ClassifiedListData classifiedListData = (ClassifiedListData) obj;
                // Each tab records its index and whether it is selected: with scrollPosition 2 and
                // four entries, only the third tab is flagged.
                arrayList.add(new ClassifiedKeywordItem(classifiedListData, index, index == this.scrollPosition));
                index = next;
            }
            // scrollPosition must be a valid index into dataList. A null entry there gives no
            // cards, and a null dataList gives no tabs and no cards.
            ClassifiedListData selectedData = (ClassifiedListData) dataList.get(this.scrollPosition);
            if (selectedData != null) {
                List itemList = selectedData.getItemList();
                if (itemList != null) {
                    for (ItemCardGeneralViewModelData data : (List<ItemCardGeneralViewModelData>) itemList) {
                        arrayListForExposureListItem.add(new ClassifiedListItem(data, false));
                    }
                }
            }
        }
		((GroupedAdapter) firstAdapterLazy.getValue()).submitItems(arrayList);
        ((GroupedAdapter) secondAdapterLazy.getValue()).submitItems(arrayListForExposureListItem);
    }

	@Override
	public final void onResume() {
		super.onResume();
		androidx.lifecycle.LiveData selectionEvent = viewModel.selectionEvent;
		DetailObserver observer = lifecycleObserver;
		// The subscription is tied to the holder's lifecycleOwner, and onPause also removes it
		// explicitly.
		selectionEvent.observe(lifecycleOwner, observer);
	}

	@Override
	public final void onPause() {
        super.onPause();
		viewModel.selectionEvent.removeObserver(lifecycleObserver);
		lifecycleOwner.getLifecycle().removeObserver(this);
		androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = ((DualRecyclerBinding) binding).firstRecycler.getLayoutManager();
        // Only firstRecycler's state is saved, into secondListState; a missing layout manager sets
        // it to null.
        secondListState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
    }

	@Override
	public final String getEventHandleKey() {
		return itemKey;
	}
}
