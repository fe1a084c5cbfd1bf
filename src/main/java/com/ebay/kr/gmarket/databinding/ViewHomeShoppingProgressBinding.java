package com.ebay.kr.gmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/view_home_shopping_progress: its views with ids.
 */
public class ViewHomeShoppingProgressBinding extends ViewDataBinding {

    public final ImageView playIcon;
    /**
     * Callers set the progress directly; this binding never writes to it.
     */
    public final ProgressBar progressBar;
    public final TextView progressLabel;
    public final View tagView;
    public final TextView timeText;

    public ViewHomeShoppingProgressBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.playIcon = root.findViewById(R.id.play_icon);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.progressLabel = root.findViewById(R.id.progress_label);
        this.tagView = root.findViewById(R.id.tag_view);
        this.timeText = root.findViewById(R.id.time_text);
        setRootTag(root);
    }

    public static ViewHomeShoppingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ViewHomeShoppingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ViewHomeShoppingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflated unattached. The addView below attaches it only when attachToParent is true, and
        // in that case the parent must not be null.
        View root = inflater.inflate(R.layout.view_home_shopping_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ViewHomeShoppingProgressBinding(bindingComponent, root);
    }

    public static ViewHomeShoppingProgressBinding bind(View view) {
        return bind(view, null);
    }

    public static ViewHomeShoppingProgressBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof ViewHomeShoppingProgressBinding) {
            return (ViewHomeShoppingProgressBinding) bound;
        }
        return new ViewHomeShoppingProgressBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass that does nothing here, since there is nothing to bind.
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
