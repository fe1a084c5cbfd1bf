/*
 * Zero-argument action that hands data from one item component model to a callback. Kind 0 passes
 * the model itself and does nothing when the callback is null. Every other kind passes the model's
 * tracking data from getDataTracking and calls the callback without a null check.
 */
package app.action2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.home.model2.ItemComponentModelV2;

import app.tracking5.DataTracking;

import kotlin.Unit;

/**
 * Passes the component model, or its tracking data, to the callback; the branch is chosen by kind.
 */
public final class IndexedInvoker implements Function0 {

    /**
     * Only 0 differs; 1 to 5 and the default branch run identical code.
     */
    public final int kind;
    public final Function1 callback;
    /**
     * Read at each invoke, so the tracking data reflects the model at call time, not at
     * construction.
     */
    public final ItemComponentModelV2 source;

    public IndexedInvoker(int i, Function1 oneArgFunction, ItemComponentModelV2 itemComponentModelV2) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.source = itemComponentModelV2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 oneArgFunction = this.callback;
                // A null callback makes kind 0 a no-op.
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(this.source);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DataTracking dataTracking = this.source.getDataTracking();
                // Unlike kind 0, a null callback here throws NullPointerException.
                this.callback.invoke(dataTracking);
                return Unit.INSTANCE;
            }
            case 2: {
                DataTracking dataTracking = this.source.getDataTracking();
                this.callback.invoke(dataTracking);
                return Unit.INSTANCE;
            }
            case 3: {
                DataTracking dataTracking = this.source.getDataTracking();
                this.callback.invoke(dataTracking);
                return Unit.INSTANCE;
            }
            case 4: {
                DataTracking dataTracking = this.source.getDataTracking();
                this.callback.invoke(dataTracking);
                return Unit.INSTANCE;
            }
            case 5: {
                DataTracking dataTracking = this.source.getDataTracking();
                this.callback.invoke(dataTracking);
                return Unit.INSTANCE;
            }
            default: {
                DataTracking dataTracking = this.source.getDataTracking();
                this.callback.invoke(dataTracking);
                return Unit.INSTANCE;
            }
        }
    }
}
