/*
 * Carousel row for an ad item. A nested RecyclerView shows the item's entries through a
 * GroupedAdapter, and a separately inflated header carries a tooltip and a popup toggle. The
 * constructor wires the nested list once. bind refreshes the texts and resubmits the list. onPause
 * stores the nested scroll state on the item and stops animations, onResume restarts them, and
 * onRecycled empties the list and detaches the scroll listener that bind attached.
 */
package app.search.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.arch.event.EventKeyOwner;
import app.arch.event.EventObserver;
import app.common.BaseExposableItem;
import app.diff2.DiffableItem;
import app.diff2.GroupedAdapter;
import app.diff2.ListDecoration;
import app.home.section.SpacingItemDecoration;
import app.listing.CarouselItemAdItem;
import app.listing.ClassifiedListItem;
import app.listing.ItemCardSuperDealViewModelData;
import app.listing.TrackedLinkData;
import app.option.accessibility.StateAccessibilityDelegate;
import app.ui.binding.ListBinding;
import app.ui.binding.TitleDescriptionBinding;
import app.util.ItemTextUtils;
import util.AppUtils;

import app.base.BaseViewHolder;

import com.ebay.kr.main.domain.search.result.data.Title;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import com.ralmelix.elbenix.im.message.detail.bubble.BubbleClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ItemGroupHolder extends BaseViewHolder implements EventKeyOwner {

	public boolean hasPendingState;
	public final SrpViewModel viewModel;
	public final String itemKey;
	public final kotlin.Lazy adapterLazy;
	public final kotlin.Lazy decorationLazy;
	public final com.google.common.reflect.w_2 headerBinding;
	public final StateAccessibilityDelegate accessibilityDelegate;
	public final ListDecoration recycledPool;

	public ItemGroupHolder(ViewGroup parent, androidx.lifecycle.LifecycleOwner lifecycleOwner, SrpViewModel viewModel) {
		super((ListBinding) ItemTextUtils.inflateBinding(parent, 2131558903, parent, false), lifecycleOwner, viewModel);
		this.viewModel = viewModel;
		// A fresh UUID gives each holder instance a distinct key, which getEventHandleKey returns.
		itemKey = UUID.randomUUID().toString();
		adapterLazy = kotlin.LazyKt.lazy(new NestedItemAdapterFactory(this, 6, lifecycleOwner));
		decorationLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 2));
		// The header layout is inflated with no parent view.
		headerBinding = com.google.common.reflect.w_2.bindAppCompatViews(LayoutInflater.from(itemView.getContext()).inflate(2131558649, null, false));
		accessibilityDelegate = new StateAccessibilityDelegate(this, 16);
		recycledPool = new ListDecoration(4);

		RecyclerView recyclerView = ((ListBinding) binding).recyclerView;
		// With no item animator, the list replacement that submitItems performs on every bind is
		// not animated.
		recyclerView.setItemAnimator(null);
		recyclerView.addItemDecoration(new SpacingItemDecoration(
			recyclerView.getContext().getResources().getDimensionPixelSize(2131165289),
			recyclerView.getContext().getResources().getDimensionPixelSize(2131166084),
			1
		));
		// Reading adapterLazy here creates the adapter in the constructor, so its loadingStatus is
		// observed with the holder's lifecycle owner before any bind.
		GroupedAdapter adapter = (GroupedAdapter) adapterLazy.getValue();
		androidx.lifecycle.LiveData loadingStatus = adapter.loadingStatus;
		EventObserver observer = new EventObserver(this, new BubbleClickHandler(this, adapter));
		loadingStatus.observe(this.lifecycleOwner, observer);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public final void bind(DiffableItem item) {
		CarouselItemAdItem value = (CarouselItemAdItem) item;
		ListBinding binding = (ListBinding) this.binding;
		TitleDescriptionBinding bindingImpl = (TitleDescriptionBinding) binding;
		bindingImpl.viewModel = value;
		synchronized (bindingImpl) {
			bindingImpl.dirtyFlags |= 1L;
		}
		bindingImpl.notifyPropertyChanged(32);
		bindingImpl.requestRebind();
		GroupedAdapter groupedAdapter;
		View view = binding.subtitleView;
		Title title = value.data.getTitle();
		String str = null;
		String subtitle;
		String subtitleText;
		if (title != null && (subtitle = title.getSubtitle()) != null) {
			subtitleText = subtitle;
		} else {
			subtitleText = null;
		}
		// The subtitle is VISIBLE (0) only for a non-empty subtitle; otherwise it is GONE (8).
		view.setVisibility(AppUtils.isNotNullOrEmpty(subtitleText) ? 0 : 8);
		RecyclerView recyclerView = binding.recyclerView;
		androidx.recyclerview.widget.RecyclerView.Adapter adapter = recyclerView.getAdapter();
		// The adapter is taken from the RecyclerView rather than from adapterLazy, and the list
		// update is skipped if another adapter type is attached.
		if (adapter instanceof GroupedAdapter) {
			groupedAdapter = (GroupedAdapter) adapter;
		} else {
			groupedAdapter = null;
		}
		if (groupedAdapter != null) {
			List itemList = value.data.getItems();
			ArrayList items;
			if (itemList != null) {
				Iterable iterable = (Iterable) itemList;
				items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (ItemCardSuperDealViewModelData itemData : (Iterable<ItemCardSuperDealViewModelData>) iterable) {
					// Each entry carries the parent item's exposure key data. A null item list
					// submits null.
					BaseExposableItem classifiedListItem = new ClassifiedListItem(itemData, true);
					classifiedListItem.setExposureKeyData(value.getExposureKeyData());
					items.add(classifiedListItem);
				}
			} else {
				items = null;
			}
			groupedAdapter.submitItems(items);
		}
		// addOnScrollListener keeps duplicates, so removing the listener first leaves one
		// registration however often the holder is rebound.
		recyclerView.removeOnScrollListener(recycledPool);
		recyclerView.addOnScrollListener(recycledPool);
		com.google.common.reflect.w_2 header = headerBinding;
		TextView textView = (AppCompatTextView) header.tertiary;
		Title title2 = value.data.getTitle();
		textView.setText(title2 != null ? title2.getTooltip() : null);
		View descriptionView = (AppCompatTextView) header.tertiary;
		Title title3 = value.data.getTitle();
		descriptionView.setContentDescription(title3 != null ? title3.getTooltip() : str);
		((AppCompatImageView) header.secondary).setContentDescription(itemView.getContext().getResources().getString(2131887458));
		((AppCompatImageView) header.secondary).setOnClickListener(new PopupToggleListener(this, 0));

		// The accessibility delegate and popup toggle are set on the image view only when the item
		// has a title.
		if (value.hasTitle()) {
			View imageView = binding.imageView;
			imageView.setAccessibilityDelegate(this.accessibilityDelegate);
			imageView.setOnClickListener(new PopupToggleListener(this, 1));
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// The value is discarded; the call only resolves the lazy adapter before the animations
		// start.
		adapterLazy.getValue();
		RecyclerView recyclerView = ((ListBinding) binding).recyclerView;
		GroupedAdapter.startAnimations(recyclerView);
	}

	@Override
	public final void onPause() {
		super.onPause();
		CarouselItemAdItem carouselItemAdItem = (CarouselItemAdItem) getItem();
		ListBinding binding = (ListBinding) this.binding;
		androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
		// The state is saved on the item rather than on the holder; a missing layout manager
		// stores null.
		carouselItemAdItem.setParcelable(layoutManager != null ? layoutManager.onSaveInstanceState() : null);
		adapterLazy.getValue();
		RecyclerView recyclerView = binding.recyclerView;
		GroupedAdapter.stopAnimations(recyclerView);
	}

	/**
	 * Submitting null empties the nested list so a recycled holder keeps no cards from its last
	 * item, and the scroll listener added in bind is removed.
	 */
	@Override
	public final void onRecycled() {
		((GroupedAdapter) this.adapterLazy.getValue()).submitItems(null);
		((ListBinding) this.binding).recyclerView.removeOnScrollListener(this.recycledPool);
	}

	@Override
	public final String getEventHandleKey() {
		// The key stays constant for the holder's life because itemKey is fixed in the
		// constructor.
		return itemKey;
	}
}
