/*
 * Shows one banner from a BannerThumbnailCViewData through an AbstractItemBinding. bindData fills
 * the binding and flushes it at once, and onDetach opens the banner's landing URL and sends its
 * click tracking.
 */
package app.dispatch;

import app.diff2.DiffableItem;
import app.home.model2.BannerComponentModel;
import app.home.model2.BannerThumbnailCViewData;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.AbstractItemBinding;
import app.util.ItemTextUtils;

import android.view.View;
import android.view.ViewGroup;

public final class BannerItemViewHolder extends BaseResultViewHolder {
    public final AbstractItemBinding binding;

    public BannerItemViewHolder(ViewGroup parent) {
        this((AbstractItemBinding) ItemTextUtils.inflateBinding(parent, 2131558995, parent, false));
    }

    private BannerItemViewHolder(AbstractItemBinding abstractItemBinding) {
        super(abstractItemBinding.getRoot());
        this.binding = abstractItemBinding;
    }

    /**
     * Sets the holder on the binding first, then passes the banner's image URL to setTitle and its
     * text1 to setSubtitle.
     */
    @Override
    public final void bindData(DiffableItem diffableItem) {
        BannerThumbnailCViewData _item = (BannerThumbnailCViewData) diffableItem;
        AbstractItemBinding abstractItemBinding = this.binding;
        abstractItemBinding.setItem(this);
        BannerComponentModel bannerComponentModel = _item.banner;
        abstractItemBinding.setTitle(bannerComponentModel.getImageUrl());
        abstractItemBinding.setSubtitle(bannerComponentModel.getText1());
        // After clearItem, pending bindings are executed right away, so the views show this item
        // within this bind rather than a recycled holder waiting a frame with the previous banner.
        abstractItemBinding.clearItem();
        if (abstractItemBinding.hasPendingBindings()) {
            abstractItemBinding.executeBindings();
        }
    }

    /**
     * Follows the same flow as the card holder: a non-null landing URL is resolved and run with
     * the item view's context, then the click data is sent for the given view; otherwise nothing
     * happens.
     */
    @Override
    public final void onDetach(View view) {
        String landingUrl = ((BannerThumbnailCViewData) getItem()).banner.getLandingUrl();
        if (landingUrl != null) {
            UrlExecutorFactory urlExecutorFactory = UrlExecutorFactory.INSTANCE;
            View itemView = this.itemView;
            urlExecutorFactory.resolveExecutorFromString(itemView.getContext(), landingUrl, false, true)
                    .execute(itemView.getContext());
            ClickTracker.sendClick(view, ((BannerThumbnailCViewData) getItem()).banner.getClickUts(), null, null, null, null, 60);
        }
    }
}
