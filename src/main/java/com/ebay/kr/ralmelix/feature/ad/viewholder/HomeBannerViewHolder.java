/*
 * Binds a home image ad banner. Each bind hands the banner view its state and a click handler
 * built from the item, this holder and the binding. Holder hooks drive the banner: onShown starts
 * the view transition after the base handling, detach cancels the animation, and onResume resumes
 * the banner. The landing callback comes from the constructor or later from setup, while the
 * tracking section is fixed to HOME_BANNER at construction.
 */
package com.ebay.kr.ralmelix.feature.ad.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.common.reflect.w_2;

import app.vip.databinding.ExpandableAdImageBannerBinding;

import kotlin.jvm.functions.Function1;

import com.ebay.kr.main.domain.home.content.section.ContentFragmentViewBinder;

import androidx.viewbinding.ViewBinding;

import app.diff2.DiffableItem;

import viewholder.LifecycleTrackingViewHolder;

public final class HomeBannerViewHolder extends LifecycleTrackingViewHolder {

    /**
     * Not final: it stays null after the one-argument constructor until setup stores the landing
     * callback, and setup may replace it at any time.
     */
    public Function1 clickCallback;
    public final ContentFragmentViewBinder section;

    @Override
    public final void onShown() {
        super.onShown();
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.initViewTransition2();
    }

    @Override
    public final void onDetached() {
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.cancelAnimation();
    }

    /**
     * The 28 given to w_2 is passed through unchanged; the other home image holder passes the same
     * value, and the search result image holders pass 29.
     */
    @Override
    public final void onBind(ViewBinding viewBinding, DiffableItem diffableItem) {
        ((ExpandableAdImageBannerBinding) viewBinding).bannerView.setData(((HomeBannerItem) diffableItem).data);
        ((ExpandableAdImageBannerBinding) viewBinding).bannerView.setViewInfo(new w_2(diffableItem, 28, this, viewBinding));
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        ((ExpandableAdImageBannerBinding) (ViewBinding) this.host).bannerView.resume();
    }

    /**
     * The home list builds the holder from its parent alone and hands it the landing callback
     * through setup; the lifecycle owner is the one of the list's view tree (the fragment's view).
     */
    public HomeBannerViewHolder(ViewGroup viewGroup) {
        this(viewGroup, null, androidx.lifecycle.ViewTreeLifecycleOwner.get(viewGroup));
    }

    public final void setup(Function1 landingCallback) {
        this.clickCallback = landingCallback;
    }

    public HomeBannerViewHolder(ViewGroup viewGroup, Function1 oneArgFunction, LifecycleOwner lifecycleOwner) {
        super(ExpandableAdImageBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup), lifecycleOwner);
        // The section is chosen once here and is also handed to the banner as its tracking target,
        // so the field and the banner's tracking always agree.
        ContentFragmentViewBinder homeSection = ContentFragmentViewBinder.HOME_BANNER;
        this.clickCallback = oneArgFunction;
        this.section = homeSection;
        ((ExpandableAdImageBannerBinding) this.host).bannerView.setOnSendTracking(homeSection);
    }
}
