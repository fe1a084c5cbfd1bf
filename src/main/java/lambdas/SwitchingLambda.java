package lambdas;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.functions.Function0;

/**
 * No-argument factories chosen by kind. Kind 18 makes the image search result grid's state (a
 * LazyGridState at the first item, unscrolled), the factory its saveable state starts from.
 */
public final class SwitchingLambda implements Function0 {
    public final int kind;

    public SwitchingLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                return new LazyGridState(0, 0);
            default:
                throw new IllegalStateException("no factory of kind " + this.kind);
        }
    }
}
