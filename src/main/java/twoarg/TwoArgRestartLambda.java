package twoarg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ralmelix.gds.compose.component.popover.PopoverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PopoverKt.PopoverButtonRow (kind 25, the only kind registered): a
 * recomposition of its scope draws the row again with the same content and close click.
 */
public final class TwoArgRestartLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final Function0 close;
    public final int changed;
    public final int kind;

    public TwoArgRestartLambda(ComposableLambda content, Function0 close, int changed, int kind) {
        this.content = content;
        this.close = close;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PopoverKt.PopoverButtonRow(content, close, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
