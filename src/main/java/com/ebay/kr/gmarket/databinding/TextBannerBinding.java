/*
 * Binds the text_banner layout and exposes its single TextView as textView, with no variables. The
 * caller sets the banner text on that field, since executeBindings does nothing and a rebind
 * leaves the text unchanged.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/text_banner: its views with ids.
 */
public class TextBannerBinding extends ViewDataBinding {

    public final TextView textView;

    public TextBannerBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null when the layout has no textView id, and nothing here guards against that.
        this.textView = root.findViewById(R.id.textView);
        setRootTag(root);
    }

    /**
     * With a null parent, layout_ attributes on the banner's root element are dropped, and a later
     * plain addView gives it the parent's default layout params.
     */
    public static TextBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TextBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TextBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.text_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextBannerBinding(bindingComponent, root);
    }

    public static TextBannerBinding bind(View view) {
        return bind(view, null);
    }

    /**
     * Reuses the binding already tagged on the view when its type matches; otherwise constructs
     * one, which tags the view for later calls.
     */
    public static TextBannerBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TextBannerBinding) {
            return (TextBannerBinding) bound;
        }
        return new TextBannerBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * Empty, so invalidateAll only schedules a pass that changes nothing.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
