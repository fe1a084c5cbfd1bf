package com.ralmelix.gds.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.R;
import com.ralmelix.gds.component.Button;
import com.ralmelix.gds.component.model.GDSDialogViewData;

/**
 * Binding of layout/gds_dialog, the design system's dialog: its views with ids and its data
 * variable. Binding the data shows the title and description (hidden when absent), the custom-view
 * container when the caller gave a view, the positive button in the primary colour, the negative
 * button from two buttons on and the neutral one for three.
 */
public class GDSDialogBinding extends ViewDataBinding {

    /**
     * The custom-view container is found by its id (the number the app's mapper gives that view
     * of gds_dialog); the other views by their binding tags, in layout order from slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362169, 6);
    }

    public final AppCompatTextView dialogTitle;
    public final AppCompatTextView dialogDescription;
    public final ConstraintLayout customViewContainer;
    public final Button positiveButton;
    public final Button neutralButton;
    public final Button negativeButton;
    protected GDSDialogViewData mData;
    private boolean mDirty = true;

    public GDSDialogBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private GDSDialogBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.dialogTitle = (AppCompatTextView) bindings[1];
        this.dialogDescription = (AppCompatTextView) bindings[2];
        this.negativeButton = (Button) bindings[3];
        this.neutralButton = (Button) bindings[4];
        this.positiveButton = (Button) bindings[5];
        this.customViewContainer = (ConstraintLayout) bindings[6];
        // The tags only serve to find the views; the root keeps the binding instead.
        for (int i = 1; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(null);
        setRootTag(root);
    }

    public static GDSDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static GDSDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static GDSDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(R.layout.gds_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new GDSDialogBinding(bindingComponent, root);
    }

    public static GDSDialogBinding bind(View view) {
        return bind(view, null);
    }

    public static GDSDialogBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof GDSDialogBinding) {
            return (GDSDialogBinding) bound;
        }
        return new GDSDialogBinding(bindingComponent, view);
    }

    public GDSDialogViewData getData() {
        return mData;
    }

    public void setData(GDSDialogViewData data) {
        synchronized (this) {
            this.mData = data;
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
        GDSDialogViewData data;
        synchronized (this) {
            data = mData;
            mDirty = false;
        }
        if (data == null) {
            return;
        }
        showText(dialogTitle, data.getTitle());
        showText(dialogDescription, data.getDescription());
        customViewContainer.setVisibility(data.isCustom() ? View.VISIBLE : View.GONE);
        positiveButton.setTitle(data.getPositiveText());
        positiveButton.setPrimaryColor(data.getPrimaryColor());
        GDSDialogViewData.GDSDialogType type = data.getType();
        negativeButton.setTitle(data.getNegativeText());
        negativeButton.setVisibility(type != GDSDialogViewData.GDSDialogType.Button1 ? View.VISIBLE : View.GONE);
        neutralButton.setTitle(data.getNeutralText());
        neutralButton.setVisibility(type == GDSDialogViewData.GDSDialogType.Button3 ? View.VISIBLE : View.GONE);
    }

    private static void showText(AppCompatTextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
