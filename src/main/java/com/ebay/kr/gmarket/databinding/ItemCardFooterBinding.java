/*
 * Binds the single footer text view of the item card footer layout and holds two variables, an
 * untyped mIsHtml and a typed mData. Instances come from inflate or from bind, which reuses a
 * binding already tagged on the view. Setters store their value and request a rebind, yet
 * executeBindings writes nothing to footerText.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.main.domain.search.result.data.ItemCardFooterData;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/item_card_footer: its views with ids and its variables.
 */
public class ItemCardFooterBinding extends ViewDataBinding {

    public final TextView footerText;
    /**
     * Untyped, so any object, including null, is accepted and returned unchanged.
     */
    protected Object mIsHtml;

    /** The footer cell the layout shows (ItemCardFooterViewHolder sets it; the holder writes the text itself). */
    protected ItemCardFooterData mData;

    public ItemCardFooterBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no footer_text id; a view that is not a TextView fails the
        // assignment.
        this.footerText = root.findViewById(R.id.footer_text);
        setRootTag(root);
    }

    public static ItemCardFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemCardFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ItemCardFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated detached; addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.item_card_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemCardFooterBinding(bindingComponent, root);
    }

    public static ItemCardFooterBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemCardFooterBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ItemCardFooterBinding) {
            return (ItemCardFooterBinding) bound;
        }
        return new ItemCardFooterBinding(bindingComponent, view);
    }

    public ItemCardFooterData getData() {
        return mData;
    }

    public void setData(ItemCardFooterData data) {
        this.mData = data;
        // Unlike setIsHtml, this setter skips notifyChange, so property observers hear nothing
        // when the footer data changes.
        requestRebind();
    }

    public Object getIsHtml() {
        return mIsHtml;
    }

    public void setIsHtml(Object isHtml) {
        this.mIsHtml = isHtml;
        // Notifies every property callback before scheduling the rebind.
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
