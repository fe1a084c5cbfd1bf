/*
 * Wraps the smile_delivery_search layout: a search bar made of a text input with clear, voice and
 * search buttons inside a ConstraintLayout, each found once by id. inflate builds and optionally
 * attaches the tree, and bind wraps an existing one, returning the binding already on it if there
 * is one. With no variables, executeBindings has nothing to do.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery_search: its views with ids.
 */
public class SmileDeliverySearchBinding extends ViewDataBinding {

    public final ImageView clearButton;
    public final EditText input;
    public final ConstraintLayout layout;
    public final Button searchButton;
    public final ImageView voiceButton;

    public SmileDeliverySearchBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.clearButton = root.findViewById(R.id.clear_button);
        // Typed as EditText, so the layout's input view must be an EditText or a subclass, or this
        // assignment throws ClassCastException.
        this.input = root.findViewById(R.id.input);
        // Like the other fields, null when the tree has no view with this id.
        this.layout = root.findViewById(R.id.layout);
        this.searchButton = root.findViewById(R.id.search_button);
        this.voiceButton = root.findViewById(R.id.voice_button);
        setRootTag(root);
    }

    public static SmileDeliverySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliverySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliverySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated without attaching so the flag below decides; a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.smile_delivery_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliverySearchBinding(bindingComponent, root);
    }

    public static SmileDeliverySearchBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliverySearchBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of this class already on the view is returned as is, and bindingComponent is
        // not used.
        if (bound instanceof SmileDeliverySearchBinding) {
            return (SmileDeliverySearchBinding) bound;
        }
        return new SmileDeliverySearchBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there are no variables to bind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Requests a pass through the base class, even though executeBindings is empty.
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
