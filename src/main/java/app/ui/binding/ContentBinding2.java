/*
 * Abstract data-binding base holding an image view, a RelativeLayout and a RecyclerView, all
 * received through the constructor from a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding2 extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView iconView;
    public final RelativeLayout rootLayout;
    public final RecyclerView listView;

    public ContentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, RelativeLayout rootLayout, RecyclerView listView) {
        // Registers zero observable local fields, so the base itself tracks no field changes.
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.listView = listView;
    }
}
