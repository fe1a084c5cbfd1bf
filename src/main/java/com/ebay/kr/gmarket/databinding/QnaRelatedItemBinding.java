/*
 * Exposes the container frame of the qna_related_item layout and keeps one untyped variable,
 * imageOptions. Instances come from inflate, whose overloads delegate to the four-argument form,
 * or from bind, which returns a binding already tagged on the view. setImageOptions stores the
 * value, notifies observers and schedules a rebind. Because executeBindings is empty, the value
 * reaches no view and is read back only via getImageOptions.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/qna_related_item: its views with ids and its variables.
 */
public class QnaRelatedItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    /**
     * Null until setImageOptions runs; any object is accepted, so readers cast on retrieval.
     */
    protected Object mImageOptions;

    public QnaRelatedItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.container = root.findViewById(R.id.container);
        setRootTag(root);
    }

    public static QnaRelatedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static QnaRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static QnaRelatedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached so the parent only supplies layout params; when attachToParent is
        // true the root is added by hand, and a null parent throws at addView.
        View root = inflater.inflate(R.layout.qna_related_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new QnaRelatedItemBinding(bindingComponent, root);
    }

    public static QnaRelatedItemBinding bind(View view) {
        return bind(view, null);
    }

    public static QnaRelatedItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof QnaRelatedItemBinding) {
            return (QnaRelatedItemBinding) bound;
        }
        return new QnaRelatedItemBinding(bindingComponent, view);
    }

    public Object getImageOptions() {
        return mImageOptions;
    }

    public void setImageOptions(Object imageOptions) {
        this.mImageOptions = imageOptions;
        // notifyChange reports a change of all properties to registered callbacks first, then
        // requestRebind queues a pass that runs the empty executeBindings.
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
