/*
 * Binds layout image_dialog: two text views, a button, a FrameLayout and an androidx ViewPager,
 * each found by id once in the constructor, and no variables. inflate builds the root and attaches
 * it to parent only on request. bind reuses the binding already tagged on a view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/image_dialog: its views with ids.
 */
public class ImageDialogBinding extends ViewDataBinding {

    public final TextView currentItemTextView;
    public final Button dialogCloseImageButton;
    public final FrameLayout dialogPlayoutLayout;
    /**
     * Typed as the androidx ViewPager, so the layout must use that class, or a subclass, at id
     * image_view_pager. Otherwise the constructor throws ClassCastException.
     */
    public final ViewPager imageViewPager;
    public final TextView totalItemTextView;

    public ImageDialogBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.currentItemTextView = root.findViewById(R.id.current_item_text_view);
        this.dialogCloseImageButton = root.findViewById(R.id.dialog_close_image_button);
        this.dialogPlayoutLayout = root.findViewById(R.id.dialog_playout_layout);
        this.imageViewPager = root.findViewById(R.id.image_view_pager);
        this.totalItemTextView = root.findViewById(R.id.total_item_text_view);
        setRootTag(root);
    }

    /**
     * No parent is passed, so the root element's layout_ attributes are dropped, and the caller
     * supplies layout parameters when adding the root somewhere.
     */
    public static ImageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ImageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ImageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.image_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ImageDialogBinding(bindingComponent, root);
    }

    public static ImageDialogBinding bind(View view) {
        return bind(view, null);
    }

    public static ImageDialogBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ImageDialogBinding) {
            return (ImageDialogBinding) bound;
        }
        return new ImageDialogBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * The binding has no variables, so this writes nothing, and a rebind from invalidateAll
     * changes no view.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
