/*
 * Binds the no_result layout: four views found by id (a content-link area, a title, a sub-title
 * and a substitute label) plus two untyped variables, isVisible and span. Each setter stores its
 * value, notifies observers and schedules a rebind. Within this class the views are not written
 * from these variables, so callers read the values back through their getters.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/no_result: its views with ids and its variables.
 */
public class NoResultBinding extends ViewDataBinding {

    public final View layoutContentLink;
    public final TextView subTitle;
    public final TextView substitute;
    public final TextView title;
    protected Object mIsVisible;
    protected Object mSpan;

    public NoResultBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null for an id the inflated layout lacks, so each of these fields
        // may be null.
        this.layoutContentLink = root.findViewById(R.id.layout_content_link);
        this.subTitle = root.findViewById(R.id.sub_title);
        this.substitute = root.findViewById(R.id.substitute);
        this.title = root.findViewById(R.id.title);
        setRootTag(root);
    }

    public static NoResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static NoResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static NoResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.no_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoResultBinding(bindingComponent, root);
    }

    public static NoResultBinding bind(View view) {
        return bind(view, null);
    }

    public static NoResultBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof NoResultBinding) {
            return (NoResultBinding) bound;
        }
        // With no binding tagged on the view, a fresh one is built, and its constructor tags the
        // view with it.
        return new NoResultBinding(bindingComponent, view);
    }

    public Object getIsVisible() {
        return mIsVisible;
    }

    public void setIsVisible(Object isVisible) {
        this.mIsVisible = isVisible;
        // notifyChange reaches every registered property callback before requestRebind schedules
        // the next executeBindings pass.
        notifyChange();
        requestRebind();
    }

    public Object getSpan() {
        return mSpan;
    }

    public void setSpan(Object span) {
        // Follows the same pattern as setIsVisible: the value is kept as given, null included.
        this.mSpan = span;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even right after a setter has asked for a rebind.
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
