/*
 * Binds the play_info_all_button layout and exposes its single button, found by id, to callers.
 * The inflate overloads all delegate to the four-argument form, which inflates without attaching
 * and then adds the root itself if asked. bind wraps an existing view and returns a binding of
 * this type already tagged on it.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/play_info_all_button: its views with ids.
 */
public class PlayInfoAllButtonBinding extends ViewDataBinding {

    public final Button button;

    public PlayInfoAllButtonBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Null if the layout has no view with the button id. It is looked up only once, here.
        this.button = root.findViewById(R.id.button);
        setRootTag(root);
    }

    public static PlayInfoAllButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static PlayInfoAllButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static PlayInfoAllButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.play_info_all_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PlayInfoAllButtonBinding(bindingComponent, root);
    }

    public static PlayInfoAllButtonBinding bind(View view) {
        return bind(view, null);
    }

    public static PlayInfoAllButtonBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of another type on the same view is not reused; a new one is built and its
        // constructor tags the view with it.
        if (bound instanceof PlayInfoAllButtonBinding) {
            return (PlayInfoAllButtonBinding) bound;
        }
        return new PlayInfoAllButtonBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false; the binding holds no variables.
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
