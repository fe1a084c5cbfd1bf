package app.action2;

import Ch.a_2;
import Ch.l;

import app.home.model2.ItemComponentModelV2;

import app.tracking5.DataTracking;

import kotlin.Unit;

/**
 * Passes the component model, or its tracking data, to the callback; the branch is chosen by kind.
 */
public final class IndexedInvoker implements a_2 {

    public final int kind;
    public final l callback;
    public final ItemComponentModelV2 source;

    public IndexedInvoker(int i, l oneArgFunction, ItemComponentModelV2 itemComponentModelV2) {
        this.kind = i;
        this.callback = oneArgFunction;
        this.source = itemComponentModelV2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                l oneArgFunction = this.callback;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(this.source);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DataTracking dataTracking = this.source.getDataTracking();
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
