/*
 * Inflates or adopts the ad video banner layout and keeps typed references to its ten id'd views,
 * among them a VideoView, a media3 PlayerView and a Lottie animation. Every inflate overload
 * passes down to the four-argument one, which builds the binding from the new root. bind hands
 * back the binding already tagged on a view before making a new one. No variables or expressions
 * are bound, so the rebind hooks do no work.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/ad_video_banner: its views with ids.
 */
public class AdVideoBannerBinding extends ViewDataBinding {

    public final VideoView adVideoView;
    public final PlayerView playerView;
    public final AppCompatImageView ivThumbnailImage;
    public final LottieAnimationView loadingAnimation;
    public final AppCompatImageView ivFrame;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivLogo;
    public final AppCompatImageView ivVolume;
    public final AppCompatImageView ivMute;
    public final View clickArea;

    /**
     * Each lookup gives null when the layout lacks that id. Typed fields cast the found view, so a
     * view of another class under the same id fails right here. setRootTag comes last so that
     * getBinding can later find this finished binding on the root.
     */
    public AdVideoBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.adVideoView = root.findViewById(R.id.ad_video_view);
        this.playerView = root.findViewById(R.id.player_view);
        this.ivThumbnailImage = root.findViewById(R.id.iv_thumbnail_image);
        this.loadingAnimation = root.findViewById(R.id.loading_animation);
        this.ivFrame = root.findViewById(R.id.iv_frame);
        this.ivPlay = root.findViewById(R.id.iv_play);
        this.ivLogo = root.findViewById(R.id.iv_logo);
        this.ivVolume = root.findViewById(R.id.iv_volume);
        this.ivMute = root.findViewById(R.id.iv_mute);
        this.clickArea = root.findViewById(R.id.click_area);
        setRootTag(root);
    }

    public static AdVideoBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AdVideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static AdVideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against the parent without attaching lets the root take its layout params from
        // the parent. The root is attached afterwards, and a null parent with attachToParent true
        // throws at addView.
        View root = inflater.inflate(R.layout.ad_video_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdVideoBannerBinding(bindingComponent, root);
    }

    public static AdVideoBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static AdVideoBannerBinding bind(View view, Object bindingComponent) {
        // A view already tagged with this binding gets the same object back, so binding a reused
        // view again skips the id lookups.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof AdVideoBannerBinding) {
            return (AdVideoBannerBinding) bound;
        }
        return new AdVideoBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
