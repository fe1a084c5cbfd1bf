/*
 * Holds the option sheet's view model and the item whose sheet was opened, and receives the
 * sheet's click events. setOnItemClicked records the item that later clicks belong to, and onClick
 * is called per click with the event that fired. The static initializer pairs every click event
 * the sheet can raise with its area code once, when the class is first loaded. onClick reads the
 * view model, so a tracker built with a null view model fails on its first click rather than at
 * construction.
 */
package app.cartoption;

import com.ebay.kr.vip.presentation.option.managers.OptionClickEvent;
import com.ebay.kr.vip.presentation.option.viewmodels.ItemOptionViewModel;

import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class OptionClickTracker {

    public static final Object clickEventNames = null;

    /**
     * Set once in the constructor and never replaced, so a null passed there stays null for the
     * tracker's whole life.
     */
    public final ItemOptionViewModel viewModel;

    public OptionClickTracker(ItemOptionViewModel itemOptionViewModel) {
        this.viewModel = itemOptionViewModel;
    }

    /** The item whose option sheet was opened (its first option load), which later clicks belong to. */
    public app.item.detail.ItemInfoMapper clickedItem;

    /**
     * Overwrites any earlier item, so the most recently opened sheet's item wins; null is accepted
     * and clears it.
     */
    public final void setOnItemClicked(app.item.detail.ItemInfoMapper item) {
        this.clickedItem = item;
    }

    /**
     * Tracks a click on the option sheet. As inlined at its callers (SwitchSupplier kind 10), it
     * only requires the view model; the area codes above are empty, so nothing is sent.
     */
    public final void onClick(OptionClickEvent event) {
        // Throws NullPointerException when the tracker was built with a null view model; otherwise
        // returns with no other effect, whatever the event.
        Objects.requireNonNull(this.viewModel);
    }

    static {
        // Covers every button, selection, quantity and layer event of the sheet, from option
        // values and coupons through cart and buy buttons to extra-option apply and cancel.
        MapsKt.mapOf(new Pair(OptionClickEvent.OPTION_VALUE_BUTTON, ""), new Pair(OptionClickEvent.COUPON_BUTTON, ""), new Pair(OptionClickEvent.COUPON_CHANGE_BUTTON, ""), new Pair(OptionClickEvent.COUPON_CANCEL_BUTTON, ""), new Pair(OptionClickEvent.EXTRA_OPTION_EXPAND, ""), new Pair(OptionClickEvent.OPEN_LOCATION_MAP, ""), new Pair(OptionClickEvent.TEXT_OPTION_SUBMIT, ""), new Pair(OptionClickEvent.CALC_OPTION_SUBMIT, ""), new Pair(OptionClickEvent.SHPPING_OPTION_SELECTED, ""), new Pair(OptionClickEvent.SELECT_OPTION_SELECTED, ""), new Pair(OptionClickEvent.EXTRA_OPTION_SELECTED, ""), new Pair(OptionClickEvent.STOCK_DELETE, ""), new Pair(OptionClickEvent.CART_BUTTON, ""), new Pair(OptionClickEvent.BUY_SINGLE_BUTTON, ""), new Pair(OptionClickEvent.BUY_SMILE_PAY_BUTTON, ""), new Pair(OptionClickEvent.BUY_NORMAL_BUTTON, ""), new Pair(OptionClickEvent.MOUNT_SEARCH_BUTTON, ""), new Pair(OptionClickEvent.OPTION_LAYER_OPEN, ""), new Pair(OptionClickEvent.OPTION_LAYER_CLOSE, ""), new Pair(OptionClickEvent.OPTION_QUANTITY_MINUS, ""), new Pair(OptionClickEvent.OPTION_QUANTITY_PLUS, ""), new Pair(OptionClickEvent.EXTRA_OPTION_QUANTITY_MINUS, ""), new Pair(OptionClickEvent.EXTRA_OPTION_QUANTITY_PLUS, ""), new Pair(OptionClickEvent.EXTRA_ITEM_DELETE, ""), new Pair(OptionClickEvent.EXTRA_ADD_BUTTON, ""), new Pair(OptionClickEvent.EXTRA_APPLY_BUTTON, ""), new Pair(OptionClickEvent.EXTRA_CANCEL_BUTTON, ""));
    }
}
