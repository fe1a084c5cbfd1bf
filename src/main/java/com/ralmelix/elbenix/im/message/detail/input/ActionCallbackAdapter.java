/*
 * Adapts a no-argument callback to a one-argument function, choosing behaviour by kind. Kind 0
 * calls the callback and returns Unit, and kind 1 returns the callback's own result. Kinds 2, 3
 * and any other value cast the argument to a coil AsyncImagePainter Loading, Success or Error
 * state, call the callback only when it is non-null, and return Unit.
 */
package com.ralmelix.elbenix.im.message.detail.input;

public final class ActionCallbackAdapter implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final kotlin.jvm.functions.Function0 value;

    public ActionCallbackAdapter(kotlin.jvm.functions.Function0 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0 and 1 never check value for null, so they need a non-null callback. In the other
        // kinds, an argument of the wrong state type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                this.value.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                return value.invoke();
            case 2:
                coil3.compose.AsyncImagePainter.State.Loading loading = (coil3.compose.AsyncImagePainter.State.Loading) arg;
                kotlin.jvm.functions.Function0 supplier = value;
                if (supplier != null) {
                    supplier.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                coil3.compose.AsyncImagePainter.State.Success success = (coil3.compose.AsyncImagePainter.State.Success) arg;
                kotlin.jvm.functions.Function0 supplier2 = value;
                if (supplier2 != null) {
                    supplier2.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                coil3.compose.AsyncImagePainter.State.Error error = (coil3.compose.AsyncImagePainter.State.Error) arg;
                kotlin.jvm.functions.Function0 supplier3 = value;
                if (supplier3 != null) {
                    supplier3.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
