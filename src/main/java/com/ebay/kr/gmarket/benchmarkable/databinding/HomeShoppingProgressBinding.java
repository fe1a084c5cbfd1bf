/*
 * Connects code to the home_shopping_progress layout: the inflate overloads build a new view tree
 * and the bind overloads reuse or wrap an existing one, and both paths end in the constructor. The
 * constructor resolves five id views into final fields and then tags the root, which is what lets
 * bind find this instance again. There are no variables, and executeBindings writes nothing, so
 * callers drive the views through the fields directly.
 */
package com.ebay.kr.gmarket.benchmarkable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.ebay.kr.ralmelix.R;

/**
 * Binding of layout/home_shopping_progress: its views with ids.
 */
public class HomeShoppingProgressBinding extends ViewDataBinding {

    public final ImageView playIcon;
    public final View progressBackground;
    public final ProgressBar progressBar;
    public final TextView remainTimeText;
    public final ImageView statusImage;

    public HomeShoppingProgressBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Lookups search the root and its descendants; an id absent from the given root leaves its
        // field null instead of throwing.
        this.playIcon = root.findViewById(R.id.play_icon);
        this.progressBackground = root.findViewById(R.id.progress_background);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.remainTimeText = root.findViewById(R.id.remain_time_text);
        this.statusImage = root.findViewById(R.id.status_image);
        setRootTag(root);
    }

    public static HomeShoppingProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static HomeShoppingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    public static HomeShoppingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflating with attachToRoot false still lets the parent generate layout params;
        // attaching is done by hand below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.home_shopping_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeShoppingProgressBinding(bindingComponent, root);
    }

    public static HomeShoppingProgressBinding bind(View view) {
        return bind(view, null);
    }

    public static HomeShoppingProgressBinding bind(View view, Object bindingComponent) {
        ViewDataBinding bound = getBinding(view);
        if (bound instanceof HomeShoppingProgressBinding) {
            return (HomeShoppingProgressBinding) bound;
        }
        return new HomeShoppingProgressBinding(bindingComponent, view);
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
