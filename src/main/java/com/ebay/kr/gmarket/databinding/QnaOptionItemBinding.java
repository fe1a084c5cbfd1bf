/*
 * Wraps a qna_option_item view and exposes its one text view as optionText. The inflate overloads
 * delegate to the four-argument one, which inflates without attaching and then adds the root to
 * the parent only when asked. bind reuses a binding already tagged on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/qna_option_item: its views with ids.
 */
public class QnaOptionItemBinding extends ViewDataBinding {

    public final TextView optionText;

    public QnaOptionItemBinding(Object bindingComponent, View root) {
        // No local fields are observed, hence the zero count.
        super(0, root, bindingComponent);
        // Null when the view has no option_text id, as when bind receives a view from another
        // layout.
        this.optionText = root.findViewById(R.id.option_text);
        setRootTag(root);
    }

    public static QnaOptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.qna_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaOptionItemBinding(bindingComponent, root);
    }

    public static QnaOptionItemBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaOptionItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // The test is on type, not on null, so a view tagged with any other binding class gets a
        // new QnaOptionItemBinding whose constructor re-tags it.
        if (bound instanceof QnaOptionItemBinding) {
            return (QnaOptionItemBinding) bound;
        }
        return new QnaOptionItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because executeBindings has no work.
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
