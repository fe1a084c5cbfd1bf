/*
 * Keeps the views of a popcorn card layout (containers, a horizontal scroller, images, three
 * action buttons, two lists, texts and a divider) together with the variables its binding reads.
 * Only bannerIndex and itemCount have setters declared here, as abstract methods a generated
 * subclass implements. That subclass is expected to store the value and schedule a rebind. The
 * other variables, uiState, viewModel and selectedIndex, are plain public fields. They take effect
 * only if the subclass's executeBindings reads them on its next pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.ralmelix.lupin.popcorn.manager.LupinUiStateSealed;
import com.ebay.kr.ralmelix.lupin.popcorn.viewModel.LupinViewModel;
import com.ebay.kr.ralmelix.lupin.popcorn.widget.LupinPopcornActionComponentButton;

public abstract class PopcornBindingBase extends ViewDataBinding {

    /**
     * The current state of the card, read during binding; null until assigned.
     */
    public LupinUiStateSealed uiState;
    /**
     * Boxed, so null means no index has been given yet, which differs from index zero.
     */
    public Integer bannerIndex;
    public LupinViewModel viewModel;
    /**
     * Boxed like bannerIndex, so null means no selection has been given yet, distinct from the
     * first item.
     */
    public Integer selectedIndex;
    public Integer itemCount;
    public final ConstraintLayout cardContainer;
    public final ConstraintLayout buttons;
    public final ConstraintLayout footer;
    public final ConstraintLayout contentContainer;
    public final HorizontalScrollView layout;
    public final AppCompatImageView img;
    public final AppCompatImageView logo;
    public final AppCompatImageView icon;
    public final LupinPopcornActionComponentButton btnCTA1;
    public final LupinPopcornActionComponentButton btnCTA2;
    public final LupinPopcornActionComponentButton btnCTA3;
    public final RecyclerView infoList;
    public final RecyclerView itemList;
    public final AppCompatTextView info;
    public final AppCompatTextView itemText;
    public final AppCompatTextView itemTitle;
    public final AppCompatTextView deliveryText;
    public final View divider;

    public PopcornBindingBase(DataBindingComponent component, View root, ConstraintLayout cardContainer2, ConstraintLayout buttons2, ConstraintLayout footer2, ConstraintLayout contentContainer2, HorizontalScrollView layout2, AppCompatImageView img2, AppCompatImageView logo2, AppCompatImageView icon2, LupinPopcornActionComponentButton btnCTA12, LupinPopcornActionComponentButton btnCTA22, LupinPopcornActionComponentButton btnCTA32, RecyclerView infoList2, RecyclerView itemList2, AppCompatTextView info2, AppCompatTextView itemText2, AppCompatTextView itemTitle2, AppCompatTextView deliveryText2, View divider2) {
        // Zero observable local fields: none of the variables above are watched, so each change
        // must come through a setter or an explicit rebind.
        super(0, root, component);
        this.cardContainer = cardContainer2;
        this.buttons = buttons2;
        this.footer = footer2;
        this.contentContainer = contentContainer2;
        this.layout = layout2;
        this.img = img2;
        this.logo = logo2;
        this.icon = icon2;
        this.btnCTA1 = btnCTA12;
        this.btnCTA2 = btnCTA22;
        this.btnCTA3 = btnCTA32;
        this.infoList = infoList2;
        this.itemList = itemList2;
        this.info = info2;
        this.itemText = itemText2;
        this.itemTitle = itemTitle2;
        this.deliveryText = deliveryText2;
        this.divider = divider2;
    }

    /**
     * Implemented by the concrete binding, which stores the index for its next executeBindings
     * pass.
     */
    public abstract void setBannerIndex(Integer num);

    /**
     * Implemented by the concrete binding; a null count is passed on as is, and the subclass
     * decides how to treat it.
     */
    public abstract void setItemCount(Integer num);
}
