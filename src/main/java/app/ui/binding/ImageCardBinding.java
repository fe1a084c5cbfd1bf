package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.viewholder.SearchResultGroupViewHolder;

import com.ebay.kr.mage.ui.widget.ImageDisplayTextView;

/**
 * Abstract data binding for a card with two display texts, four icons and a list; viewModel is its
 * only mutable field.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageDisplayTextView displayText1;
    public final ImageDisplayTextView displayText2;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final ConstraintLayout layout;
    public final RecyclerView list;
    /**
     * Not final: it is assigned after construction and stays null until then.
     */
    public SearchResultGroupViewHolder viewModel;
    public final View view1;
    public final View view2;
    /** The two divider lines ({@link #view1}, {@link #view2}), as the catalog group row colours them. */
    public final View dividerTop;
    public final View dividerBottom;
    /** The catalog's title line ({@link #displayText1}) and its time line ({@link #displayText2}), as the group row fills them. */
    public final ImageDisplayTextView subtitleText;
    public final ImageDisplayTextView titleText;
    /**
     * The title line ({@link #displayText1}) under the name the catalog title's binder
     * (app.itemcard4.ItemCardActions kind 2) gives its content description by.
     */
    public final ImageDisplayTextView titleView;

    public ImageCardBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageDisplayTextView imageDisplayTextView, ImageDisplayTextView imageDisplayTextView2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, RecyclerView recyclerView, View view2, View view3) {
        super(0, view, bindingComponent);
        this.layout = constraintLayout;
        this.displayText1 = imageDisplayTextView;
        this.displayText2 = imageDisplayTextView2;
        this.icon1 = appCompatImageView;
        this.icon2 = appCompatImageView2;
        this.icon3 = appCompatImageView3;
        this.icon4 = appCompatImageView4;
        this.container = linearLayout;
        this.list = recyclerView;
        // Constructor parameters view2 and view3 land in fields view1 and view2, one name off.
        this.view1 = view2;
        this.view2 = view3;
        this.dividerTop = this.view1;
        this.dividerBottom = this.view2;
        this.subtitleText = this.displayText1;
        this.titleText = this.displayText2;
        this.titleView = this.displayText1;
    }
}
