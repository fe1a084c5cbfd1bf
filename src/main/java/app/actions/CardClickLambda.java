package app.actions;

import android.content.Context;

import app.home.V2GalleryX1AUiData;
import app.home.model2.LandingAction;
import app.itemcard2.ActionHandler2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An item card's click, picked by {@link #kind}: 27, the home gallery card
 * (V2ModuleComposables.renderItemCard): the card's own click ({@code onClick}, its tracking) runs,
 * then the card's landing opens from {@code context}, as the list item card's click does
 * (app.itemcard2.ItemActionRunnable).
 */
public final class CardClickLambda implements Function0<Unit> {
    public final Function0 onClick;
    public final int kind;
    public final Object card;
    public final Context context;

    public CardClickLambda(Function0 onClick, int kind, Object card, Context context) {
        this.onClick = onClick;
        this.kind = kind;
        this.card = card;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 27: {
                onClick.invoke();
                ActionHandler2 handler = ((V2GalleryX1AUiData) card).card.getClickHandler();
                // A non-null handler is a landing action, as for every item card.
                if (handler != null) {
                    ((LandingAction) handler).openLanding(context);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("CardClickLambda has no kind " + kind);
        }
    }
}
