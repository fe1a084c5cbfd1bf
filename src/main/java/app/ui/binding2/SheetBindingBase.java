/*
 * Base binding for a sheet: it stores the icon view for its subclass and registers no observable
 * fields with ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SheetBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public SheetBindingBase(DataBindingComponent dataBindingComponent, View view, AppCompatImageView iconView) {
        super(0, view, dataBindingComponent);
        this.iconView = iconView;
    }
}
