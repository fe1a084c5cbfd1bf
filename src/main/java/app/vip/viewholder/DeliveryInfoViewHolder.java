/*
 * Shows one delivery information row in a result list. The binding is looked up lazily through
 * MixedViewSupplier (kind 2) on first use; bindData pushes the row's info into it, marks it dirty,
 * rebinds, and hands the binding this holder. A click reaches onItemClick, which runs onDetach:
 * the info's URL is resolved to an executor and run with the row's context, then the click is
 * tracked with the info's tracking key. A row without a URL ignores clicks entirely.
 */
package app.vip.viewholder;

import app.ui.binding.ItemInfoBinding3;

import app.shared.ClickTracker;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.search.viewholder.BaseResultViewHolder;

import app.option.ui.MixedViewSupplier;

import app.diff2.DiffableItem;

import app.vip.data.DeliveryInfoItem;

import app.navigation.UrlExecutorFactory;

public final class DeliveryInfoViewHolder extends BaseResultViewHolder {

    public final Lazy binding;

    public DeliveryInfoViewHolder(ViewGroup viewGroup) {
        super(viewGroup, 2131558920, 0);
        // Lazy, so the binding is looked up only on first bind; if it yields null, bindData does
        // nothing.
        this.binding = LazyKt.lazy(new MixedViewSupplier(this, 2));
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void bindData(DiffableItem diffableItem) {
        DeliveryInfoItem deliveryInfoItem = (DeliveryInfoItem) diffableItem;
        ItemInfoBinding3 itemInfoBinding3 = (ItemInfoBinding3) this.binding.getValue();
        if (itemInfoBinding3 != null) {
            // The item is assigned before the dirty flag is raised and the rebind runs, so the
            // rebind reads the new info.
            itemInfoBinding3.item = deliveryInfoItem.info;
            // The dirty bit is set under the binding's own monitor, keeping that flag update
            // atomic with other holders of the same lock.
            synchronized (itemInfoBinding3) {
                itemInfoBinding3.dirtyFlags |= 2L;
            }
            itemInfoBinding3.notifyPropertyChanged(57);
            itemInfoBinding3.rebind();
            // Set after rebinding; the binding uses this holder to route the row's click back to
            // onItemClick.
            itemInfoBinding3.setHolder(this);
        }
    }

    @Override // app.search.viewholder.BaseResultViewHolder
    public final void onDetach(View view) {
        // Requires the bound item to be a DeliveryInfoItem; with a null URL neither navigation nor
        // tracking happens.
        String urlStr = ((DeliveryInfoItem) getItem()).info.getUrl();
        if (urlStr != null) {
            UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.instance;
            View view2 = this.itemView;
            // Navigation uses the row's own itemView context, whichever view was clicked.
            urlExecutorFactory.resolveExecutorFromString(view2.getContext(), urlStr, false, true).execute(view2.getContext());
            // Tracking uses the clicked view and is sent only after the executor has run.
            ClickTracker.trackClick(view, ((DeliveryInfoItem) getItem()).info.getTrackingKey(), null, null, null, null, 60);
        }
    }

    /**
     * The delivery row's click, as its binding (ItemInfoBinding3) hands it on: opens the row's
     * link and sends its click tracking, the work {@link #onDetach} does.
     */
    public final void onItemClick(View view) {
        onDetach(view);
    }
}
