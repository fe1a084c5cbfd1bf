/*
 * Binds a thumbnail entry into a profile binding and routes its taps. bindData sets this holder as
 * a binding variable, then the profile model, and runs the pending bindings at once, so the views
 * show the new item before the holder is drawn and not on a later frame. onDetach takes one of two
 * paths: a "more" entry reports the holder's layout position to the scroll-announce function, and
 * any other entry opens its landing URL and records click tracking.
 */
package app.dispatch;

import app.ui.binding.ProfileBinding;
import app.ui.binding.ImageBannerBinding;

import android.view.View;
import android.view.ViewGroup;

import com.ebay.kr.main.domain.home.content.section.viewholder.ScrollAnnounceFunction;

import app.search.viewholder.BaseResultViewHolder;
import app.util.ItemTextUtils;
import app.diff2.DiffableItem;
import app.home.model2.BannerThumbnailA3ViewData;
import app.navigation.UrlExecutorFactory;
import app.shared.ClickTracker;

public final class GroupViewHolder extends BaseResultViewHolder {
    public final ScrollAnnounceFunction scrollAnnounce;
    public final ProfileBinding binding;

    public GroupViewHolder(ViewGroup parent, ScrollAnnounceFunction scrollAnnounce) {
        this((ProfileBinding) ItemTextUtils.inflateBinding(parent, 2131558993, parent, false), scrollAnnounce);
    }

    private GroupViewHolder(ProfileBinding binding, ScrollAnnounceFunction scrollAnnounce) {
        super(binding.getRoot());
        this.scrollAnnounce = scrollAnnounce;
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        BannerThumbnailA3ViewData thumbnailData = (BannerThumbnailA3ViewData) item;
        ProfileBinding binding = this.binding;
        // The same object is cast to the generated ImageBannerBinding to write its variable field
        // directly; a binding of any other class throws here.
        ImageBannerBinding bannerBinding = (ImageBannerBinding) binding;
        bannerBinding.profileInfo = this;
        synchronized (bannerBinding) {
            bannerBinding.dirtyFlags |= 1L;
        }
        bannerBinding.notifyPropertyChanged(188);
        bannerBinding.requestRebind();
        binding.setProfileModel(thumbnailData.data);
        // Running pending bindings now keeps a recycled holder from briefly showing the previous
        // item's data.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final void onDetach(View view) {
        if (((BannerThumbnailA3ViewData) this.getItem()).data.isMoreIcon()) {
            ScrollAnnounceFunction fn = this.scrollAnnounce;
            // With a null function, a tap on a "more" entry does nothing.
            if (fn != null) {
                fn.invoke(this.getLayoutPosition());
                return;
            }
        } else {
            String landingUrl = ((BannerThumbnailA3ViewData) this.getItem()).data.getLandingUrl();
            // Without a landing URL the tap is ignored, click tracking included.
            if (landingUrl != null) {
                View itemView = this.itemView;
                UrlExecutorFactory.instance.resolveExecutorFromString(itemView.getContext(), landingUrl, false, true).launch(itemView.getContext());
                ClickTracker.track$default(view, ((BannerThumbnailA3ViewData) this.getItem()).data.getClickTracking(), null, null, null, null, 60);
            }
        }
    }
}
