/*
 * Abstract data binding for a row with an icon image and a label text, carrying the row's item,
 * selected flag, title and subtitle as public fields beside the abstract setters subclasses
 * implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.search.viewholder.BaseResultViewHolder;

public abstract class AbstractItemBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView iconView;
    public final TextView labelView;
    public BaseResultViewHolder item;
    public Boolean selected;
    public String subtitle;
    public String title;

    /**
     * Stores only the two views; title, subtitle, item and selected start null.
     */
    public AbstractItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView imageView, TextView textView) {
        super(0, view, bindingComponent);
        this.iconView = imageView;
        this.labelView = textView;
    }

    public abstract void setTitle(String str);

    public abstract void setItem(BaseResultViewHolder viewModel);

    public abstract void clearItem();

    public abstract void setSubtitle(String str);
}
