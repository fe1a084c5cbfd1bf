/*
 * Binds layout/fragment_smile_best_list: an explosion container with left and right images, a
 * to-top button, and an included header layout that gets its own LayoutSmileBestHeaderBinding. The
 * outer binding finds its views once in the constructor and has no variables or binding
 * expressions. Instances come from the inflate overloads, all ending in the four-argument one, or
 * from bind on an inflated view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/fragment_smile_best_list: its views with ids.
 */
public class FragmentSmileBestListBinding extends ViewDataBinding {

    public final FrameLayout explosionContainer;
    public final android.widget.ImageView explosionLeft;
    public final android.widget.ImageView explosionRight;
    /** The included layout/layout_smile_best_header (id header). */
    public final LayoutSmileBestHeaderBinding header;
    public final Button topButton;

    public FragmentSmileBestListBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.explosionContainer = root.findViewById(R.id.explosion_container);
        this.explosionLeft = root.findViewById(R.id.explosion_left);
        this.explosionRight = root.findViewById(R.id.explosion_right);
        // The included header is bound from the view with id header at construction time, so the
        // nested binding is fixed for the life of this one and works on views inside the same
        // root.
        this.header = LayoutSmileBestHeaderBinding.bind(root.findViewById(R.id.header));
        this.topButton = root.findViewById(R.id.top_button);
        setRootTag(root);
    }

    public static FragmentSmileBestListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static FragmentSmileBestListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static FragmentSmileBestListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.fragment_smile_best_list, parent, false);
        // Only addView attaches the root; the inflate call above never does, so attachToParent
        // true with no parent ends in a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentSmileBestListBinding(bindingComponent, root);
    }

    public static FragmentSmileBestListBinding bind(View view) {
        return bind(view, null);
    }

    public static FragmentSmileBestListBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof FragmentSmileBestListBinding) {
            return (FragmentSmileBestListBinding) bound;
        }
        return new FragmentSmileBestListBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even after invalidateAll has requested a rebind.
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
