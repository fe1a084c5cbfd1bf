/*
 * Wraps the text_option_child layout so callers reach its edit field and the frame around it as
 * typed fields, either by inflating the layout or by attaching to an existing view. Every inflate
 * overload ends in the four-argument one and every bind overload in the two-argument one. Both
 * paths reach the constructor, which looks the views up once and tags the root, so a later bind on
 * the same view returns this same object.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/text_option_child: its views with ids.
 */
public class TextOptionChildBinding extends ViewDataBinding {

    public final EditText editText;
    public final FrameLayout inputLayout;

    public TextOptionChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // findViewById returns null when the root has no view with this id, so the field is null
        // rather than construction failing here.
        this.editText = root.findViewById(R.id.edit_text);
        this.inputLayout = root.findViewById(R.id.input_layout);
        // Storing the binding on the root's tag is what lets getBinding in bind find it again
        // instead of building a second one.
        setRootTag(root);
    }

    public static TextOptionChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static TextOptionChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static TextOptionChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.text_option_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TextOptionChildBinding(bindingComponent, root);
    }

    public static TextOptionChildBinding bind(View view) {
        return bind(view, null);
    }

    public static TextOptionChildBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof TextOptionChildBinding) {
            return (TextOptionChildBinding) bound;
        }
        return new TextOptionChildBinding(bindingComponent, view);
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
