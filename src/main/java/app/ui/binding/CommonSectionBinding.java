/*
 * Abstract data-binding base for a section row with a name text and a ConstraintLayout container,
 * plus model and item-holder slots for subclasses to bind; super(0, ...) declares no observed
 * fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.main.domain.home.content.section.viewholder.common.LinkItemViewHolder;

import app.home.model2.CouponPromoInfo;

public abstract class CommonSectionBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public CouponPromoInfo model;
    public final AppCompatTextView nameView;
    public LinkItemViewHolder itemHolder;

    public CommonSectionBinding(View root, AppCompatTextView nameView,
                                ConstraintLayout container, DataBindingComponent component) {
        super(0, root, component);
        // root holds the container argument, not the inflated root view passed to super.
        this.root = container;
        this.nameView = nameView;
    }
}
