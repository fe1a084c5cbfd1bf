package button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.component.ContainerColors;
import app.compose.component.Right;
import app.compose.support.AppHelper;
import app.ui.theme2.ItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelper.ActionButton: a recomposition of its scope calls the button again
 * with the same modifier, text, size, colours, enabled flag and click. Kind 0 is registered on the
 * unsupported-size path, kind 1 on the drawn and skipped paths; both rerun the same call
 * (app.compose.component.SheetContentLambda makes the same call with fresh flags).
 */
public final class ActionButtonRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Right text;
    public final ItemState buttonSize;
    public final ContainerColors containerColors;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ActionButtonRestart(Modifier modifier, Right text, ItemState buttonSize, ContainerColors containerColors, boolean enabled,
            Function0 onClick, int changed, int kind) {
        this.modifier = modifier;
        this.text = text;
        this.buttonSize = buttonSize;
        this.containerColors = containerColors;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppHelper.ActionButton(modifier, text, buttonSize, containerColors, enabled, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
