/*
 * Declares an abstract data binding for an item card. It keeps the card's inflated views as final
 * fields and holds values a concrete subclass binds into them. The constructor takes each view in
 * a fixed positional order and assigns it to its field. Content arrives through the abstract
 * setters, which the concrete binding implements.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.itemcard.ItemCardViewHolder2;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.deliveryTag.DeliveryTagsView;
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabelsView;
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.reviews.InfoReviewView;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.ebay.kr.main.domain.home.content.section.data.ItemCard;

public abstract class ItemCardBinding10 extends ViewDataBinding {
    public final ConstraintLayout itemLayout;
    public final CardView card;
    public final LottieAnimationViewEx animation;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final LinearLayout tagContainer;
    public final AppCompatTextView text1;
    public final AppCompatTextView text2;
    public final AppCompatTextView text3;
    public final AppCompatTextView text4;
    public final AppCompatTextView text5;
    public final AppCompatTextView text6;
    public final AppCompatTextView text7;
    public final AppCompatTextView text8;
    public final AppCompatTextView text9;
    public final DeliveryTagsView tags;
    public final InfoLabelsView labels;
    public final InfoReviewView review;

    /**
     * Mutable state that the setters of a concrete binding can fill. Unlike the view fields these
     * are not final, and they start as null.
     */
    public CharSequence title;

    public ItemCard mItemCard;
    /**
     * Declared Object while setPayload takes a CharSequence, so code reading it gets back only an
     * Object.
     */
    public Object payload;
    public SpannableStringBuilder nameSpan;
    public SpannableStringBuilder priceSpan;
    /**
     * setPrice accepts a CharSequence but this field is a String, so storing the argument here
     * needs a conversion such as toString.
     */
    public String price;
    public ItemCardViewHolder2 viewState;

    /**
     * Argument order differs from field order. The delivery tags view comes first, then the item
     * layout, labels, review, the two panels and the card. After those come four image views
     * (thumbnail, badge, two icons), the tag container, the animation view, and nine text views in
     * order text1 to text9. Swapping two arguments of the same type still compiles but binds the
     * wrong view.
     */
    public ItemCardBinding10(DataBindingComponent bindingComponent, View view, DeliveryTagsView deliveryTagsView, ConstraintLayout constraintLayout, InfoLabelsView infoLabelsView, InfoReviewView infoReviewView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, LinearLayout linearLayout, LottieAnimationViewEx lottieAnimationViewEx, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(0, view, bindingComponent);
        this.tags = deliveryTagsView;
        this.itemLayout = constraintLayout;
        this.labels = infoLabelsView;
        this.review = infoReviewView;
        this.leftPanel = constraintLayout2;
        this.rightPanel = constraintLayout3;
        this.card = cardView;
        this.thumbnail = appCompatImageView;
        this.badgeIcon = appCompatImageView2;
        this.icon1 = appCompatImageView3;
        this.icon2 = appCompatImageView4;
        this.tagContainer = linearLayout;
        this.animation = lottieAnimationViewEx;
        this.text1 = appCompatTextView;
        this.text2 = appCompatTextView2;
        this.text3 = appCompatTextView3;
        this.text4 = appCompatTextView4;
        this.text5 = appCompatTextView5;
        this.text6 = appCompatTextView6;
        this.text7 = appCompatTextView7;
        this.text8 = appCompatTextView8;
        this.text9 = appCompatTextView9;
    }

    /**
     * Callers hold the base type and set content through these abstract setters; each concrete
     * binding decides how the value reaches its views.
     */
    public abstract void setNameSpan(SpannableStringBuilder spannableStringBuilder);

    public abstract void setItemCard(ItemCard itemCard);

    public abstract void setPayload(CharSequence charSequence);

    public abstract void setPriceSpan(SpannableStringBuilder spannableStringBuilder);

    public abstract void setPrice(CharSequence charSequence);

    public abstract void setTitle(CharSequence charSequence);
}
