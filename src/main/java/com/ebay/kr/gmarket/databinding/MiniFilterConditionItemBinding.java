/*
 * Looks up the four views of a mini_filter_condition_item row (an icon, a selector view, a title
 * and a subtitle) so calling code can fill them directly. The binding holds no variables, and its
 * executeBindings sets nothing. Rows are built through inflate or wrapped through bind, which
 * reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/mini_filter_condition_item: its views with ids.
 */
public class MiniFilterConditionItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final View selectorView;
    public final TextView subTitleText;
    public final TextView titleText;

    public MiniFilterConditionItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Any of these four lookups returns null when the inflated tree has no such id, so callers
        // must check before use.
        this.iconImage = root.findViewById(R.id.icon_image);
        this.selectorView = root.findViewById(R.id.selector_view);
        this.subTitleText = root.findViewById(R.id.sub_title_text);
        // The title is looked up under the camel-case id titleText, while the other three use
        // snake-case ids; renaming the id in the layout breaks this lookup.
        this.titleText = root.findViewById(R.id.titleText);
        setRootTag(root);
    }

    public static MiniFilterConditionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MiniFilterConditionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static MiniFilterConditionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.mini_filter_condition_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new MiniFilterConditionItemBinding(bindingComponent, root);
    }

    public static MiniFilterConditionItemBinding bind(View view) {
        return bind(view, null);
    }

    public static MiniFilterConditionItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof MiniFilterConditionItemBinding) {
            return (MiniFilterConditionItemBinding) bound;
        }
        return new MiniFilterConditionItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only schedules a pass; with no variables there is nothing for that pass to refresh.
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
