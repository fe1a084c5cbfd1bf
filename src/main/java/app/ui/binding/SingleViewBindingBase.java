/*
 * Stores one content view for a concrete ViewDataBinding subclass and declares zero observed local
 * fields; all binding work lives in the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBindingBase extends ViewDataBinding {

    public final View contentView;

    public SingleViewBindingBase(DataBindingComponent component, View root, View contentView){
        super(0, root, component);

        this.contentView = contentView;
    }

}
