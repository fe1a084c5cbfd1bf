/*
 * Abstract data binding base over three icons, a LinearLayout container and three text views, with
 * two binding variables: mItem holds the item's UI state and mItemModel a broadcast thumbnail
 * holder. The views come from the subclass constructor and are kept final, and the component and
 * root view go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.holder.BestPickItemUiState;
import app.home.holder.BroadcastThumbnailViewHolder;

public abstract class SortPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final LinearLayout container;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public BestPickItemUiState mItem;

    public BroadcastThumbnailViewHolder mItemModel;

    public SortPanelBinding(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, component);
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.container = linearLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
    }

    /**
     * Subclasses implement this setter for mItem; mItemModel has no setter declared here.
     */
    public abstract void setItem(BestPickItemUiState bestPickItemUiState);
}
