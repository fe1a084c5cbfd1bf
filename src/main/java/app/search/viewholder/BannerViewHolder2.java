/*
 * Binds a banner row of the search results: the item goes into a lazily created title binding,
 * which is marked dirty and asked to rebind, and the whole row gets a click listener carrying the
 * item and this holder.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.header.ActionClickListener;
import app.listing.SimpleNavigationPageItem;
import app.ui.binding.TitleBinding;
import app.diff2.DiffableItem;

import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BannerViewHolder2 extends BaseResultViewHolder {
    public final Lazy bannerBinding;
    public final SrpViewModel viewModel;

    @Override
    public void bindData(final DiffableItem diffableItem) {
        final SimpleNavigationPageItem simpleNavigationPageItem = (SimpleNavigationPageItem) diffableItem;
        final TitleBinding titleBinding = (TitleBinding) this.bannerBinding.getValue();
        if (titleBinding != null) {
            titleBinding.summary = simpleNavigationPageItem;
            // The dirty bit is set under the binding's own lock, the one data binding holds while
            // it reads and clears these flags on rebind.
            synchronized (titleBinding) {
                titleBinding.dirtyFlags |= 1L;
            }
            titleBinding.notifyPropertyChanged(193);
            titleBinding.requestRebind();
        }
        this.itemView.setOnClickListener(new ActionClickListener(simpleNavigationPageItem, 14, this));
    }

    public BannerViewHolder2(final ViewGroup viewGroup, final SrpViewModel viewModel) {
        super(viewGroup, 2131558714);
        this.viewModel = viewModel;
        this.bannerBinding = LazyKt.lazy(new LazyViewFactory(this, 24));
    }
}
