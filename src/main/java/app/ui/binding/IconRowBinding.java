/*
 * Abstract data-binding base for an icon row of five images and four labels, all supplied by a
 * subclass and exposed as final fields. It keeps a BestItemUiState in listener and a
 * BroadcastPriceViewHolder in viewModel. setItem is the only abstract setter, and it takes the
 * BestItemUiState value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.home.holder.BestItemUiState;
import app.home.holder.BroadcastPriceViewHolder;

/**
 * 아이콘 리스트 화면 구성 바인딩
 */
public abstract class IconRowBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0; it is assigned in the static block rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;

    /**
     * There are five icons but only four labels.
     */
    public final AppCompatImageView iconOne, iconTwo, iconThree, iconFour, iconFive;

    public final TextView labelOne, labelTwo, labelThree, labelFour;

    public BestItemUiState listener;

    public BroadcastPriceViewHolder viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        super(0, view, bindingComponent);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public abstract void setItem(BestItemUiState listener);
}
