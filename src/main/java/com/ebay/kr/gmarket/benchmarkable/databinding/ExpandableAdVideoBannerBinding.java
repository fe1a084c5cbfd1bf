/*
 * Wraps the expandable_ad_video_banner layout's root and finds ten views by id: a Media3
 * PlayerView, a dim view, a plain View, and seven image views. It has no variables, so these
 * public fields are its whole interface beyond the root. inflate builds a new root from the
 * layout. bind returns the binding already tagged on an existing root, or wraps that root anew.
 * Either way the constructor runs all lookups before tagging the root.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/expandable_ad_video_banner, the video ad banner's content (attached into the
 * banner's content box): its player view, dim, thumbnail, error image and control buttons.
 */
public class ExpandableAdVideoBannerBinding extends ViewDataBinding {

    /**
     * Held as a plain View, so callers needing a specific type must cast it.
     */
    public final View adView;
    public final AppCompatImageView ivCloseBanner;
    public final AppCompatImageView ivCouldntLoad;
    public final AppCompatImageView ivExpandable;
    public final AppCompatImageView ivInfo;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivThumbnailImage;
    public final AppCompatImageView ivVolume;
    /**
     * A Media3 PlayerView shows the player attached to it through setPlayer.
     */
    public final PlayerView pvAdPlayer;
    public final View viewDim;

    /**
     * Each lookup returns null for an id missing from the root. A layout variant lacking one of
     * these views therefore leaves just that field null without failing the constructor.
     */
    public ExpandableAdVideoBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.adView = root.findViewById(R.id.ad_view);
        this.ivCloseBanner = root.findViewById(R.id.iv_close_banner);
        this.ivCouldntLoad = root.findViewById(R.id.iv_couldnt_load);
        this.ivExpandable = root.findViewById(R.id.iv_expandable);
        this.ivInfo = root.findViewById(R.id.iv_info);
        this.ivPlay = root.findViewById(R.id.iv_play);
        this.ivThumbnailImage = root.findViewById(R.id.iv_thumbnail_image);
        this.ivVolume = root.findViewById(R.id.iv_volume);
        this.pvAdPlayer = root.findViewById(R.id.pv_ad_player);
        this.viewDim = root.findViewById(R.id.view_dim);
        // Runs after all lookups; it stores this binding as the root's tag so bind(root) can
        // return it later.
        setRootTag(root);
    }

    public static ExpandableAdVideoBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ExpandableAdVideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ExpandableAdVideoBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root gets layout params from parent but is attached only through addView.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.expandable_ad_video_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ExpandableAdVideoBannerBinding(bindingComponent, root);
    }

    public static ExpandableAdVideoBannerBinding bind(View view) {
        return bind(view, null);
    }

    public static ExpandableAdVideoBannerBinding bind(View view, Object bindingComponent) {
        // A null tag or a binding of another class leads to a new instance, which retags the view.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ExpandableAdVideoBannerBinding) {
            return (ExpandableAdVideoBannerBinding) bound;
        }
        return new ExpandableAdVideoBannerBinding(bindingComponent, view);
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
