/*
 * Gives typed access to the option text of same_item_option_preview_item and holds
 * newLineReplacement and replaceNewLine as untyped variables. It has the same variable pair as the
 * option list item binding, but only the one text view. The constructor finds the text view and
 * tags the root. Setters store a value and call notifyChange and requestRebind, and getters return
 * what was stored.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/same_item_option_preview_item: its views with ids and its variables.
 */
public class SameItemOptionPreviewItemBinding extends ViewDataBinding {

    public final TextView optionText;
    protected Object mNewLineReplacement;
    protected Object mReplaceNewLine;

    public SameItemOptionPreviewItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // If the view with this id is missing, the field is null; if it is not a TextView, the
        // constructor throws ClassCastException.
        this.optionText = root.findViewById(R.id.option_text);
        setRootTag(root);
    }

    public static SameItemOptionPreviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SameItemOptionPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SameItemOptionPreviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.same_item_option_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SameItemOptionPreviewItemBinding(bindingComponent, root);
    }

    public static SameItemOptionPreviewItemBinding bind(View view) {
        return bind(view, null);
    }

    public static SameItemOptionPreviewItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SameItemOptionPreviewItemBinding) {
            // A second bind on the same view returns this stored binding with its variables
            // intact, rather than a fresh one with both reset to null.
            return (SameItemOptionPreviewItemBinding) bound;
        }
        return new SameItemOptionPreviewItemBinding(bindingComponent, view);
    }

    public Object getNewLineReplacement() {
        return mNewLineReplacement;
    }

    public void setNewLineReplacement(Object newLineReplacement) {
        this.mNewLineReplacement = newLineReplacement;
        notifyChange();
        requestRebind();
    }

    public Object getReplaceNewLine() {
        return mReplaceNewLine;
    }

    public void setReplaceNewLine(Object replaceNewLine) {
        this.mReplaceNewLine = replaceNewLine;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass without clearing the stored variables.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, because no observable values are registered with the
        // binding.
        return false;
    }
}
