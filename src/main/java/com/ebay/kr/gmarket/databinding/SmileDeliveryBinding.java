/*
 * Binds the delivery layout by looking up seven views by id, five as plain View and two as
 * TextView, and keeping each in a public final field named after its id. inflate and bind build
 * the binding. bind first checks the root's tag and returns an existing binding of this class. No
 * variables or observed fields exist, so executeBindings has nothing to apply.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/smile_delivery: its views with ids.
 */
public class SmileDeliveryBinding extends ViewDataBinding {

    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final TextView g;
    public final TextView h;

    public SmileDeliveryBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null when the layout lacks that id. The fields are final, so a null
        // stays for the binding's life.
        this.b = root.findViewById(R.id.b);
        this.c = root.findViewById(R.id.c);
        this.d = root.findViewById(R.id.d);
        this.e = root.findViewById(R.id.e);
        this.f = root.findViewById(R.id.f);
        this.g = root.findViewById(R.id.g);
        this.h = root.findViewById(R.id.h);
        // Tagging last makes the root findable by bind only once all seven fields are set.
        setRootTag(root);
    }

    public static SmileDeliveryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SmileDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SmileDeliveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating without attaching and adding afterwards returns the layout root in both cases.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.smile_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SmileDeliveryBinding(bindingComponent, root);
    }

    public static SmileDeliveryBinding bind(View view) {
        return bind(view, null);
    }

    public static SmileDeliveryBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SmileDeliveryBinding) {
            return (SmileDeliveryBinding) bound;
        }
        return new SmileDeliveryBinding(bindingComponent, view);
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
