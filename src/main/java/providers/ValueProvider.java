package providers;

import app.tracking.click.ViewTracker;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value's initializer; {@link #kind} picks the value. 16: the click tracker of the VIP's
 * price-area header (app/vip HeaderViewHolder), a {@link ViewTracker}.
 */
public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 16:
                return new ViewTracker();
            default:
                throw new IllegalArgumentException("ValueProvider kind " + kind);
        }
    }
}
