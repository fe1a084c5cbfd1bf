/*
 * Binds the live_box_small_item layout and exposes five views: two ConstraintLayouts, an
 * ImageView, a progress FrameLayout and a price TextView. It also holds two untyped variables, one
 * for UI state and one for the view holder. The constructor resolves the views once, and each
 * setter stores its value, calls notifyChange, then requestRebind. Instances come from inflate,
 * which always creates a new binding, or from bind, which reuses one already recorded on the view.
 */
package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/live_box_small_item: its views with ids and its variables.
 */
public class LiveBoxSmallItemBinding extends ViewDataBinding {

    public final ConstraintLayout clInfo;
    public final ConstraintLayout clLiveBox;
    public final ImageView clThumbnail;
    public final FrameLayout progressLayout;
    public final TextView tvPrice;
    protected Object mUiState;
    protected Object mViewHolder;

    public LiveBoxSmallItemBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.clInfo = root.findViewById(R.id.cl_info);
        this.clLiveBox = root.findViewById(R.id.cl_live_box);
        // The view at cl_thumbnail is assigned to an ImageView field; a view of another class
        // there makes construction throw ClassCastException.
        this.clThumbnail = root.findViewById(R.id.cl_thumbnail);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        setRootTag(root);
    }

    public static LiveBoxSmallItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static LiveBoxSmallItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static LiveBoxSmallItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates detached and then adds by hand, so the parent, when given, only shapes layout
        // parameters.
        View root = inflater.inflate(R.layout.live_box_small_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LiveBoxSmallItemBinding(bindingComponent, root);
    }

    public static LiveBoxSmallItemBinding bind(View view) {
        return bind(view, null);
    }

    public static LiveBoxSmallItemBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        // A binding of this class already on the view is returned unchanged; otherwise the new
        // instance tags the view.
        if (bound instanceof LiveBoxSmallItemBinding) {
            return (LiveBoxSmallItemBinding) bound;
        }
        return new LiveBoxSmallItemBinding(bindingComponent, view);
    }

    public Object getUiState() {
        return mUiState;
    }

    public void setUiState(Object uiState) {
        // Stored first so observers notified by notifyChange read the new UI state through
        // getUiState.
        this.mUiState = uiState;
        notifyChange();
        requestRebind();
    }

    public Object getViewHolder() {
        return mViewHolder;
    }

    public void setViewHolder(Object viewHolder) {
        // The holder is kept as a reference with no type check; each call notifies and requests a
        // rebind even if the same holder is set again.
        this.mViewHolder = viewHolder;
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // No dirty flags exist here, so invalidating requests a rebind and nothing more.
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
