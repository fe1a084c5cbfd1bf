/*
 * Holds a data-binding card with a root layout, a thumbnail, three text views and an image pager,
 * plus two public data fields. A subclass passes every view in through the constructor and reads
 * the fields when it binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.model2.TitleComponentModel;
import com.ebay.kr.main.domain.home.content.section.viewholder.deal.CarouselLimitedQuantityDealViewHolder;

public abstract class DealPagerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final ViewPager2 imagePager;

    // Data fields
    public CarouselLimitedQuantityDealViewHolder dealViewModel;
    /**
     * Neither data field has a setter here, so assigning one does not mark the binding dirty or
     * request a rebind.
     */
    public TitleComponentModel dealItem;

    public DealPagerBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            AppCompatImageView thumbnail, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
            ViewPager2 imagePager) {
        // Zero local observable fields are declared, so nothing here is watched for changes.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.imagePager = imagePager;
    }
}
