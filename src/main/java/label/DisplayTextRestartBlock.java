/*
 * Holds one DisplayText call's arguments so that call can be run again when its scope is
 * invalidated.
 */
package label;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.AppUtils;

/**
 * The restart block of AppUtils.DisplayText: recomposition calls it again with the same modifier,
 * text and line limit.
 */
public final class DisplayTextRestartBlock implements Function2 {
    /**
     * These arguments are replayed unchanged on every restart, and changed is the caller's flag
     * word from the first call.
     */
    public final Modifier modifier;
    public final AnnotatedString text;
    public final int maxLines;
    public final int changed;

    public DisplayTextRestartBlock(Modifier modifier, AnnotatedString text, int maxLines, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.maxLines = maxLines;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // OR-ing in bit 0 makes the rerun compose rather than skip, and updateChangedFlags adjusts
        // the word before it reaches DisplayText. The force argument is not read.
        AppUtils.DisplayText(modifier, text, maxLines, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
