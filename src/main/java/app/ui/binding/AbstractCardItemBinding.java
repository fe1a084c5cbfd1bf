/*
 * Holds a card layout's view references for data binding: a card info view, the card container,
 * three images, four texts and a divider. These are set once in the constructor. Two variables,
 * presenter and item, start null and are filled in later. Subclasses implement bindItem to push a
 * view holder's data into these views.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.presenter.ItemCardViewHolder;
import app.search.viewholder.BaseResultViewHolder;

import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.CardInfoView;
import com.ebay.kr.main.domain.home.content.section.data.SyroTroBestChildItem;

public abstract class AbstractCardItemBinding extends ViewDataBinding {
    public final CardInfoView cardInfoView;
    public final CardView cardView;
    public final View dividerView;
    public final AppCompatTextView firstText;
    public final AppCompatImageView firstImage;
    public final AppCompatTextView fourthText;
    public final AppCompatTextView secondText;
    public final AppCompatImageView secondImage;
    public ItemCardViewHolder presenter;
    public SyroTroBestChildItem item;
    public final AppCompatTextView thirdText;
    public final AppCompatImageView thirdImage;

    public AbstractCardItemBinding(DataBindingComponent mainDataBinding, View inflater, CardInfoView cardInfoView, CardView titleText, AppCompatImageView priceText, AppCompatImageView discountText, AppCompatImageView book, AppCompatTextView productImage, AppCompatTextView brand, AppCompatTextView model, AppCompatTextView dataView, View loadingView) {
        super(0, inflater, mainDataBinding);
        this.cardInfoView = cardInfoView;
        // Arguments are stored by position, not by parameter name: titleText goes to cardView;
        // priceText, discountText and book go to the three images; productImage, brand, model and
        // dataView go to the four texts; and loadingView goes to dividerView.
        this.cardView = titleText;
        this.firstImage = priceText;
        this.secondImage = discountText;
        this.thirdImage = book;
        this.firstText = productImage;
        this.secondText = brand;
        this.thirdText = model;
        this.fourthText = dataView;
        this.dividerView = loadingView;
    }

    public abstract void bindItem(BaseResultViewHolder viewHolder);
}
