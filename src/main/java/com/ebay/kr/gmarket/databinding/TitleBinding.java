/*
 * Binds the title layout, exposing its title text, an info icon, a title image, a title image
 * space view, a divider, and a link area made of a frame and two text views, plus one moreText
 * variable. Any inflate or bind overload ends in the constructor, which looks up the eight views
 * and tags the root, so bind on the same root returns this object. setMoreText stores the value,
 * notifies observers and requests a rebind. executeBindings writes nothing, so the value is not
 * pushed to any view here.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/title: its views with ids and its variables.
 */
public class TitleBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView infoIcon;
    public final FrameLayout linkLayout;
    public final TextView linkText;
    public final TextView linkTitleText;
    public final ImageView titleImage;
    public final View titleImageSpace;
    public final TextView txtTitle;
    /**
     * Typed Object, so text of any type is accepted and readers must cast; null until setMoreText
     * runs.
     */
    protected Object mMoreText;

    public TitleBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.divider = root.findViewById(R.id.divider);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.linkLayout = root.findViewById(R.id.link_layout);
        this.linkText = root.findViewById(R.id.link_text);
        this.linkTitleText = root.findViewById(R.id.link_title_text);
        this.titleImage = root.findViewById(R.id.title_image);
        this.titleImageSpace = root.findViewById(R.id.title_image_space);
        this.txtTitle = root.findViewById(R.id.txt_title);
        setRootTag(root);
    }

    public static TitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TitleBinding(bindingComponent, root);
    }

    public static TitleBinding bind(View view) {
        return bind(view, null);
    }

    public static TitleBinding bind(View view, Object bindingComponent) {
        // When the view already carries a TitleBinding, the bindingComponent argument is ignored
        // and the existing instance is returned.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TitleBinding) {
            return (TitleBinding) bound;
        }
        return new TitleBinding(bindingComponent, view);
    }

    public Object getMoreText() {
        return mMoreText;
    }

    public void setMoreText(Object moreText) {
        this.mMoreText = moreText;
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
