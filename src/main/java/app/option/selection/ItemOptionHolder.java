/*
 * Turns an item's shipping response into one PaymentInfo per select display, in display order, and
 * preselects the first. The preselected choice is written both to selected and to the shared
 * OptionCartBase's optionState. With null shipping or no select displays, the list stays empty and
 * title, selected and the cart state are left as they were.
 */
package app.option.selection;

import app.cartoption.OptionCartBase;
import app.detail.payment.PaymentInfo;

import com.ebay.kr.vip.presentation.detail.data.ItemResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemOptionHolder {

    public final ArrayList paymentInfos;
    public final OptionCartBase cache;

    public String title;

    public PaymentInfo selected;

    /** The delivery methods ([paymentInfos]), as the method picker lists them. */
    public final List<PaymentInfo> getMethods() {
        return this.paymentInfos;
    }

    /** The picked delivery method ([selected]). */
    public final PaymentInfo getSelectedMethod() {
        return this.selected;
    }

    public ItemOptionHolder(ItemResponse.Shipping shipping, OptionCartBase optionCart) {
        this.cache = optionCart;
        ArrayList arrayList = new ArrayList();
        this.paymentInfos = arrayList;
        if (shipping != null) {
            List<ItemResponse.Shipping.SelectDisplay> list = shipping.getSelectDisplays();
            // Title is set only when at least one choice exists; a null or empty display list
            // returns with title still null.
            if (list != null && !list.isEmpty()) {
                this.title = shipping.getTitle();
                Iterator<ItemResponse.Shipping.SelectDisplay> it = shipping.getSelectDisplays().iterator();
                while (it.hasNext()) {
                    ItemResponse.Shipping.SelectDisplay next = it.next();
                    this.paymentInfos.add(new PaymentInfo(next));
                }
                // The loop adds one entry per display, so with a non-empty display list index 0
                // always exists here; getOrNull just avoids an exception otherwise.
                PaymentInfo first = (PaymentInfo) CollectionsKt.getOrNull(this.paymentInfos, 0);
                if (first != null) {
                    this.selected = first;
                    // Right after construction the cart already holds the same default choice the
                    // holder reports.
                    this.cache.optionState = first;
                }
            }
        }
    }
}
