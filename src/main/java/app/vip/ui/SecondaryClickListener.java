/*
 * Routes a click on an ItemViewHolder card to that holder's handlers, passing the clicked view and
 * its AltItemCardData.
 */
package app.vip.ui;

import android.view.View;

import viewdata.AltItemCardData;

import com.ebay.kr.vip.presentation.detail.ui.DetailEventHandler;

public final class SecondaryClickListener implements View.OnClickListener {

    public final int kind;
    public final ItemViewHolder holder;
    public final AltItemCardData item;

    public SecondaryClickListener(ItemViewHolder holder, AltItemCardData altItemCardData, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = altItemCardData;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 calls secondaryAction and any other kind calls primaryAction; a null handler
        // means the click does nothing.
        switch (kind) {
            case 0: {
                DetailEventHandler secondaryAction = holder.secondaryAction;
                if (secondaryAction != null) {
                    secondaryAction.invoke(view, item);
                }
                return;
            }
            default: {
                DetailEventHandler primaryAction = holder.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke(view, item);
                }
                return;
            }
        }

    }

}
