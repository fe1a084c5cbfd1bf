package labelchip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

/**
 * The label chip as one shared composable lambda, as the Compose compiler keeps a composable
 * lambda that captures nothing: invoked with the label, the enabled flag, the chip's scope, its
 * trailing content, the click action, the composer and the changed flags.
 */
public final class LabelChipSingletons {
    public static final ComposableLambda chip = ComposableLambdaKt.composableLambdaInstance(-1520317946, false,
            new Function7() {
                @Override
                public Object invoke(Object label, Object enabled, Object scope, Object content, Object onClick, Object composer,
                        Object changed) {
                    LabelChipKt.LabelChipContent((String) label, (Boolean) enabled, (LabelChipScope) scope, (Function3) content,
                            (Function0) onClick, (Composer) composer, (Integer) changed);
                    return Unit.INSTANCE;
                }
            });

    private LabelChipSingletons() {
    }
}
