/*
 * Shows a notice banner in a result list. Binding an item puts its message and template code into
 * the data binding, and a click opens the item's landing URL and records the click. The holder
 * registers itself as the binding's listener. onBannerClicked forwards to onDetach, which opens
 * the landing.
 */
package app.home.section2;

import android.view.View;
import android.view.ViewGroup;

import app.diff2.DiffableItem;
import app.home.model2.BannerNoticeBChildItem;
import app.navigation.UrlExecutorFactory;
import app.search.viewholder.BaseResultViewHolder;
import app.shared.ClickTracker;
import app.ui.binding.BannerNoticeBinding;
import app.util.ItemTextUtils;

public final class LandingBannerViewHolder extends BaseResultViewHolder {
  public final BannerNoticeBinding binding;

  public LandingBannerViewHolder(ViewGroup parent) {
    this((BannerNoticeBinding) ItemTextUtils.inflateBinding(parent, 2131558953, parent, false));
  }

  private LandingBannerViewHolder(BannerNoticeBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // Setting dirty flag 1 and requesting a rebind makes the binding apply the new listener on its
    // next pass.
    binding.listener = this;
    synchronized (binding) {
      binding.mDirtyFlags = binding.mDirtyFlags | 1L;
    }
    binding.notifyPropertyChanged(188);
    binding.requestRebind();
  }

  @Override
  public final void bindData(DiffableItem item) {
    BannerNoticeBChildItem noticeBChildItem = (BannerNoticeBChildItem) item;
    BannerNoticeBinding binding = this.binding;
    binding.message = noticeBChildItem.getData().getMessage();
    synchronized (binding) {
      binding.mDirtyFlags |= 2L;
    }
    binding.notifyPropertyChanged(268);
    binding.requestRebind();
    binding.setContentType(noticeBChildItem.getTemplateCode());
    // executePendingBindings applies the message and content type now instead of on the next
    // frame, so the requestLayout below measures the new text.
    binding.executePendingBindings();

    binding.text.requestLayout();
  }

  /** The banner's click: opens its landing and tracks the click (see {@link #onDetach}). */
  public final void onBannerClicked(View view) {
    onDetach(view);
  }

  @Override
  public final void onDetach(View view) {
    BannerNoticeBChildItem item = (BannerNoticeBChildItem) getItem();
    String landingUrl = item.getData().getLandingUrl();
    // With no landing URL, nothing is opened and no click is tracked.
    if (landingUrl != null) {
      UrlExecutorFactory.INSTANCE
          .resolveExecutorFromString(itemView.getContext(), landingUrl, false, true)
          .launch(itemView.getContext());

      ClickTracker.track(
          view,
          item.getData().getTrackingInfo(),
          null,
          null,
          null,
          null,
          60);
    }
  }
}
