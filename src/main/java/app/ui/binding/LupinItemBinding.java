/*
 * Abstract binding for a Lupin item layout. It holds the thumbnail, the icon, a nested item list
 * and five text views, plus three variable fields, and leaves setTitle to subclasses.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinItemComponent;
import com.ebay.kr.ralmelix.lupin.popcorn.viewHolder.LupinItemViewHolder;

public abstract class LupinItemBinding extends ViewDataBinding {
    /**
     * These three variable fields start null, and no code here writes or reads them; subclasses
     * decide how they reach the views.
     */
    public SpannableStringBuilder styledText;

    public LupinItemComponent component;

    public LupinItemViewHolder viewHolder;

    public final AppCompatTextView couponText;

    public final AppCompatTextView discountText;

    public final RecyclerView itemList;

    public final AppCompatTextView originalPriceText;

    public final AppCompatTextView priceText;

    public final AppCompatImageView thumbnail;

    public final AppCompatTextView titleText;

    public final AppCompatImageView icon;

    /**
     * Stores each view as passed, without null checks. The argument order (thumbnail, icon, list,
     * then the title, price, original price, discount and coupon texts) differs from the field
     * order, so subclasses must pass views in this order.
     */
    public LupinItemBinding(DataBindingComponent dataBindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatImageView icon, RecyclerView recyclerView, AppCompatTextView titleTextView, AppCompatTextView priceTextView, AppCompatTextView originalPriceTextView, AppCompatTextView discountTextView, AppCompatTextView couponTextView) {
        super(0, view, dataBindingComponent);
        this.thumbnail = appCompatImageView;
        this.icon = icon;
        this.itemList = recyclerView;
        this.titleText = titleTextView;
        this.priceText = priceTextView;
        this.originalPriceText = originalPriceTextView;
        this.discountText = discountTextView;
        this.couponText = couponTextView;
    }

    public abstract void setTitle(CharSequence title);
}
