/*
 * Declares the abstract data binding for a section layout with a bottom button, two images, a
 * recycler view, title, subtitle and price texts, and a divider. The constructor only stores the
 * views it is given and registers no observable fields. A subclass must implement setViewModel.
 * The click handler lives in lowestPriceItem and is read or replaced through getClickHandler and
 * setClickHandler.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.model2.TitleComponentModel;

import com.ebay.kr.main.common.widget.BottomComponentButton;
import com.ebay.kr.main.domain.home.content.section.viewholder.lowestprice.LowestPriceViewHolder;

public abstract class BottomButtonBinding3 extends ViewDataBinding {

    @NonNull public final BottomComponentButton bottomButton;
    @NonNull public final AppCompatImageView image1;
    @NonNull public final AppCompatImageView image2;
    /**
     * Null until setClickHandler is called; nothing in this class checks it before use.
     */
    @Nullable public LowestPriceViewHolder lowestPriceItem;
    @NonNull public final AppCompatTextView price;
    @NonNull public final View divider;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final AppCompatTextView subtitle;
    /**
     * Nothing in this class writes this field; filling it is left to the subclass's setViewModel.
     */
    @Nullable public TitleComponentModel viewModel;
    @NonNull public final AppCompatTextView title;

    public BottomButtonBinding3(
            DataBindingComponent component,
            @NonNull View view,
            @NonNull BottomComponentButton bottomButton,
            @NonNull AppCompatImageView image1,
            @NonNull AppCompatImageView image2,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView price,
            @NonNull View divider
    ) {
        // Passes zero as the local field count, so this binding registers no observable fields of
        // its own.
        super(0, view, component);
        this.bottomButton = bottomButton;
        this.image1 = image1;
        this.image2 = image2;
        this.recyclerView = recyclerView;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable TitleComponentModel viewModel);

    /** The lowest-price holder that handles this binding's clicks ({@link #lowestPriceItem}), under the name the holder sets it by. */
    @Nullable
    public LowestPriceViewHolder getClickHandler() {
        return lowestPriceItem;
    }

    /**
     * Only swaps the reference. Unlike the setters in the concrete bindings, it sets no dirty bit
     * and requests no rebind, so views see the new handler only on a later binding pass.
     */
    public void setClickHandler(@Nullable LowestPriceViewHolder clickHandler) {
        lowestPriceItem = clickHandler;
    }
}
