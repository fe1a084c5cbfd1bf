/*
 * Inflates or adopts the customs info layout and keeps a Compose host view and a text view from
 * it. The inflate overloads all reach the four-argument one, and bind reuses the binding already
 * tagged on a view. No data is bound through this class, so the rebind hooks are empty.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/customs_info: its views with ids.
 */
public class CustomsInfoBinding extends ViewDataBinding {

    public final androidx.compose.ui.platform.ComposeView composeView;
    public final TextView customsInfoText;

    /**
     * Both lookups are cast to their field types, so a view of another class under either id fails
     * here. A missing id leaves its field null. Tagging the root comes last.
     */
    public CustomsInfoBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.composeView = root.findViewById(R.id.compose_view);
        this.customsInfoText = root.findViewById(R.id.customs_info_text);
        setRootTag(root);
    }

    public static CustomsInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CustomsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static CustomsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent before any addView.
        View root = inflater.inflate(R.layout.customs_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CustomsInfoBinding(bindingComponent, root);
    }

    public static CustomsInfoBinding bind(View view) {
        return bind(view, null);
    }

    public static CustomsInfoBinding bind(View view, Object bindingComponent) {
        // A view already bound with this class returns the same binding. Otherwise a new one is
        // built, with a null component when called from the one-argument bind.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof CustomsInfoBinding) {
            return (CustomsInfoBinding) bound;
        }
        return new CustomsInfoBinding(bindingComponent, view);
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
