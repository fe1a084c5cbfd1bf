/*
 * Wraps an inflated mini_shop layout. The constructor resolves ten child views by id, including a
 * RecyclerView tab list, a Lottie animation view and two FrameLayouts, and tags the root with this
 * binding. There are two untyped variables, miniShopHomeText and tags. Each setter stores its
 * value, calls notifyChange for every property and requests a rebind, and executeBindings then
 * writes neither value into a view. bind reuses the tagged binding when the root already has one
 * of this class.
 */
package com.ebay.kr.gmarket.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_shop: its views with ids and its variables.
 */
public class MiniShopBinding extends ViewDataBinding {

    public final FrameLayout bodyLayout;
    public final View goodsList;
    /**
     * Must be a LottieAnimationView if the id exists, or construction throws ClassCastException.
     */
    public final LottieAnimationView lottiePick;
    public final View miniShopHomeView;
    public final View pick;
    public final Button pickButton;
    /**
     * Same rule for RecyclerView: a wrongly typed view with this id fails the constructor, and a
     * missing one leaves null.
     */
    public final RecyclerView tabList;
    public final View tabSection;
    public final FrameLayout tagContainer;
    public final View titleView;
    /**
     * Held without a type; null until setMiniShopHomeText is called.
     */
    protected Object mMiniShopHomeText;
    /**
     * Held without a type; null until setTags is called.
     */
    protected Object mTags;

    public MiniShopBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.bodyLayout = root.findViewById(R.id.body_layout);
        this.goodsList = root.findViewById(R.id.goods_list);
        this.lottiePick = root.findViewById(R.id.lottie_pick);
        this.miniShopHomeView = root.findViewById(R.id.mini_shop_home_view);
        this.pick = root.findViewById(R.id.pick);
        this.pickButton = root.findViewById(R.id.pick_button);
        this.tabList = root.findViewById(R.id.tab_list);
        this.tabSection = root.findViewById(R.id.tab_section);
        this.tagContainer = root.findViewById(R.id.tag_container);
        this.titleView = root.findViewById(R.id.title_view);
        // Tagging the root is what lets bind return this instance for the same view.
        setRootTag(root);
    }

    public static MiniShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * attachToRoot is false so root stays mini_shop's own view; addView runs only when
     * attachToParent is true, and parent must then be non-null.
     */
    public static MiniShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniShopBinding(bindingComponent, root);
    }

    public static MiniShopBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Returns the MiniShopBinding already on the view, or builds a new one, which repeats all ten
     * lookups.
     */
    public static MiniShopBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniShopBinding) {
            return (MiniShopBinding) bound;
        }
        return new MiniShopBinding(bindingComponent, view);
    }

    public Object getMiniShopHomeText() {
        return mMiniShopHomeText;
    }

    /**
     * Any object is accepted. notifyChange reports every property as changed, not just this one,
     * so observers of tags are told too.
     */
    public void setMiniShopHomeText(Object miniShopHomeText) {
        this.mMiniShopHomeText = miniShopHomeText;
        notifyChange();
        requestRebind();
    }

    public Object getTags() {
        return mTags;
    }

    /**
     * Mirrors setMiniShopHomeText: store, notify all properties, then queue a rebind.
     */
    public void setTags(Object tags) {
        this.mTags = tags;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after either setter.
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
        // Nothing is observed, so every callback returns false.
        return false;
    }
}
