/*
 * Abstract view binding for a header row that holds an icon, a label and a nested RecyclerView,
 * plus a mutable item slot that a subclass reads when binding. The static inflate builds the
 * layout, attaches it if asked, and always returns the concrete VipRecyclerBinding, whose
 * constructor schedules the first bind.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.R;
import com.ebay.kr.vip.presentation.detail.data.GeneralCartStaticModuleResponse;

public abstract class VipAbstractBinding extends ViewDataBinding {
    public static final int defaultFlag;
    public final AppCompatImageView icon;
    /**
     * VipRecyclerBinding.executeBindings reads this field. Assigning it does not request a rebind
     * here, so a later invalidateAll is needed before the views change.
     */
    public GeneralCartStaticModuleResponse item;
    public final RecyclerView list;
    public final AppCompatTextView label;

    public VipAbstractBinding(DataBindingComponent component, View root, AppCompatImageView icon,
            RecyclerView list, AppCompatTextView label) {
        super(0, root, component);
        this.icon = icon;
        this.list = list;
        this.label = label;
    }

    static {
        defaultFlag = 0;
    }

    /**
     * Inflates layout/general_cart_static_module_viewholder (the layout the data binder mapper
     * binds with VipRecyclerBinding) and binds it.
     */
    public static VipAbstractBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand, so the returned
        // binding always wraps the inflated root itself. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.general_cart_static_module_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipRecyclerBinding(root);
    }
}
