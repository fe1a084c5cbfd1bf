/*
 * Checks a requested order quantity against purchase rules copied from an AttachImageAdapter: a
 * purchase limit, stock, a minimum quantity and an order unit. checkQuantity tests them in that
 * order and stops at the first failure; it stores an OptionMessage for that failure in payload and
 * returns false. The quantity is kept both in the quantity field and in the holder LiveData, and
 * both start at 1. The getters are paired names for the same two objects, holder and payload.
 */
package welmetec.option;

import androidx.camera.camera2.internal.C_2;
import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.util.ParsableByteArray;

import com.ebay.kr.vip.presentation.option.viewmodels.OptionMessage;

import quantity.AttachImageAdapter;

public final class QuantityValidator {

    public final Object holder;
    public Object payload;
    public int quantity;
    public boolean hasPurchaseLimit;
    public int purchaseLimit;
    public int remainingPurchaseLimit;
    public int stockQuantity;
    public int minQuantity;
    public int orderUnit;

    public QuantityValidator(AttachImageAdapter param) {
        this.holder = new MutableLiveData();
        new MutableLiveData();
        this.quantity = 1;
        this.payload = new OptionMessage(null, null, null, 15);
        // The rules are copied as values once, so later changes to the adapter do not reach this
        // validator.
        this.hasPurchaseLimit = param.hasPurchaseLimit;
        this.purchaseLimit = param.purchaseLimit;
        this.remainingPurchaseLimit = param.remainingPurchaseLimit;
        this.stockQuantity = param.stockQuantity;
        this.minQuantity = param.minQuantity;
        this.orderUnit = param.orderUnit;

        com.taobao.analysis.v3.b_2.h((MutableLiveData) this.holder, 1);
        this.quantity = 1;
    }

    /**
     * A passing check leaves payload untouched, so payload can still hold the message of an
     * earlier refusal.
     */
    public final boolean checkQuantity(int quantity) {
        if (hasPurchaseLimit) {
            // The tighter of the two limits applies: with purchaseLimit 5 and
            // remainingPurchaseLimit 3, a quantity of 4 is refused and 3 passes.
            int min = Math.min(remainingPurchaseLimit, purchaseLimit);
            if (min < quantity) {
                this.payload = new OptionMessage(null, 2131887633, new Object[]{com.ebay.kr.mage.common.extension.PriceFormatter.format(Math.min(remainingPurchaseLimit, purchaseLimit))}, 9);
                return false;
            }
        }

        // Stock is checked even when there is no purchase limit; a quantity equal to stockQuantity
        // passes.
        if (quantity > stockQuantity) {
            this.payload = new OptionMessage(C_2.x(stockQuantity, stockQuantity, "\ubcf8 \uc0c1\ud488\uc740 \ud604\uc7ac \uc8fc\ubb38\uac00\ub2a5\ud55c \uc7ac\uace0\uc218\ub7c9\uc740 ", "\uac1c \uc785\ub2c8\ub2e4.\n", "\uac1c \uc774\ud558\ub85c \uc8fc\ubb38\ud574\uc8fc\uc138\uc694."), null, null, 14);
            return false;
        }

        // Minimum and unit are enforced only when one of them exceeds 1. Example with minQuantity
        // 2 and orderUnit 2: 1 fails the minimum, 3 fails the unit (3 % 2 = 1), and 4 passes.
        if (minQuantity > 1 || orderUnit > 1) {
            if (quantity < minQuantity) {
                this.payload = new OptionMessage(C_2.y(minQuantity, "\ubcf8 \uc0c1\ud488\uc740 ", "\uac1c \uc774\uc0c1\ub9cc \uad6c\ub9e4 \uac00\ub2a5\ud569\ub2c8\ub2e4"), null, null, 14);
                return false;
            }
            if (quantity % orderUnit != 0) {
                this.payload = new OptionMessage(C_2.y(minQuantity, "\ubcf8 \uc0c1\ud488\uc740 ", "\uac1c \uc774\uc0c1\ub9cc \uad6c\ub9e4 \uac00\ub2a5\ud569\ub2c8\ub2e4"), null, null, 14);
                return false;
            }
        }

        return true;
    }

    /**
     * The current quantity, which the renewed option sheet's title reads out and its plus button
     * raises.
     */
    public final int getState() {
        return quantity;
    }

    public final void setState(int quantity) {
        this.quantity = quantity;
    }

    /** The quantity LiveData (1 at first), which the sheet's plus button sets. */
    public final Object getMessageLiveData() {
        return holder;
    }

    /** The message of the last refused quantity (an OptionMessage). */
    public final Object getDialogState() {
        return payload;
    }

    /** Whether [quantity] passes the rules ({@link #checkQuantity}), as the stepper's decrease button asks. */
    public final boolean isValid(int quantity) {
        return checkQuantity(quantity);
    }

    /** The quantity LiveData ({@link #getMessageLiveData}), which the stepper's decrease button sets. */
    public final Object getCountData() {
        return holder;
    }

    /** The message of the last refused quantity ({@link #getDialogState}). */
    public final Object getAlert() {
        return payload;
    }

    /**
     * Leaves every rule field at its default of false or 0 and quantity at 0; with stockQuantity
     * 0, checkQuantity refuses any quantity above 0.
     */
    public QuantityValidator() {
        this.holder = new ParsableByteArray();
        this.payload = new int[256];
    }
}
