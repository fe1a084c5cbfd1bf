/*
 * Inflates or attaches to the image pair layout and exposes its right icon. Every inflate overload
 * goes through the four-argument one, and bind reuses a binding already stored on the view before
 * it makes a new one. No variables are bound, so executeBindings has nothing to do.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/vip_image_pair, the expandable image ad banner's expanded content: its right-hand image.
 */
public class VipImagePairBinding extends ViewDataBinding {

    public final AppCompatImageView rightIcon;

    public VipImagePairBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.rightIcon = root.findViewById(R.id.right_icon);
        // Storing this binding on the root lets a later bind of the same view get it back through
        // getBinding instead of building a second binding.
        setRootTag(root);
    }

    public static VipImagePairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VipImagePairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static VipImagePairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout is inflated detached and added by hand when asked. A true attachToParent
        // therefore needs a non-null parent; the single-argument overload passes null with false.
        View root = inflater.inflate(R.layout.vip_image_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipImagePairBinding(bindingComponent, root);
    }

    public static VipImagePairBinding bind(View view) {
        return bind(view, null);
    }

    public static VipImagePairBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // Any other binding type, or none, falls through to a fresh binding over the given view.
        if (bound instanceof VipImagePairBinding) {
            return (VipImagePairBinding) bound;
        }
        return new VipImagePairBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // A rebind runs the empty executeBindings, so this only schedules a pass that changes
        // nothing.
        requestRebind();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change is ever reported as needing a rebind.
        return false;
    }
}
