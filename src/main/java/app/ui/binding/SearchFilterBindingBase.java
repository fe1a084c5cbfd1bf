package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.CommonHeaderViewModelData;
import app.listing.MiniFilterViewModelData;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import rentevan.SrpFilterViewHolder;

/**
 * Search filter panel: brand rows, two switches, price and fee texts, a RecyclerView and a nested
 * LayoutMyCouponBinding. Some view names do not match their types, such as image, which is a
 * Group, and text0, which is an image view.
 */
public abstract class SearchFilterBindingBase extends ViewDataBinding {

    public static final int idStr = 0;
    public SrpViewModel text6;
    public MiniFilterViewModelData btnLeft;
    public CommonHeaderViewModelData mText4;
    public SrpFilterViewHolder mText5;
    /**
     * Boolean, not boolean, so it may be null when read.
     */
    public Boolean mText;
    public final ConstraintLayout advancedSearchItem;
    public final ConstraintLayout brandListRow;
    public final ConstraintLayout brandLogoContainer;
    public final ConstraintLayout constraintLayout;
    public final Group image;
    public final LayoutMyCouponBinding brandListItem;
    public final AppCompatImageView arrow;
    public final AppCompatImageView cloose;
    public final AppCompatImageView sDelivery;
    public final AppCompatImageView text0;
    public final RecyclerView owner;
    public final SwitchCompat autoId;
    public final SwitchCompat categoryId;
    public final AppCompatTextView brandText;
    public final AppCompatTextView feeText;
    public final AppCompatTextView hint;
    public final AppCompatTextView maxPrice;
    public final AppCompatTextView text1;
    public final AppCompatTextView text2;
    public final View brandTextBase;
    public final View constraintLayout2;
    public final View constraintLayout3;
    public final View constraintLayout4;

    public SearchFilterBindingBase(DataBindingComponent component, View root, ConstraintLayout advancedSearchItem2, ConstraintLayout brandListRow2, ConstraintLayout brandLogoContainer2, ConstraintLayout constraintLayout1, Group image2, LayoutMyCouponBinding brandListItem2, AppCompatImageView arrow2, AppCompatImageView cloose2, AppCompatImageView sDelivery2, AppCompatImageView text02, RecyclerView owner2, SwitchCompat autoId2, SwitchCompat categoryId2, AppCompatTextView brandText2, AppCompatTextView feeText2, AppCompatTextView hint2, AppCompatTextView maxPrice2, AppCompatTextView text12, AppCompatTextView text22, View brandTextBase2, View constraintLayout22, View constraintLayout32, View constraintLayout42) {
        // Three observed local fields, the most among the bases here.
        super(3, root, component);
        this.advancedSearchItem = advancedSearchItem2;
        this.brandListRow = brandListRow2;
        this.brandLogoContainer = brandLogoContainer2;
        this.constraintLayout = constraintLayout1;
        this.image = image2;
        this.brandListItem = brandListItem2;
        this.arrow = arrow2;
        this.cloose = cloose2;
        this.sDelivery = sDelivery2;
        this.text0 = text02;
        this.owner = owner2;
        this.autoId = autoId2;
        this.categoryId = categoryId2;
        this.brandText = brandText2;
        this.feeText = feeText2;
        this.hint = hint2;
        this.maxPrice = maxPrice2;
        this.text1 = text12;
        this.text2 = text22;
        this.brandTextBase = brandTextBase2;
        this.constraintLayout2 = constraintLayout22;
        this.constraintLayout3 = constraintLayout32;
        this.constraintLayout4 = constraintLayout42;
    }

    /**
     * The expand arrow (the filter row's arrow image), under the name the filter click handlers use.
     */
    public final AppCompatImageView getArrowView() {
        return arrow;
    }

    /**
     * Only text6, mText and btnLeft have abstract setters here. mText4 and mText5 are assigned
     * directly.
     */
    public abstract void setText6(SrpViewModel srpViewModel);

    public abstract void setText(Boolean bool);

    public abstract void setBtnLeft(MiniFilterViewModelData miniFilterViewModelData);
}
