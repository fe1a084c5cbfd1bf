/*
 * Routes a click on a DividedItemViewHolder card to that holder's handlers, passing the clicked
 * view and the card's DividedItemCardData.
 */
package app.vip.ui;

import android.view.View;

import viewdata.DividedItemCardData;

import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;

public final class DetailClickListener implements View.OnClickListener {

    public final int kind;
    public final DividedItemViewHolder processor;
    public final DividedItemCardData item;

    public DetailClickListener(DividedItemViewHolder viewHolder, DividedItemCardData itemCardData, int kind) {
        this.kind = kind;
        this.processor = viewHolder;
        this.item = itemCardData;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls secondaryAction and every other kind calls primaryAction; a null handler
        // leaves the click unhandled.
        switch (kind) {
            case 0: {
                DetailEventHandler secondaryAction = processor.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke(view, item);
                }
                return;
            }
            default: {
                DetailEventHandler primaryAction = processor.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke(view, item);
                }
                return;
            }
        }

    }

}
