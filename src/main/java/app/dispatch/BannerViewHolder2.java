/*
 * Binds a banner item to a lazily created data binding and reports traffic for it. bindData puts
 * the banner model on the binding, makes this holder its click handler and posts a resize of the
 * icon view that runs after layout. onShown registers the holder as an observer of the owner's
 * lifecycle and stopAnimation removes it, so onResume, which sends the secure impression URL,
 * fires only between those two calls. onDetach handles a tap: it sends the secure click URL, opens
 * the landing URL and records click tracking.
 */
package app.dispatch;

import app.ui.binding.ItemDetailBinding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.search.viewholder.BaseResultViewHolder;
import app.home.model2.BannerComponentModel;
import app.home.model2.BannerItem;
import app.diff2.DiffableItem;
import com.ebay.kr.mage.core.tracker.PDSTracker;
import app.navigation.UrlExecutorFactory;
import app.compose.support.AppUtils;
import app.shared.ClickTracker;
import factory.InputViewsFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BannerViewHolder2 extends BaseResultViewHolder implements DefaultLifecycleObserver {
    public final LifecycleOwner lifecycleOwner;
    /**
     * Created on the first getValue; both reads in bindData get the same instance, and a null
     * value skips the step that needs it.
     */
    public final Lazy bindingLazy;

    public BannerViewHolder2(ViewGroup itemView, LifecycleOwner lifecycleOwner) {
        super(itemView, 2131558923, 0);
        this.lifecycleOwner = lifecycleOwner;
        this.bindingLazy = LazyKt.lazy(new InputViewsFactory(this, 3));
    }

    @Override
    public final void bindData(DiffableItem item) {
        BannerItem bannerItem = (BannerItem) item;
        ItemDetailBinding3 binding = (ItemDetailBinding3) this.bindingLazy.getValue();
        if (binding != null) {
            binding.itemDetail = bannerItem.data;
            synchronized (binding) {
                // The flag is set under the binding's monitor, as every holder here does, and
                // requestRebind below then schedules the views to re-read the new model.
                binding.dirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(57);
            binding.requestRebind();
            binding.setClickHandler(this);
        }
        ItemDetailBinding3 binding3 = (ItemDetailBinding3) this.bindingLazy.getValue();
        if (binding3 != null) {
            View view = binding3.iconView;
            if (view != null) {
                // Posted instead of run now because the icon's width is known only after layout;
                // TaskRunnable type 0 sets height to width × 80 / 360, so a 720-pixel-wide icon
                // becomes 160 pixels tall.
                view.post(new TaskRunnable(view, 0));
            }
        }
    }

    @Override
    public final void onShown() {
        // If the lifecycle is already resumed, the registry brings the new observer up to its
        // state at once, so onResume below runs here and the impression is sent immediately.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // After removal, later resumes of the owner no longer send impressions for this holder.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onDetach(View view) {
        // The bound item must be a BannerItem, or the cast throws.
        BannerComponentModel data = ((BannerItem) getItem()).data;
        String clickSecureUrl = data.getClickSecureUrl();
        // Without a click URL only this ping is skipped; navigation and click tracking below still
        // run.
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
        // Runs on every resume of the owner while the holder is registered, so coming back to the
        // foreground sends the impression again.
        String impSecureUrl = ((BannerItem) getItem()).data.getImpSecureUrl();
        if (impSecureUrl != null) {
            Lazy trackerClient = PDSTracker.lazyInstance;
            AppUtils.getSharedInstance().sendUrl(impSecureUrl);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
