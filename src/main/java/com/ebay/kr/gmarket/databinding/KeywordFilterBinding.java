/*
 * Wraps a view tree from the keyword_filter layout and keeps three children by id: the clear
 * button, the edit text and the search box frame. It also holds two untyped variables,
 * additionalViewParam and f, whose setters store the value, notify observers of this binding and
 * schedule a rebind. executeBindings reads neither of them, so any link between the views and
 * these values is made by the caller through the public view fields. Instances come from inflate,
 * or from bind, which reuses the binding the constructor tagged on the root.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/keyword_filter: its views with ids and its variables.
 */
public class KeywordFilterBinding extends ViewDataBinding {

    public final Button clearButton;
    public final EditText editText;
    public final FrameLayout searchBox;
    protected Object mAdditionalViewParam;
    protected Object mF;

    public KeywordFilterBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.editText = root.findViewById(R.id.edit_text);
        this.searchBox = root.findViewById(R.id.search_box);
        // Tagging the root with this binding lets a later bind on the same view return this
        // instance rather than looking the three children up again.
        setRootTag(root);
    }

    public static KeywordFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static KeywordFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static KeywordFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.keyword_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new KeywordFilterBinding(bindingComponent, root);
    }

    public static KeywordFilterBinding bind(View view) {
        return bind(view, null);
    }

    public static KeywordFilterBinding bind(View view, Object bindingComponent) {
        // A binding of any other type tagged on the view is ignored; a new filter binding is built
        // over the view, and its constructor overwrites the root's tag.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof KeywordFilterBinding) {
            return (KeywordFilterBinding) bound;
        }
        return new KeywordFilterBinding(bindingComponent, view);
    }

    public Object getAdditionalViewParam() {
        return mAdditionalViewParam;
    }

    public void setAdditionalViewParam(Object additionalViewParam) {
        this.mAdditionalViewParam = additionalViewParam;
        notifyChange();
        requestRebind();
    }

    public Object getF() {
        return mF;
    }

    public void setF(Object f) {
        this.mF = f;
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
