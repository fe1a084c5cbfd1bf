/*
 * Shows a banner in an eagerly inflated clickable-image binding and reports traffic for it. The
 * public constructor inflates the binding and hands it to the private one, so the binding field is
 * never null. bindData puts the banner model on the binding and makes this holder its click
 * handler. Between onShown and stopAnimation the holder observes the owner's lifecycle, and each
 * resume sends the secure impression URL and posts the impression UTS data to the view model.
 * onDetach sends the secure click URL, launches the landing URL and records click tracking.
 */
package app.dispatch;

import app.ui.binding.ClickableImageBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.home.content.section.viewmodels.ContentViewModel;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

import app.search.viewholder.BaseResultViewHolder;
import app.util.ItemTextUtils;
import app.diff2.DiffableItem;
import app.home.model2.BannerComponentModel;
import app.home.model2.BannerItemData;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.navigation.UrlExecutorFactory;
import app.compose.support.AppUtils;
import app.shared.ClickTracker;

import kotlin.Lazy;

public final class CardViewHolder extends BaseResultViewHolder implements DefaultLifecycleObserver {
    public final ContentViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final ClickableImageBinding binding;

    public CardViewHolder(ViewGroup parent, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        this((ClickableImageBinding) ItemTextUtils.inflateBinding(parent, 2131558930, parent, false), lifecycleOwner, viewModel);
    }

    private CardViewHolder(ClickableImageBinding binding, LifecycleOwner lifecycleOwner, ContentViewModel viewModel) {
        super(binding.getRoot());
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
    }

    @Override
    public final void bindData(DiffableItem item) {
        BannerItemData bannerItem = (BannerItemData) item;
        ClickableImageBinding binding = this.binding;
        // No null check is needed because the binding is set once in the constructor and never
        // replaced.
        binding.model = bannerItem.data;
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(57);
        binding.requestRebind();
        binding.setClickHandler(this);
    }

    @Override
    public final void onShown() {
        // Registering while the owner is already resumed makes the registry call onResume at once,
        // so a card that is shown reports its impression right away.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onDetach(View view) {
        // The bound item must be a BannerItemData; any other item makes the cast throw.
        BannerComponentModel data = ((BannerItemData) getItem()).data;
        String clickSecureUrl = data.getClickSecureUrl();
        // Only the secure click ping depends on this URL; landing navigation and click tracking
        // run either way.
        if (clickSecureUrl != null) {
            Lazy trackerClient = PDSTracker.lazyInstance;
            AppUtils.getSharedInstance().sendUrl(clickSecureUrl);
        }

        View itemView = this.itemView;
        UrlExecutorFactory.instance.resolveExecutorFromString(itemView.getContext(), data.getLandingUrl(), false, true).launch(itemView.getContext());
        ClickTracker.track$default(view, data.getClickTracking(), null, null, null, null, 60);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Sent again on each resume of the owner while the holder stays registered.
        String impSecureUrl = ((BannerItemData) getItem()).data.getImpSecureUrl();
        if (impSecureUrl != null) {
            Lazy trackerClient = PDSTracker.lazyInstance;
            AppUtils.getSharedInstance().sendUrl(impSecureUrl);
        }

        // Posted on every resume whether or not a secure impression URL exists, so the view model
        // gets the UTS impression even when the ping above is skipped.
        UTSTrackingDataV2 impressionUts = ((BannerItemData) getItem()).data.getImpressionUts();
        this.viewModel.postUtsTracking(impressionUts);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
