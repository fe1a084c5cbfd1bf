package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Indexed row with an icon, an index label and a nested ContentGroupItemBinding for the group
 * content.
 */
public abstract class PositionBindingBase extends ViewDataBinding {

    public Integer position;
    public final ConstraintLayout container;
    public final ContentGroupItemBinding groupItem;
    public final AppCompatImageView icon;
    public final AppCompatTextView indexText;
    public final View v2;

    public PositionBindingBase(DataBindingComponent component, View root, ConstraintLayout container2, ContentGroupItemBinding groupItem2, AppCompatImageView icon2, AppCompatTextView indexText2, View v22) {
        // One observed local field, unlike the zero passed by most bases here.
        super(1, root, component);
        this.container = container2;
        this.groupItem = groupItem2;
        this.icon = icon2;
        this.indexText = indexText2;
        this.v2 = v22;
    }

    public abstract void setPosition(Integer num);

    /** The nested group item binding, under the name the group item sheet reads. */
    public final ContentGroupItemBinding getInnerLayout() {
        return groupItem;
    }

    /** The loading bar's container, under the name the group item sheet reads. */
    public final ConstraintLayout getRootLayout() {
        return container;
    }

    /** The loading bar's moving icon, under the name the group item sheet reads. */
    public final AppCompatImageView getIconView() {
        return icon;
    }
}
