package handlers;

import actions.SharedAction;
import app.shop.viewdata.BuyerConversationListViewModel;
import functions.Callback;
import kotlin.Unit;

/**
 * A compose row's click (app.vip.ui.ComposeItemView remembers one per row): built with the row's
 * holder, a kind, the row's entry and the host view. Kind 2 is the item page's banner row: it hands
 * the row's banner to the banner callback (actions.SharedAction kind 15 on the same view and holder),
 * which sends the click tracking and opens the banner's landing.
 */
public final class ComposeClickAction implements Callback {
    public final Object holder;
    public final int kind;
    public final Object item;
    public final Object view;

    public ComposeClickAction(Object holder, int kind, Object item, Object view) {
        this.holder = holder;
        this.kind = kind;
        this.item = item;
        this.view = view;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 2:
                BuyerConversationListViewModel row = (BuyerConversationListViewModel) this.item;
                new SharedAction(this.view, 15, this.holder).invoke(row.content);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposeClickAction has no kind " + this.kind);
        }
    }
}
