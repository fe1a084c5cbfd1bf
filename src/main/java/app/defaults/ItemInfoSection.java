package app.defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default values of the home item card composables' optional callbacks, picked by
 * {@link #kind}: 18, the item info footer's wishlist click when the caller passes none
 * (V2ModuleComposables.renderFooterBar), which does nothing.
 */
public final class ItemInfoSection implements Function0<Unit> {
    public final int kind;

    public ItemInfoSection(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 18:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ItemInfoSection has no kind " + kind);
        }
    }
}
