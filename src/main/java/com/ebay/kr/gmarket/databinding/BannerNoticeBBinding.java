/*
 * Binds the banner_notice_b layout: a recycler, an arrow image, an indicator typed as
 * ExpandableAdVideoBannerView, and title and subtitle areas held as plain views. Four untyped
 * variables, arrow image URL, beta flag, show-title flag and title component, are stored by
 * setters that notify observers and request a rebind. executeBindings writes none of them to the
 * views, so they are read back through the getters. Instances come from inflate or from bind,
 * which reuses a binding already tagged on the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.gmarket.benchmarkable.ad.view.ExpandableAdVideoBannerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_notice_b: its views with ids and its variables.
 */
public class BannerNoticeBBinding extends ViewDataBinding {

    public final ImageView arrowImage;
    /**
     * The result of findViewById is cast to ExpandableAdVideoBannerView on assignment, so a view
     * of another type under indicator_view throws ClassCastException when the binding is built.
     */
    public final ExpandableAdVideoBannerView indicatorView;
    public final RecyclerView recyclerView;
    public final View subTitleView;
    public final View titleBackgroundView;
    /**
     * Typed as View, so callers cast before using any method beyond View's own.
     */
    public final View titleBinding;
    public final View titleView;
    protected Object mArrowImageUrl;
    protected Object mIsBeta;
    protected Object mShowTitle;
    /**
     * All four variables start as null and the getters return null until set.
     */
    protected Object mTitleComponent;

    public BannerNoticeBBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.arrowImage = root.findViewById(R.id.arrow_image);
        this.indicatorView = root.findViewById(R.id.indicator_view);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.subTitleView = root.findViewById(R.id.sub_title_view);
        this.titleBackgroundView = root.findViewById(R.id.title_background_view);
        this.titleBinding = root.findViewById(R.id.title_binding);
        this.titleView = root.findViewById(R.id.title_view);
        // The tag set here is what bind checks to avoid a second binding over the same root.
        setRootTag(root);
    }

    public static BannerNoticeBBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerNoticeBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerNoticeBBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // parent only supplies layout params here; when attachToParent is true it must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.banner_notice_b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerNoticeBBinding(bindingComponent, root);
    }

    public static BannerNoticeBBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerNoticeBBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Only a binding of exactly this class, or a subclass, under the root tag is returned;
        // anything else yields a new instance.
        if (bound instanceof BannerNoticeBBinding) {
            return (BannerNoticeBBinding) bound;
        }
        return new BannerNoticeBBinding(bindingComponent, view);
    }

    public Object getArrowImageUrl() {
        return mArrowImageUrl;
    }

    public void setArrowImageUrl(Object arrowImageUrl) {
        // Storing before notifyChange means observers called during the notification read the new
        // URL through the getter.
        this.mArrowImageUrl = arrowImageUrl;
        notifyChange();
        requestRebind();
    }

    public Object getIsBeta() {
        return mIsBeta;
    }

    public void setIsBeta(Object isBeta) {
        // Untyped, so a Boolean, a String or null are all accepted; whoever reads getIsBeta must
        // check the type itself.
        this.mIsBeta = isBeta;
        notifyChange();
        requestRebind();
    }

    public Object getShowTitle() {
        return mShowTitle;
    }

    public void setShowTitle(Object showTitle) {
        this.mShowTitle = showTitle;
        notifyChange();
        requestRebind();
    }

    public Object getTitleComponent() {
        return mTitleComponent;
    }

    public void setTitleComponent(Object titleComponent) {
        this.mTitleComponent = titleComponent;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; there are no dirty flags to set, and executeBindings has no
        // body to run.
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
