package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.holder.LiveBoxBigUiState;
import app.home.holder.LiveBoxBigViewHolder;

import com.ebay.kr.syrotro.common.widget.SyroTroProgressLayout;

/**
 * Base for the live-box layout. It holds three layouts, a progress layout, four images and six
 * texts. Subclasses bind itemModel through setItemModel. itemState is a plain field with no setter
 * here.
 */
public abstract class SyroTroBinding extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;
    public final TextView deliveryText;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView fourthImage;
    public final SyroTroProgressLayout progressLayout;
    public final ConstraintLayout middleLayout;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final AppCompatImageView secondImage;
    public final TextView stockText;
    public final TextView nameText;
    public final AppCompatImageView thirdImage;
    public final ConstraintLayout topLayout;
    /**
     * The play image ({@link #secondImage}, whose click runs the holder's onPlayClick) and the item
     * layout ({@link #middleLayout}, whose click runs onCompanyClick), under the names the live
     * box's accessibility actions (ImageOrLayoutAction) read them by.
     */
    public final AppCompatImageView imageView;
    public final ConstraintLayout contentLayout;
    public LiveBoxBigUiState itemModel;
    public LiveBoxBigViewHolder itemState;

    public SyroTroBinding(DataBindingComponent root, View view, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, SyroTroProgressLayout progressLayout, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, TextView nameText, TextView priceText, TextView originalPriceText, TextView discountText, TextView deliveryText, TextView stockText) {
        // Several parameters share TextView or AppCompatImageView types, so a swapped argument
        // still compiles and assigns the wrong view.
        super(0, view, root);
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.progressLayout = progressLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.deliveryText = deliveryText;
        this.stockText = stockText;
        this.rootLayout = bottomLayout;
        this.specialTagText = discountText;
        this.imageView = secondImage;
        this.contentLayout = middleLayout;
    }

    /** bottomLayout under the name SyroTroItemBinding2 reads it by (its layout's root). */
    public final ConstraintLayout rootLayout;

    /** discountText under the name SyroTroItemBinding2 reads it by (its special tag text). */
    public final TextView specialTagText;

    public abstract void setItemModel(LiveBoxBigUiState itemModel);

    /** The holder the layout's clicks go to (itemState), under the name LiveBoxBigViewHolder gives it. */
    public LiveBoxBigViewHolder getViewHolder() {
        return itemState;
    }

    /** Stores the holder the binding's click callbacks read (itemState); they read it at click time. */
    public void setViewHolder(LiveBoxBigViewHolder viewHolder) {
        this.itemState = viewHolder;
    }
}
