/*
 * Links the sheet layout's four views to two bound values, the sheet data and the expanded flag.
 * Each setter stores its value under the binding's lock, marks the binding dirty, notifies
 * observers and asks for a rebind. executeBindings later reads both values in one locked step,
 * clears the dirty mark and applies button visibility and root height.
 */
package com.ralmelix.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.R;
import com.ralmelix.gds.component.model.GDSSheetViewData;

/**
 * Binding of layout/gds_sheet, the design system's bottom sheet: its views with ids and its
 * variables. A fixed sheet shows its close button, a draggable one its drag handle; an expanded
 * sheet fills its parent's height, a collapsed one wraps its content.
 */
public class GDSSheetBinding extends ViewDataBinding {

    public final AppCompatImageView sheetThumb;
    public final AppCompatImageView closeButton;
    public final FrameLayout contentContainer;
    public final FrameLayout gdsSheetContainer;
    protected GDSSheetViewData mData;
    protected Boolean mIsExpanded;
    /**
     * Starts true, so a new binding reports pending bindings before its first executeBindings.
     */
    private boolean mDirty = true;

    /**
     * Finds each view by id once; a view absent from the root leaves its field null.
     */
    public GDSSheetBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.sheetThumb = root.findViewById(R.id.bottomSheetHandle);
        this.closeButton = root.findViewById(R.id.close_button);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.gdsSheetContainer = root.findViewById(R.id.gds_sheet_container);
        setRootTag(root);
    }

    public static GDSSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GDSSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GDSSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with the parent but without attaching still gives the root layout params from
        // that parent; attaching happens only on request.
        View root = inflater.inflate(R.layout.gds_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GDSSheetBinding(bindingComponent, root);
    }

    public static GDSSheetBinding bind(View view) {
        return bind(view, null);
    }

    public static GDSSheetBinding bind(View view, Object bindingComponent) {
        // A view that already holds a GDSSheetBinding gets that same object back; any other
        // binding, or none, leads to a new one.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GDSSheetBinding) {
            return (GDSSheetBinding) bound;
        }
        return new GDSSheetBinding(bindingComponent, view);
    }

    public GDSSheetViewData getData() {
        return mData;
    }

    public void setData(GDSSheetViewData data) {
        // The same monitor guards the setters and executeBindings, so a value and its dirty mark
        // are always seen together.
        synchronized (this) {
            this.mData = data;
            mDirty = true;
        }
        notifyChange();
        requestRebind();
    }

    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    public void setIsExpanded(Boolean isExpanded) {
        synchronized (this) {
            this.mIsExpanded = isExpanded;
            mDirty = true;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        GDSSheetViewData data;
        boolean expanded;
        synchronized (this) {
            data = mData;
            // safeUnbox turns a null flag into false, so a sheet whose expanded flag was never set
            // wraps its content.
            expanded = safeUnbox(mIsExpanded);
            mDirty = false;
        }
        // With no data the sheet counts as Fixed: close button shown, handle hidden.
        GDSSheetViewData.GDSSheetType type = data != null ? data.getType() : GDSSheetViewData.GDSSheetType.Fixed;
        closeButton.setVisibility(type == GDSSheetViewData.GDSSheetType.Fixed ? View.VISIBLE : View.GONE);
        // A type that is neither Fixed nor Draggable hides both views.
        sheetThumb.setVisibility(type == GDSSheetViewData.GDSSheetType.Draggable ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = getRoot().getLayoutParams();
        int height = expanded ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Layout params are written only when the height changes, e.g. expanded true with
        // params.height WRAP_CONTENT becomes MATCH_PARENT; a root with no params yet is left as it
        // is.
        if (params != null && params.height != height) {
            params.height = height;
            getRoot().setLayoutParams(params);
        }
    }

    /**
     * Returning false means no field inside the data is observed; only the setters trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
