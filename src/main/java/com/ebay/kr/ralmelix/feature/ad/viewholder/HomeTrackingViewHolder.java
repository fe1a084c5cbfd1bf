/*
 * Binds a home image ad banner whose tracking goes under HOME_TRACKING. Each bind sets the banner
 * state and a w_2 click handler built with 28, this holder and the binding, and onResume resumes
 * the banner. Unlike HomeBannerViewHolder, it overrides neither onShown nor onDetached, so those
 * are left to LifecycleTrackingViewHolder. The landing callback comes from the constructor or from
 * setup.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.reflect.w_2;
import app.vip.databinding.ExpandableAdImageBannerBinding;

import app.diff2.DiffableItem;

import kotlin.jvm.functions.Function1;

import com.ebay.kr.main.domain.home.content.section.ContentFragmentViewBinder;

import androidx.viewbinding.ViewBinding;

import viewholder.LifecycleTrackingViewHolder;

public final class HomeTrackingViewHolder extends LifecycleTrackingViewHolder {

    /**
     * Null after the one-argument constructor until setup stores the landing callback; the w_2
     * handler built in onBind receives this holder, not the callback itself.
     */
    public Function1 clickCallback;
    public final ContentFragmentViewBinder section;

    @Override
    public final void onBind(ViewBinding viewBinding, DiffableItem diffableItem) {
        ((ExpandableAdImageBannerBinding) viewBinding).bannerView.setData(((HomeTrackingItem) diffableItem).data);
        ((ExpandableAdImageBannerBinding) viewBinding).bannerView.setViewInfo(new w_2(diffableItem, 28, this, viewBinding));
    }

    /**
     * Only resume is handled; no transition start or animation cancel is done for this banner in
     * this class.
     */
    @Override
    public final void onResume(LifecycleOwner owner) {
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.resume();
    }

    /**
     * The home list builds the holder from its parent alone and hands it the landing callback
     * through setup; the lifecycle owner is the one of the list's view tree (the fragment's view).
     */
    public HomeTrackingViewHolder(ViewGroup viewGroup) {
        this(viewGroup, null, androidx.lifecycle.ViewTreeLifecycleOwner.get(viewGroup));
    }

    public final void setup(Function1 landingCallback) {
        this.clickCallback = landingCallback;
    }

    public HomeTrackingViewHolder(ViewGroup viewGroup, Function1 oneArgFunction, LifecycleOwner lifecycleOwner) {
        super(ExpandableAdImageBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), lifecycleOwner);
        // Fixed at construction and also given to the banner as its send-tracking target, so both
        // use HOME_TRACKING.
        ContentFragmentViewBinder homeSection = ContentFragmentViewBinder.HOME_TRACKING;
        this.clickCallback = oneArgFunction;
        this.section = homeSection;
        ((ExpandableAdImageBannerBinding) this.host).bannerView.setOnSendTracking(homeSection);
    }
}
