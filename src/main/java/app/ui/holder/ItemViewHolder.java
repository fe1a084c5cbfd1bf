/*
 * Binds one event banner image row. Each bind posts the banner's impression URL to the tracking
 * client and sets the image's content description. The image is made clickable only when the
 * banner has an image URL, with the click handled by an ItemCardActions built from the banner
 * model and this holder.
 */
package app.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import app.compose.support.PdsTrackingClient;
import app.diff2.DiffableItem;
import app.diff2.GroupedViewHolder;
import app.eventbanner.EventBannerChildViewData;
import app.home.model2.BannerComponentModel;
import app.itemcard4.ItemCardActions;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.ui.binding.ImageBinding;
import app.util.ItemTextUtils;
import util.ViewUtils;

import kotlin.Lazy;

public final class ItemViewHolder extends GroupedViewHolder {
    public final ImageBinding binding;
    public final View.OnClickListener listener;

    /**
     * Private; the public constructor supplies a binding inflated from the event banner image
     * layout.
     */
    private ItemViewHolder(ViewGroup viewGroup, View.OnClickListener actionClickListener, ImageBinding imageBinding) {
        super(imageBinding.getRoot());
        this.listener = actionClickListener;
        this.binding = imageBinding;
    }

    @Override // app.diff2.GroupedViewHolder
    public final void bindData(DiffableItem diffableItem) {
        // Any item other than EventBannerChildViewData throws ClassCastException.
        EventBannerChildViewData eventBannerChildViewData = (EventBannerChildViewData) diffableItem;
        View imageView = this.binding.imageView;
        BannerComponentModel bannerComponentModel = eventBannerChildViewData.data;
        String impSecureUrl = bannerComponentModel.getImpSecureUrl();
        // The impression is posted on every bind, so a row bound again, for example after
        // scrolling, posts it again.
        if (impSecureUrl != null) {
            Lazy holder = PDSTracker.lazyInstance;
            PdsTrackingClient.getInstance().postTracking(impSecureUrl);
        }
        imageView.setContentDescription(bannerComponentModel.getAlternativeText());
        String imageUrl = bannerComponentModel.getImageUrl();
        // A null or empty image URL leaves the image not clickable.
        ViewUtils.bindClickable(imageView, imageUrl != null && imageUrl.length() > 0, new ItemCardActions(bannerComponentModel, 16, this));
    }

    public ItemViewHolder(ViewGroup viewGroup, View.OnClickListener actionClickListener) {
        this(viewGroup, actionClickListener, (ImageBinding) ItemTextUtils.inflateBinding(viewGroup, R.layout.event_banner_item_image, viewGroup, false));
    }
}
