/*
 * Binds a search result image ad banner whose send tracking goes to the function given at
 * construction. Each bind sets the banner state and a w_2 click handler built with 29. onShown
 * starts the view transition and then registers the holder with the lifecycle owner, and
 * stopAnimation unregisters it. While it is registered, onResume resumes the banner. Detach
 * cancels the banner animation. The only constructor takes the lifecycle owner directly, so no
 * owner is looked up from the view tree.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ebay.kr.main.domain.search.result.ui.SearchResultViewHolderFactory;
import com.google.common.reflect.w_2;
import app.vip.databinding.ExpandableAdImageBannerBinding;

import app.diff2.DiffableItem;

import androidx.viewbinding.ViewBinding;

import viewholder.BaseTrackingViewHolder;

public final class SrpTrackingViewHolder extends BaseTrackingViewHolder implements DefaultLifecycleObserver {

    @Override
    public final void onShown() {
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.initViewTransition2();
        // The observer is added after the transition starts; the owner must not be null, because
        // getLifecycle is called on it.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        super.stopAnimation();
        // The base stop runs before the observer is removed; after that, lifecycle resumes no
        // longer reach the banner.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * Only the animation is cancelled here, and the observer stays registered until stopAnimation.
     */
    @Override
    public final void onDetached() {
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.cancelAnimation();
    }

    /**
     * The 29 given to w_2 matches the search result image holder's value, while the home holders
     * pass 28.
     */
    @Override
    public final void onBind(ViewBinding viewBinding, DiffableItem diffableItem) {
        ((ExpandableAdImageBannerBinding) viewBinding).bannerView.setData(((SrpTrackingItem) diffableItem).data);
        ((ExpandableAdImageBannerBinding) viewBinding).bannerView.setViewInfo(new w_2(diffableItem, 29, this, viewBinding));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.resume();
    }

    public SrpTrackingViewHolder(ViewGroup viewGroup, SearchResultViewHolderFactory resultViewHolderFactory, LifecycleOwner lifecycleOwner, Function2 composableFunction2) {
        super(ExpandableAdImageBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        this.resultView = resultViewHolderFactory;
        // Kept for onShown and stopAnimation; unlike the other search result image holder, this
        // class offers no constructor that fills it from the view tree.
        this.lifecycleOwner = lifecycleOwner;
        // Stored and also set on the banner as its send-tracking target, so both refer to the same
        // function.
        this.trackingCallback = composableFunction2;
        ((ExpandableAdImageBannerBinding) this.host).bannerView.setOnSendTracking(composableFunction2);
    }

    public final SearchResultViewHolderFactory resultView;
    public final LifecycleOwner lifecycleOwner;
    public final Function2 trackingCallback;

}
