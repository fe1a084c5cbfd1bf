/*
 * Routes a click on a DetailItemViewHolder card to one of that holder's two handlers, passing the
 * clicked view and the card item bound at construction.
 */
package app.vip.ui;

import android.view.View;

import viewdata.ItemCardData;

import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final DetailItemViewHolder holder;
    public final ItemCardData item;

    public ActionClickListener(DetailItemViewHolder holder, ItemCardData item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 uses secondaryAction, and every other kind, such as 1, falls to primaryAction. A
        // null handler makes the click do nothing.
        switch (kind) {
            case 0: {
                DetailEventHandler eventHandler = holder.secondaryAction;
                if (eventHandler != null) {
                    eventHandler.invoke(view, item);
                }
                return;
            }
            default: {
                DetailEventHandler eventHandler = holder.primaryAction;
                if (eventHandler != null) {
                    eventHandler.invoke(view, item);
                }
                return;
            }
        }

    }

}
