/*
 * Exposes the six id-bearing views of item_card_region and three untyped variables: an apply
 * style, a region style and a show-link flag. The inflate overloads fill in a null parent, false
 * for attaching and a null component, then reach the four-argument form. That form inflates
 * detached and adds the root to the parent only when asked. bind wraps an existing view and
 * returns the binding already tagged on it when that binding is of this class. Each of the three
 * setters follows the same store, notify, rebind order.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_region: its views with ids and its variables.
 */
public class ItemCardRegionBinding extends ViewDataBinding {

    public final View dateLink;
    public final TextView description;
    public final Button infoIconButton;
    public final TextView linkText;
    public final TextView sortTextView;
    public final FrameLayout suggestLayout;
    protected Object mApplyStyle;
    protected Object mRegionStyle;
    protected Object mShowLink;

    public ItemCardRegionBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the inflated tree has no view with the id, so each field
        // below is non-null only if the layout carries that id.
        this.dateLink = root.findViewById(R.id.date_link);
        this.description = root.findViewById(R.id.description);
        this.infoIconButton = root.findViewById(R.id.info_icon_button);
        this.linkText = root.findViewById(R.id.link_text);
        this.sortTextView = root.findViewById(R.id.sort_text_view);
        this.suggestLayout = root.findViewById(R.id.suggest_layout);
        setRootTag(root);
    }

    public static ItemCardRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardRegionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.item_card_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardRegionBinding(bindingComponent, root);
    }

    public static ItemCardRegionBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardRegionBinding bind(View view, Object bindingComponent) {
        // getBinding finds whatever binding is tagged on the view. If that binding is of another
        // class, the instanceof test fails and a new instance is built over the same view, whose
        // constructor tags the root again.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardRegionBinding) {
            return (ItemCardRegionBinding) bound;
        }
        return new ItemCardRegionBinding(bindingComponent, view);
    }

    public Object getApplyStyle() {
        return mApplyStyle;
    }

    public void setApplyStyle(Object applyStyle) {
        // Storing first means observers notified next, and the rebind that follows, read the new
        // style through getApplyStyle.
        this.mApplyStyle = applyStyle;
        notifyChange();
        requestRebind();
    }

    public Object getRegionStyle() {
        return mRegionStyle;
    }

    public void setRegionStyle(Object regionStyle) {
        this.mRegionStyle = regionStyle;
        notifyChange();
        requestRebind();
    }

    public Object getShowLink() {
        return mShowLink;
    }

    public void setShowLink(Object showLink) {
        this.mShowLink = showLink;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reports that nothing is pending, whatever setters ran before this call.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only requests a rebind; the stored style and link values are kept, not reset.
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
