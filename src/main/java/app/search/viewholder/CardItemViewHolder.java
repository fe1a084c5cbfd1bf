/*
 * Binds an ItemCardAnswerItem into a card layout held by a SectionHeaderBindingBase. Each bind
 * hands the item to the data binding and asks for a rebind. When the item has common item info,
 * the bind also fills a nested RecyclerView with its transfer display list, maps the first two
 * tags to title and subtitle, and attaches a click listener carrying that info. The nested
 * RecyclerView comes from recyclerLazy, so it is looked up only on the first bind that has a
 * transfer list.
 */
package app.search.viewholder;

import app.util.ItemTextUtils;
import app.header.ActionClickListener;
import app.diff2.DiffableItem;
import app.listing.CommonItemInfo;
import app.listing.ItemCardAnswerItem;
import app.ui.binding.ItemCardBinding4;
import app.ui.binding.SectionHeaderBindingBase;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class CardItemViewHolder extends BaseResultViewHolder {
    public final com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel;
    public final SectionHeaderBindingBase binding;
    /**
     * Yields the nested list on first getValue. bindData casts the value to RecyclerView, so the
     * factory must produce one.
     */
    public final kotlin.Lazy recyclerLazy;

    public CardItemViewHolder(ViewGroup parent, com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel) {
        // Delegates to the private constructor with the freshly inflated binding.
        this(viewModel, (SectionHeaderBindingBase)ItemTextUtils.inflateBinding(parent, 2131558692, parent, false));
    }

    // The binding is inflated once and its root becomes the item view.
    private CardItemViewHolder(com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel viewModel, SectionHeaderBindingBase binding) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.binding = binding;
        this.recyclerLazy = kotlin.LazyKt.lazy(new LazyViewFactory(this, 6));
    }

    @Override
    public final void bindData(DiffableItem item) {
        ItemCardAnswerItem data = (ItemCardAnswerItem)item;
        SectionHeaderBindingBase binding1 = this.binding;
        // The same binding object is cast to ItemCardBinding4 so its view model field can be set
        // directly. A binding of any other subclass throws ClassCastException here.
        ItemCardBinding4 boundView = (ItemCardBinding4)binding1;
        boundView.viewModel = data;
        // The dirty bit is set while holding the binding's monitor. The change notice and
        // requestRebind then schedule the views to re-read the new view model.
        synchronized (boundView) {
           boundView.dirtyFlags |= 1L;
        }
        boundView.notifyPropertyChanged(12);
        boundView.requestRebind();
        CommonItemInfo common = data.data.getCommonItemInfo();
        // Without common item info, the transfer layout is hidden and the title, subtitle and
        // click listener are cleared so nothing from an earlier bind remains on this recycled holder.
        if (common != null) {
           View card = binding1.transInfoLayout;
           List transDs = data.data.getTransDisplayInfoList();
           int index = 0;
           int visibility;
           // A null list hides the transfer layout. A non-null list shows it and replaces the
           // adapter's items wholesale. If the RecyclerView has no adapter yet, the list is
           // dropped but the layout still shows.
           if (transDs != null) {
              androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((RecyclerView)recyclerLazy.getValue()).getAdapter();
              if (adapter != null) {
                 com.ebay.kr.main.domain.search.result.ui.SearchResultAdapter tadapter = (com.ebay.kr.main.domain.search.result.ui.SearchResultAdapter)adapter;
                 tadapter.items = transDs;
                 tadapter.notifyDataSetChanged();
              }
              visibility = 0;
           } else  {
              visibility = 8;
           }
           card.setVisibility(visibility);

           binding1.setSubtitle(null);
           List tags = common.getTags();
           if (tags != null) {
              for (Object element : tags) {
                 int next = index + 1;
                 // Guards the counter against int overflow, which can only happen after more than
                 // Integer.MAX_VALUE tags.
                 if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                 }

                 String tag = (String)element;
                 // The first tag sets the title and the second the subtitle. Tags beyond two are
                 // ignored, and a single tag leaves the subtitle empty.
                 if (index != 0) {
                    if (index == 1) {
                       binding1.setSubtitle(tag);
                    }
                 } else {
                    binding1.setTitle(tag);
                 }
                 index = next;
              }
           }

           // A new listener is made on each bind, so it carries the info of the item shown now.
           this.itemView.setOnClickListener(new ActionClickListener(this, 7, common));
        } else {
           binding1.transInfoLayout.setVisibility(8);
           binding1.setTitle(null);
           binding1.setSubtitle(null);
           this.itemView.setOnClickListener(null);
        }
    }
    
}
