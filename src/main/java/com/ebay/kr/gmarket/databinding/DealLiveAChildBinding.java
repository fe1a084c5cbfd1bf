/*
 * Wraps the deal_live_a_child layout, a card made of item, badge and poster images, title and name
 * texts, a Compose price view, and a video area with a media3 PlayerView and a loading view of a
 * custom ad video banner type. The constructor resolves all twelve child views by id once, so
 * callers reach them through final fields instead of repeated lookups. inflate builds a fresh
 * tree, and bind reuses a binding already attached to a view. The single variable, a dimension
 * ratio held as a plain Object, is stored and announced to observers, but executeBindings leaves
 * every view untouched.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.gmarket.benchmarkable.ad.view.ExpandableAdVideoBannerView;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.ui.PlayerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/deal_live_a_child: its views with ids and its variables.
 */
public class DealLiveAChildBinding extends ViewDataBinding {

    public final ImageView badgeImage;
    public final FrameLayout cardLayout;
    public final ImageView itemImage;
    public final FrameLayout itemInfoLayout;
    public final TextView itemNameText;
    public final ExpandableAdVideoBannerView loadingView;
    public final PlayerView playerView;
    public final ImageView posterImage;
    public final ComposeView priceComposeView;
    public final TextView subTitleText;
    public final TextView titleText;
    public final FrameLayout videoLayout;
    protected Object mDimensionRatio;

    public DealLiveAChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.badgeImage = root.findViewById(R.id.badge_image);
        this.cardLayout = root.findViewById(R.id.card_layout);
        this.itemImage = root.findViewById(R.id.item_image);
        this.itemInfoLayout = root.findViewById(R.id.item_info_layout);
        this.itemNameText = root.findViewById(R.id.item_name_text);
        // findViewById is generic, so if the layout's loading_view element is not an
        // ExpandableAdVideoBannerView, this assignment throws a ClassCastException.
        this.loadingView = root.findViewById(R.id.loading_view);
        this.playerView = root.findViewById(R.id.player_view);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.priceComposeView = root.findViewById(R.id.price_compose_view);
        this.subTitleText = root.findViewById(R.id.sub_title_text);
        // Unlike its neighbours, this id is camel-cased. The layout id and this reference must
        // match exactly, or the field stays null.
        this.titleText = root.findViewById(R.id.titleText);
        this.videoLayout = root.findViewById(R.id.video_layout);
        setRootTag(root);
    }

    public static DealLiveAChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static DealLiveAChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static DealLiveAChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When a parent is given, it only supplies layout params here. The root joins the parent
        // afterwards, and only if attachToParent is true.
        View root = inflater.inflate(R.layout.deal_live_a_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DealLiveAChildBinding(bindingComponent, root);
    }

    public static DealLiveAChildBinding bind(View view) {
        return bind(view, null);
    }

    public static DealLiveAChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof DealLiveAChildBinding) {
            return (DealLiveAChildBinding) bound;
        }
        return new DealLiveAChildBinding(bindingComponent, view);
    }

    public Object getDimensionRatio() {
        return mDimensionRatio;
    }

    /**
     * Replaces the ratio without any type check, so any Object, null included, is accepted.
     */
    public void setDimensionRatio(Object dimensionRatio) {
        this.mDimensionRatio = dimensionRatio;
        // Observers hear of the change before the rebind is scheduled.
        notifyChange();
        requestRebind();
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
