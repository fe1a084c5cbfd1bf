/*
 * Binds the search result expandable image ad banner. Each bind hands the view its state and a w_2
 * click handler built with 29, this holder and the binding. While shown, the holder observes the
 * lifecycle owner it was given: onShown starts the view transition and adds the observer,
 * stopAnimation removes it, and a resume in between resumes the banner. Detach only cancels the
 * banner's animation. The tracking function is both kept and set on the banner.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.reflect.w_2;

import com.ebay.kr.ralmelix.feature.ad.view.SrpExpandableAdImageBannerView;
import com.ebay.kr.main.domain.search.result.ui.SearchResultViewHolderFactory;

import app.vip.databinding.ExpandableImageAdBinding;

import app.diff2.DiffableItem;

import androidx.viewbinding.ViewBinding;

import viewholder.BaseTrackingViewHolder;
import androidx.viewbinding.ViewBindings;

public final class SrpExpandableAdImageBannerViewHolder extends BaseTrackingViewHolder implements DefaultLifecycleObserver {


    /**
     * The tracking function is kept in a field and also set as the banner's send-tracking target;
     * the factory is kept as resultView.
     */
    public SrpExpandableAdImageBannerViewHolder(ViewGroup viewGroup, SearchResultViewHolderFactory resultViewHolderFactory, LifecycleOwner lifecycleOwner, Function2 composableFunction2) {
        super(inflateBinding(viewGroup));
        this.resultView = resultViewHolderFactory;
        // onShown and stopAnimation call getLifecycle on this owner, so it must not be null by
        // then; the three-argument constructor takes it from the parent's view tree, where
        // ViewTreeLifecycleOwner.get returns null if none is set.
        this.lifecycleOwner = lifecycleOwner;
        this.trackingCallback = composableFunction2;
        ((ExpandableImageAdBinding) this.host).banner.setOnSendTracking(composableFunction2);
    }

    /**
     * The search result list's shape (SearchResultViewHolderFactory hands no lifecycle owner): the
     * holder follows the lifecycle of the list it is created in, the fragment view's owner that the
     * parent's view tree carries.
     */
    public SrpExpandableAdImageBannerViewHolder(ViewGroup viewGroup, SearchResultViewHolderFactory resultViewHolderFactory, Function2 composableFunction2) {
        this(viewGroup, resultViewHolderFactory, androidx.lifecycle.ViewTreeLifecycleOwner.get(viewGroup), composableFunction2);
    }

    // Inflates the item layout; the image banner view is required.
    private static ExpandableImageAdBinding inflateBinding(ViewGroup viewGroup) {
        // attachToRoot is false so the list adds the row itself; the root is cast to
        // ConstraintLayout, so the layout's root must be one.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559028, viewGroup, false);
        SrpExpandableAdImageBannerView bannerView = (SrpExpandableAdImageBannerView) ViewBindings.findChildViewById(view,
                2131362495);
        // findChildViewById yields null when the banner view is missing, and the exception then
        // names it by its resource name.
        if (bannerView == null) {
            String resourceName = view.getResources().getResourceName(2131362495);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ExpandableImageAdBinding((ConstraintLayout) view, bannerView);
    }

    @Override
    public final void onShown() {
        ((ExpandableImageAdBinding) (ViewBinding) this.host).banner.initViewTransition2();
        // Unlike the home holders, this one does not call super.onShown, so only this line
        // registers the observer.
        this.lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void stopAnimation() {
        // The base stop runs first; once the observer is removed, a later onResume no longer
        // resumes the banner.
        super.stopAnimation();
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
     * Detach only cancels the animation; removing the observer stays with stopAnimation.
     */
    @Override
    public final void onDetached() {
        ((ExpandableImageAdBinding) (ViewBinding) this.host).banner.cancelAnimation();
    }

    /**
     * The 29 is passed to w_2 unchanged, the same value SrpTrackingViewHolder passes, while the
     * home image holders pass 28.
     */
    @Override
    public final void onBind(ViewBinding viewBinding, DiffableItem diffableItem) {
        ((ExpandableImageAdBinding) viewBinding).banner.setData(((SrpExpandableAdImageBannerItem) diffableItem).data);
        ((ExpandableImageAdBinding) viewBinding).banner.setViewInfo(new w_2(diffableItem, 29, this, viewBinding));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ((ExpandableImageAdBinding) (ViewBinding) this.host).banner.resume();
    }

    public final SearchResultViewHolderFactory resultView;
    public final LifecycleOwner lifecycleOwner;
    /**
     * The same function the constructor set as the banner's send-tracking target.
     */
    public final Function2 trackingCallback;


}
