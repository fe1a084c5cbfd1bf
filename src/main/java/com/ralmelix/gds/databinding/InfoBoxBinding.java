/*
 * Binds the info box layout's views to an InfoBoxViewData. Construction finds the five tagged
 * views through mapBindings, clears their tags and registers the binding on the root, so bind can
 * later return the same instance. setData stores the data and marks the binding dirty, then
 * requestRebind leads to executeBindings, which takes the data and clears the flag under the same
 * lock before writing the three texts.
 */
package com.ralmelix.gds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralmelix.gds.R;
import com.ralmelix.gds.component.model.InfoBoxViewData;

/**
 * Binding of layout/gds_info_box, the design system's InfoBox: the icon in its card, the title,
 * the body and the button text, found by their binding tags, and the data variable. Binding the
 * data shows its texts, each view hidden when its text is empty.
 */
public class InfoBoxBinding extends ViewDataBinding {

    public final CardView cvIcon;
    public final AppCompatImageView ivIcon;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvBody;
    public final AppCompatTextView tvButton;
    protected InfoBoxViewData mData;
    /**
     * Starts true so the first rebind after construction runs executeBindings; written under this
     * object's lock.
     */
    private boolean mDirty = true;

    public InfoBoxBinding(Object bindingComponent, View root) {
        // mapBindings fills a six-slot array, and slots 1 to 5 hold the tagged views copied into
        // the fields below.
        this(bindingComponent, root, mapBindings(root, 6, null, null));
    }

    private InfoBoxBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.cvIcon = (CardView) bindings[1];
        this.ivIcon = (AppCompatImageView) bindings[2];
        this.tvTitle = (AppCompatTextView) bindings[3];
        this.tvBody = (AppCompatTextView) bindings[4];
        this.tvButton = (AppCompatTextView) bindings[5];
        // The tags only serve to find the views; the root keeps the binding instead.
        for (int i = 1; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(null);
        // Registers this binding on the root, which getBinding in bind looks up to reuse it.
        setRootTag(root);
    }

    public static InfoBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static InfoBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static InfoBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached, so the parent gains the view only through addView when asked;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.gds_info_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new InfoBoxBinding(bindingComponent, root);
    }

    public static InfoBoxBinding bind(View view) {
        return bind(view, null);
    }

    public static InfoBoxBinding bind(View view, Object bindingComponent) {
        // A view already bound this way gets its existing binding back, so repeated bind calls
        // share one instance and its data.
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof InfoBoxBinding) {
            return (InfoBoxBinding) bound;
        }
        return new InfoBoxBinding(bindingComponent, view);
    }

    public InfoBoxViewData getData() {
        return mData;
    }

    public void setData(InfoBoxViewData data) {
        synchronized (this) {
            this.mData = data;
            mDirty = true;
        }
        // notifyChange tells this binding's observers; requestRebind schedules executeBindings
        // rather than running it here.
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
        InfoBoxViewData data;
        // Reading the data and clearing the flag together means a setData that lands during the
        // view updates marks the binding dirty again for the next pass.
        synchronized (this) {
            data = mData;
            mDirty = false;
        }
        // With no data, the views keep whatever texts they had.
        if (data == null) {
            return;
        }
        showText(tvTitle, data.getTitleText());
        showText(tvBody, data.getBodyText());
        showText(tvButton, data.getButtonText());
    }

    private static void showText(AppCompatTextView view, CharSequence text) {
        view.setText(text);
        // For example, null or "" hides the view without leaving space, and "Close" shows it.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }
}
