/*
 * Lazily builds one of three unrelated objects, a one-item name list, a popup window or a data
 * binding, chosen by the selector.
 */
package app.option.ui;

import kotlin.jvm.functions.Function0;

import android.widget.PopupWindow;

import app.ui.binding.ItemInfoBinding;
import app.vip.viewholder.DeliveryInfoViewHolder;
import rentevan.PelvaTorCardViewHolder;

import com.ebay.kr.vip.presentation.option.data.OptionResponse;

public final class MixedViewSupplier implements Function0 {

    public final int selector;
    /**
     * Its runtime type must match the selector, or the cast throws ClassCastException: Selection
     * for 0, PelvaTorCardViewHolder for 1, and DeliveryInfoViewHolder otherwise.
     */
    public final Object source;

    public MixedViewSupplier(Object optionSelection, int i) {
        this.selector = i;
        this.source = optionSelection;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return kotlin.collections.CollectionsKt.listOf(((OptionResponse.Option.Selection) this.source).getOptionName());
            case 1:
                // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the
                // animation view.
                PopupWindow popupWindow = new PopupWindow(((PelvaTorCardViewHolder) this.source).lottieView, -2, -2);
                popupWindow.setFocusable(true);
                popupWindow.setTouchable(true);
                popupWindow.setOutsideTouchable(true);
                return popupWindow;
            default:
                return (app.ui.binding.ItemInfoBinding3) androidx.databinding.DataBindingUtil.bind(((DeliveryInfoViewHolder) this.source).itemView);
        }
    }
}
