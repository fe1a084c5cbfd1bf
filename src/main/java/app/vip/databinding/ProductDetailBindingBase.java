/*
 * Abstract view holder for a notice card layout. It keeps the NoticeInfo variable and final
 * references to two layouts, two cards, a thumbnail, four text views and four dividers, which
 * ProductDetailCardBinding fills in and binds. Every reference is set once in the constructor.
 */
package app.vip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.shop.viewdata.NoticeInfo;

public abstract class ProductDetailBindingBase extends ViewDataBinding {

    /**
     * Read by ProductDetailCardBinding's executeBindings. Assigning it alone does not schedule a
     * rebind.
     */
    public NoticeInfo state;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView discountView;
    public final AppCompatTextView labelView;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;

    public ProductDetailBindingBase(DataBindingComponent BindingComponent, View root_, ConstraintLayout rootLayout, ConstraintLayout contentLayout, MaterialCardView firstCard, MaterialCardView secondCard, AppCompatImageView thumbnailView, AppCompatTextView nameView, AppCompatTextView priceView, AppCompatTextView discountView, AppCompatTextView labelView, View divider1, View divider2, View View3, View divider4) {
        // Zero observable fields, so nothing in the layout is watched for changes.
        super(0, root_, BindingComponent);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.labelView = labelView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        // The third divider arrives as the parameter View3.
        this.divider3 = View3;
        this.divider4 = divider4;
    }
}
