/*
 * Abstract binding for a bottom button built from a constraint layout, an icon and a label. It
 * carries a BottomBtnViewData model that the concrete subclass receives through setModel.
 * inflate() creates the concrete instance from the layout, and getAnchorView() hands out the root
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorriza.footer.BottomBtnViewData;

public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    /**
     * The constructor never sets this field, so it stays null until something assigns it.
     */
    public BottomBtnViewData model;
    public final AppCompatTextView labelView;

    public ConstraintBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    /** The view the button's tooltip popup is anchored to: the button's root layout. */
    public View getAnchorView() {
        return rootLayout;
    }

    /**
     * Abstract, so the generated subclass decides how the model reaches the icon and label views.
     */
    public abstract void setModel(BottomBtnViewData model);

    /** Inflates and binds its layout (rv_vip_item_bottom_btn), as the data binding compiler writes it. */
    public static ConstraintBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding class generated for this layout. With attachToRoot
        // false, root only supplies layout parameters and the caller must add the view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ebay.kr.ralmelix.R.layout.rv_vip_item_bottom_btn, root, attachToRoot);
    }
}
