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

import com.ebay.kr.vip.presentation.detail.data.SmileFreshStaticModuleResponse;

/**
 * Generated view binding for a detail screen. The four views are fixed at construction, while
 * viewModel is mutable and starts as null.
 */
public abstract class VipDetailBinding extends ViewDataBinding {
    public static final int NONE;
    public SmileFreshStaticModuleResponse viewModel;
    public final AppCompatImageView imageView;
    public final RecyclerView itemList;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;
    /** The image view ({@link #imageView}) shown as the popup button, as the popup binding names it. */
    public final AppCompatImageView popupButton;
    /** The text view ({@link #priceView}) that opens the full view, as the popup binding names it. */
    public final AppCompatTextView fullViewButton;

    static {
        NONE = 0;
    }

    public VipDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView imageView,
                                 RecyclerView itemList, AppCompatTextView titleView, AppCompatTextView priceView) {
        // NONE (0) is the first superclass argument. The view fields are assigned only after super
        // returns, so they are still null during the superclass constructor.
        super(NONE, root, (DataBindingComponent) bindingComponent);
        this.imageView = imageView;
        this.itemList = itemList;
        this.titleView = titleView;
        this.priceView = priceView;
        this.popupButton = imageView;
        this.fullViewButton = priceView;
    }

    /**
     * Inflates layout/smile_fresh_static_module_items_viewholder (the layout the data binder mapper binds with VipPopupBinding) and binds
     * it.
     */
    public static VipDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_fresh_static_module_items_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new VipPopupBinding(root);
    }
}
