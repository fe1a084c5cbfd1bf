/*
 * Abstract binding base for a horizontal list row, holding an image view, a RecyclerView and a
 * title view, plus the ItemCardContainerItem viewModel that subclasses bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardContainerItem;

public abstract class HorizontalListBinding extends androidx.databinding.ViewDataBinding {
    public static final int LEGACY_FLAG;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;
    public ItemCardContainerItem viewModel;
    /** The title view ([titleView]) under the name the search result title binding reads it by. */
    public final AppCompatTextView tvTitle;

    static {
        LEGACY_FLAG = 0;
    }

    public HorizontalListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, RecyclerView recyclerView, AppCompatTextView titleView) {
        // Passing 0 as the local field count means the base tracks no observable fields for this
        // binding.
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvTitle = titleView;
    }
}
