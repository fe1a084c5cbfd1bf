package fivearg;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import com.ralmelix.gds.compose.component.popover.PopoverKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of PopoverKt.TitledPopoverContent (kind 13, the only kind registered): a
 * recomposition of its scope draws the titled content again with the same title, message, button
 * text, dismiss click and content.
 */
public final class FiveArgRestartLambda implements Function2<Composer, Integer, Unit> {
    public final CharSequence title;
    public final String message;
    public final String buttonText;
    public final Function0 onDismiss;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public FiveArgRestartLambda(CharSequence title, String message, String buttonText, Function0 onDismiss,
            ComposableLambda content, int changed, int kind) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onDismiss = onDismiss;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PopoverKt.TitledPopoverContent(title, message, buttonText, onDismiss, content, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
