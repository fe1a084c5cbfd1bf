/*
 * Binds the nudging_label layout: four views found by id, including the label and its background
 * and text, and three untyped margin-related variables for start margin, end margin and
 * is-bind-margin. inflate builds the tree and then the binding, and bind reuses a
 * NudgingLabelBinding that setRootTag already set on the view's tag. Each setter stores its value,
 * notifies observers of a change to every property and schedules a rebind. The values are held as
 * Object, so nothing here checks that a margin is a number or that the flag is a boolean.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/nudging_label: its views with ids and its variables.
 */
public class NudgingLabelBinding extends ViewDataBinding {

    /**
     * A plain View found by the id context; it is null when root has no such id.
     */
    public final View context;
    /** The label: its background and its text. */
    public final View labelView;
    /** The label's filled, bordered background. */
    public final View backgroundView;
    /** The label's text (the nudging delivery tag). */
    public final TextView displayText;
    protected Object mEndMargin;
    protected Object mIsBindMargin;
    protected Object mStartMargin;

    public NudgingLabelBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.context = root.findViewById(R.id.context);
        this.labelView = root.findViewById(R.id.label_view);
        this.backgroundView = root.findViewById(R.id.background_view);
        this.displayText = root.findViewById(R.id.display_text);
        setRootTag(root);
    }

    public static NudgingLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NudgingLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NudgingLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The root is inflated against parent for layout parameters but not attached here.
        // Attachment happens below only when attachToParent is true, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.nudging_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NudgingLabelBinding(bindingComponent, root);
    }

    public static NudgingLabelBinding bind(View view) {
        return bind(view, null);
    }

    public static NudgingLabelBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NudgingLabelBinding) {
            return (NudgingLabelBinding) bound;
        }
        return new NudgingLabelBinding(bindingComponent, view);
    }

    public Object getEndMargin() {
        return mEndMargin;
    }

    public void setEndMargin(Object endMargin) {
        this.mEndMargin = endMargin;
        notifyChange();
        requestRebind();
    }

    public Object getIsBindMargin() {
        return mIsBindMargin;
    }

    /**
     * Changing the flag does not change either margin value; each of the three setters must be
     * called for its own variable.
     */
    public void setIsBindMargin(Object isBindMargin) {
        this.mIsBindMargin = isBindMargin;
        notifyChange();
        requestRebind();
    }

    public Object getStartMargin() {
        return mStartMargin;
    }

    public void setStartMargin(Object startMargin) {
        this.mStartMargin = startMargin;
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
