/*
 * Backs two filter layouts with one binding type. The first constructor receives the older filter
 * panel's views from the generated binding and aliases a few of them under the mini filter row's
 * names. The second finds the mini filter row's views by id, reuses some final fields for them,
 * and leaves the panel-only views null. The other row names are plain fields that only the second
 * constructor fills. The named setters pass values either to the abstract setters the generated
 * subclass implements or straight into fields. Only setViewHolder and setClickHandler write fields
 * directly, without scheduling a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.CommonHeaderViewModelData;
import app.listing.MiniFilterViewModelData;
import com.ebay.kr.ralmelix.R;
import com.ebay.kr.main.domain.search.result.viewmodel.SrpViewModel;
import rentevan.SrpFilterViewHolder;

public abstract class SearchFilterBindingBase extends ViewDataBinding {

    public static final int idStr = 0;
    /**
     * The bound variables keep their field names as they stand; setSearchModel, setClickHandler,
     * setViewHolder, setSmallScreen and setSortOption fill them under clearer names.
     */
    public SrpViewModel text6;
    public MiniFilterViewModelData btnLeft;
    public CommonHeaderViewModelData mText4;
    public SrpFilterViewHolder mText5;
    public Boolean mText;
    public final ConstraintLayout advancedSearchItem;
    public final ConstraintLayout brandListRow;
    public final ConstraintLayout brandLogoContainer;
    public final ConstraintLayout constraintLayout;
    public final Group image;
    public final SwitchRowBinding2 brandListItem;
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

    // The views under the names the mini filter row (SrpFilterViewHolder, layout
    // item_lp_srp_sericat_mini_filter) and its click and scroll handlers read them by.
    public View rootLayout;
    /**
     * Of the row names below, the first constructor sets only listView, arrowView, iconView,
     * closeView and headerBinding; the rest stay null for the older panel.
     */
    public RecyclerView listView;
    public View deliveryFeeDivider;
    public SwitchCompat deliveryFeeSwitch;
    public SwitchCompat sameDayFeeSwitch;
    public View sameDayFeeLayout;
    public TextView sameDayFeeText;
    public View basketLayout;
    public TextView basketCountText;
    public View bigImageLayout;
    public ImageView bigImageButton;
    public View optionGroup;
    public View filterButton;
    /** The expand arrow (the filter row's arrow image). */
    public AppCompatImageView arrowView;
    /** The anchor of the filter popup. */
    public View iconView;
    public View closeView;
    /** The sticky header row (the star delivery switch row) the mini filter row shows while pinned. */
    public SwitchRowBinding2 headerBinding;

    public SearchFilterBindingBase(DataBindingComponent component, View root, ConstraintLayout advancedSearchItem2, ConstraintLayout brandListRow2, ConstraintLayout brandLogoContainer2, ConstraintLayout constraintLayout1, Group image2, SwitchRowBinding2 brandListItem2, AppCompatImageView arrow2, AppCompatImageView cloose2, AppCompatImageView sDelivery2, AppCompatImageView text02, RecyclerView owner2, SwitchCompat autoId2, SwitchCompat categoryId2, AppCompatTextView brandText2, AppCompatTextView feeText2, AppCompatTextView hint2, AppCompatTextView maxPrice2, AppCompatTextView text12, AppCompatTextView text22, View brandTextBase2, View constraintLayout22, View constraintLayout32, View constraintLayout42) {
        // Three observable local fields are registered for the variables, unlike the bases that
        // pass zero.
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
        // Aliases the panel's list, so code reading listView gets the same RecyclerView as owner.
        this.listView = owner2;
        this.arrowView = arrow2;
        // In the older panel one arrow image serves as both the expand arrow and the popup anchor;
        // the second constructor anchors the popup on the filter button instead.
        this.iconView = arrow2;
        this.closeView = cloose2;
        this.headerBinding = brandListItem2;
    }

    /**
     * The binding of layout item_lp_srp_sericat_mini_filter, whose views carry the names the mini
     * filter row reads (ids of the same names); the views of the older filter panel stay null.
     */
    protected SearchFilterBindingBase(DataBindingComponent component, View root) {
        // Uses the same three observable field slots as the first constructor, so the subclass's
        // field ids line up for either layout.
        super(3, root, component);
        this.advancedSearchItem = null;
        this.brandListRow = null;
        this.brandLogoContainer = null;
        this.constraintLayout = null;
        this.image = null;
        this.brandListItem = null;
        // Final panel fields that the row also needs (arrow, owner, autoId, categoryId) are filled
        // by id, and the alias fields below copy them afterward.
        this.arrow = root.findViewById(R.id.arrowView);
        this.cloose = null;
        this.sDelivery = null;
        this.text0 = null;
        this.owner = root.findViewById(R.id.listView);
        this.autoId = root.findViewById(R.id.deliveryFeeSwitch);
        this.categoryId = root.findViewById(R.id.sameDayFeeSwitch);
        this.brandText = null;
        this.feeText = null;
        this.hint = null;
        this.maxPrice = null;
        this.text1 = null;
        this.text2 = null;
        this.brandTextBase = null;
        this.constraintLayout2 = null;
        this.constraintLayout3 = null;
        this.constraintLayout4 = null;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        // Must run after owner is assigned, because it copies that field; the two switch aliases
        // below depend on autoId and categoryId the same way.
        this.listView = owner;
        this.deliveryFeeDivider = root.findViewById(R.id.deliveryFeeDivider);
        this.deliveryFeeSwitch = autoId;
        this.sameDayFeeSwitch = categoryId;
        this.sameDayFeeLayout = root.findViewById(R.id.sameDayFeeLayout);
        this.sameDayFeeText = root.findViewById(R.id.sameDayFeeText);
        this.basketLayout = root.findViewById(R.id.basketLayout);
        this.basketCountText = root.findViewById(R.id.basketCountText);
        this.bigImageLayout = root.findViewById(R.id.bigImageLayout);
        this.bigImageButton = root.findViewById(R.id.bigImageButton);
        this.optionGroup = root.findViewById(R.id.optionGroup);
        this.filterButton = root.findViewById(R.id.filterButton);
        this.arrowView = arrow;
        // Here the popup anchor is the filter button, found just above, not the arrow as in the
        // first constructor.
        this.iconView = filterButton;
        // The row has no separate close image, so closing is bound to the same arrow view as
        // arrowView.
        this.closeView = arrow;
        // The sticky header includes layout pelvator_star_delivery_filter_viewholder, whose views
        // sit at binding slots 1 to 5 (switch, end icon, label, start icon, padding).
        View header = root.findViewById(R.id.headerBinding);
        // If the header id is missing, headerBinding is null rather than a binding over missing
        // views. The tags are passed in the constructor's parameter order, not slot order, so the
        // tag list must change if that order changes.
        this.headerBinding = header == null ? null : new SwitchRowBinding3(component, header,
                header.findViewWithTag("binding_4"), header.findViewWithTag("binding_2"),
                header.findViewWithTag("binding_1"), header.findViewWithTag("binding_3"),
                header.findViewWithTag("binding_5"));
    }

    /** The row holder the layout's clicks go to. */
    public void setViewHolder(SrpFilterViewHolder viewHolder) {
        // Stored without a rebind, so views read the new holder only on the next binding pass
        // another change triggers.
        this.mText5 = viewHolder;
    }

    /** The search result's view model ([setText6]). */
    public void setSearchModel(SrpViewModel viewModel) {
        // Forwards to the generated setter, which stores the model and schedules the rebind.
        setText6(viewModel);
    }

    /** The header data of the result (sort, view types, switches). */
    public void setClickHandler(CommonHeaderViewModelData clickHandler) {
        // Stored directly, with no rebind, unlike the setters that forward to the abstract ones.
        this.mText4 = clickHandler;
    }

    /** Whether the screen is a small one ([setText]). */
    public void setSmallScreen(Boolean smallScreen) {
        setText(smallScreen);
    }

    /** The mini filter data of the row ([setBtnLeft]). */
    public void setSortOption(MiniFilterViewModelData sortOption) {
        setBtnLeft(sortOption);
    }

    /**
     * Implemented by the generated subclass, which performs the actual store and rebind for the
     * forwarding setters above.
     */
    public abstract void setText6(SrpViewModel srpViewModel);

    public abstract void setText(Boolean bool);

    public abstract void setBtnLeft(MiniFilterViewModelData miniFilterViewModelData);
}
