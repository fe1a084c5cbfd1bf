/*
 * Wraps an inflated spanned grid cell layout: a badge view, an overlay view, a thumbnail image, a
 * title frame and a title text. inflate builds the view tree and bind reuses a binding already
 * tagged on a view; both finish in the constructor that finds the five views and tags the root.
 * There are no variables and executeBindings is empty, so all content is set through the public
 * view fields.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/spanned_grid_child: its views with ids.
 */
public class SpannedGridChildBinding extends ViewDataBinding {

    public final View badge;
    public final View overlay;
    public final ImageView thumbnail;
    public final FrameLayout titleArea;
    public final TextView titleText;

    public SpannedGridChildBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Each lookup returns null for an id absent from the layout; the null is kept in the final
        // field.
        this.badge = root.findViewById(R.id.badge);
        this.overlay = root.findViewById(R.id.overlay);
        this.thumbnail = root.findViewById(R.id.thumbnail);
        this.titleArea = root.findViewById(R.id.title_area);
        this.titleText = root.findViewById(R.id.titleText);
        // Tags the root so bind can return this same instance later.
        setRootTag(root);
    }

    public static SpannedGridChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SpannedGridChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SpannedGridChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating against parent without attaching gives the cell layout params from parent;
        // addView then needs a non-null parent.
        View root = inflater.inflate(R.layout.spanned_grid_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SpannedGridChildBinding(bindingComponent, root);
    }

    public static SpannedGridChildBinding bind(View view) {
        return bind(view, null);
    }

    public static SpannedGridChildBinding bind(View view, Object bindingComponent) {
        // A view already tagged with this type yields that instance; otherwise a new binding
        // replaces the tag.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof SpannedGridChildBinding) {
            return (SpannedGridChildBinding) bound;
        }
        return new SpannedGridChildBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, whatever was requested before.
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
