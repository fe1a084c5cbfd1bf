/*
 * Binds the banner_thumbnail layout: a recycler, a title text, an action button and two frames for
 * content and extra buttons, plus three untyped variables for title component, view holder and
 * data. Each setter stores its value, notifies observers and requests a rebind, and the three are
 * independent of each other. inflate builds the tree; bind returns the binding already tagged on a
 * root when it has this class, else wraps the view anew.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/banner_thumbnail: its views with ids and its variables.
 */
public class BannerThumbnailBinding extends ViewDataBinding {

    public final Button actionButton;
    public final FrameLayout contentContainer;
    public final FrameLayout extraButtonArea;
    public final TextView layoutTitle;
    public final RecyclerView recyclerView;
    protected Object mTitleComponent;
    protected Object mViewHolder;
    /**
     * The three variables hold any object, start as null and are read back only through their
     * getters in this class.
     */
    protected Object mData;

    public BannerThumbnailBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.actionButton = root.findViewById(R.id.action_button);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.extraButtonArea = root.findViewById(R.id.extra_button_area);
        this.layoutTitle = root.findViewById(R.id.layout_title);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        // Tags the root with this binding, which is the lookup bind relies on.
        setRootTag(root);
    }

    public static BannerThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BannerThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static BannerThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Kept detached at inflation so parent's layout params are used without attaching; with
        // attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.banner_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BannerThumbnailBinding(bindingComponent, root);
    }

    public static BannerThumbnailBinding bind(View view) {
        return bind(view, null);
    }

    public static BannerThumbnailBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Example: bind on a root that inflate already tagged returns that same instance, while
        // bind on an untagged view builds a new one.
        if (bound instanceof BannerThumbnailBinding) {
            return (BannerThumbnailBinding) bound;
        }
        return new BannerThumbnailBinding(bindingComponent, view);
    }

    public Object getTitleComponent() {
        return mTitleComponent;
    }

    public void setTitleComponent(Object titleComponent) {
        // The value is stored first, so observers notified next see it through getTitleComponent.
        this.mTitleComponent = titleComponent;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Replacing data with null is allowed and notifies observers the same way as any other
        // value.
        this.mData = data;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports false in every case because no dirty state is tracked.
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
        // Returns false since no observable field is registered, so changes inside the stored
        // objects do not trigger a rebind here.
        return false;
    }
}
