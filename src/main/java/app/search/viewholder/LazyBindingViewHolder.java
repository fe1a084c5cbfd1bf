/*
 * Shows a footer row that the base class builds from the parent and a layout id, with its binding
 * created lazily on first use by a factory given the holder and kind 9. bindData forces that
 * binding and does nothing if the factory yields null. Otherwise it hands the footer item to the
 * binding and installs a click listener only when the item has a title. It then sets the title
 * view's text from the item's badge styles.
 */
package app.search.viewholder;

import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.header.ActionClickListener;
import app.listing.ItemCardFooterItem;
import app.listing.TrackedLinkData;
import app.ui.binding.FooterBaseBinding;
import app.ui.binding.FooterBinding;

import com.ebay.kr.mage.ui.common.TextSpanUtils;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyBindingViewHolder extends BaseResultViewHolder {
    public final SrpViewModel viewModel;
    /**
     * The factory runs on the first getValue, which happens in bindData, so the binding is built
     * on the first bind rather than in the constructor.
     */
    public final Lazy bindingLazy;

    public LazyBindingViewHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558695);
        this.viewModel = srpViewModel;
        this.bindingLazy = LazyKt.lazy(new LazyViewFactory(this, 9));
    }

    @Override
    public final void bindData(DiffableItem diffableItem) {
        ItemCardFooterItem itemCardFooterItem = (ItemCardFooterItem) diffableItem;
        FooterBaseBinding constraintItemBinding = (FooterBaseBinding) this.bindingLazy.getValue();
        if (constraintItemBinding != null) {
            // The lazily built binding is used through two types: FooterBinding for its variable
            // and dirty flags, and FooterBaseBinding for its title view.
            FooterBinding footerBinding = (FooterBinding) constraintItemBinding;
            footerBinding.mViewModel = itemCardFooterItem;
            synchronized (footerBinding) {
                footerBinding.dirtyFlags |= 1L;
            }
            footerBinding.notifyPropertyChanged(57);
            footerBinding.requestRebind();
            TrackedLinkData title = itemCardFooterItem.data.getTitle();
            // Without a title the click listener is cleared.
            if (title != null) {
                this.itemView.setOnClickListener(new ActionClickListener(this, 8, title));
            } else {
                this.itemView.setOnClickListener(null);
            }
            // The text comes from the badge list, not the title, and is set whether or not a title
            // exists.
            constraintItemBinding.titleView.setText(TextSpanUtils.toSpannableListDefault(itemCardFooterItem.data.getBadge(), this.itemView.getContext(), false, true, 10));
        }
    }
}
