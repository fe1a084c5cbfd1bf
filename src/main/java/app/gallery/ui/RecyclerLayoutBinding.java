/*
 * Holds four views of a list layout as final fields that the constructor sets once: an ImageView,
 * a RecyclerView, a footer LinearLayout and a TextView. RecyclerLayoutBindingImpl extends it with
 * a one-bit rebind cycle and no bound values.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    public final TextView emptyView;

    public RecyclerLayoutBinding(DataBindingComponent bindingComponent, View view, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.footerLayout = linearLayout;
        this.emptyView = textView;
    }
}
