/*
 * Shows a MobileAirTicketFinderItem card whose rows open and close, and builds the link the card
 * opens. bind gives the binding this holder and the item's data, copies the select box's current
 * checked state into the binding, and resets the top container to toggleHeight. openLink later
 * appends that same checked state to a link as a query parameter. The two pixel sizes are read
 * once from resources in the constructor and exposed through the getters.
 */
package app.search.viewholder;

import app.ui.binding.ItemCardOptionBinding2;
import app.ui.binding.ItemCardOptionBindingImpl;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.listing.MobileAirTicketFinderItem;
import app.listing.QueryParam;
import app.navigation.UrlExecutorFactory;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FilterToggleHolder extends BaseResultViewHolder {
    /**
     * Cleared at the end of every bind.
     */
    public boolean needsRebind;
    public final SrpViewModel viewModel;
    public final Lazy binding$delegate;
    public final int spacing;
    public final int toggleHeight;
    /** Whether the finder's rows are open; the toggle click (ClickRouter kind 9) flips it. */
    public boolean toggled;

    public FilterToggleHolder(ViewGroup viewGroup, SrpViewModel srpViewModel) {
        super(viewGroup, 2131558706);
        this.viewModel = srpViewModel;
        this.binding$delegate = LazyKt.lazy(new LazyViewFactory(this, 15));
        this.spacing = this.itemView.getContext().getResources().getDimensionPixelSize(2131165424);
        this.toggleHeight = this.itemView.getContext().getResources().getDimensionPixelSize(2131165425);
    }

    @Override
    public final void bind(DiffableItem item) {
        MobileAirTicketFinderItem mobileAirTicketFinderItem = (MobileAirTicketFinderItem) item;
        ItemCardOptionBinding2 itemCardOptionBinding = (ItemCardOptionBinding2) this.binding$delegate.getValue();
        // hand this holder to the binding and request a rebind
        ItemCardOptionBindingImpl bindingImpl = (ItemCardOptionBindingImpl) itemCardOptionBinding;
        bindingImpl.holder = this;
        synchronized (bindingImpl) {
            // Bit 2 of dirtyFlags, set under the binding's lock, flags the holder variable as
            // changed before requestRebind.
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(188);
        bindingImpl.requestRebind();
        itemCardOptionBinding.setPricing(mobileAirTicketFinderItem.data);
        // The checked state is read back from the reused select box. A bind therefore keeps
        // whatever the box currently shows rather than taking a value from the item.
        itemCardOptionBinding.setChecked(itemCardOptionBinding.selectBox.isChecked());
        ViewGroup.LayoutParams layoutParams = itemCardOptionBinding.topContainer.getLayoutParams();
        // Every bind leaves the container at toggleHeight; toggled is not read here.
        layoutParams.height = this.toggleHeight;
        itemCardOptionBinding.topContainer.setLayoutParams(layoutParams);
        this.needsRebind = false;
    }

    /** The card's binding, built on first use (the click router reads it by this name). */
    public final Lazy getBindingLazy() {
        return this.binding$delegate;
    }

    /** The rows' container height when open ({@link #spacing}). */
    public final int getExpandedHeight() {
        return this.spacing;
    }

    /** The rows' container height when closed, as bind sets it ({@link #toggleHeight}). */
    public final int getCollapsedHeight() {
        return this.toggleHeight;
    }

    public final void openLink(String str) {
        // A null or empty link opens nothing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The suffix is "&", then the check parameter's value, then "=", then the box's checked
        // state. For a link "x?a=1", value "air" and a ticked box, the executor gets
        // "x?a=1&air=true". getItem must hold a MobileAirTicketFinderItem or the cast throws.
        StringBuilder sb = new StringBuilder("&");
        QueryParam checkParam = ((MobileAirTicketFinderItem) getItem()).data.getCheckParam();
        String query = sb.append(checkParam != null ? checkParam.getValue() : null).append('=')
                .append(((ItemCardOptionBinding2) this.binding$delegate.getValue()).selectBox.isChecked())
                .toString();
        UrlExecutorFactory urlExecutor = UrlExecutorFactory.INSTANCE;
        View itemView = this.itemView;
        urlExecutor.build(itemView.getContext(), (str + query), false, true)
                .execute(itemView.getContext());
    }
}
