/*
 * A Function2 that holds the arguments of one ViewUtils.Chip call and repeats that call whenever
 * it is invoked with a Composer. The Integer second argument is only null-checked by getClass and
 * otherwise ignored. Each field is fixed at construction, so every invocation passes the same
 * modifier, style, flags, token provider, click handler and masks.
 */
package ui.chip;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import com.ralmelix.gds.compose.component.chip.ChipType;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import util.ViewUtils;

public final class ChipContentLambda implements Function2 {
    public final Modifier modifier;
    public final ChipType style;
    public final boolean enabled;
    public final boolean selected;
    public final ChipTokenProvider tokenProvider;
    public final boolean checked;
    public final Function0 onClick;
    public final int changed;
    public final int changedMask;

    public ChipContentLambda(
        Modifier modifier,
        ChipType style,
        boolean enabled,
        boolean selected,
        ChipTokenProvider tokenProvider,
        boolean checked,
        Function0 onClick,
        int changed,
        int changedMask
    ) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.tokenProvider = tokenProvider;
        this.checked = checked;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0, which is Compose's force flag in a changed mask, before updateChangedFlags
        // adjusts the mask for this re-run.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Passes a bound reference to tokenProvider.getTokens rather than its result, so the
        // provider is only read when ViewUtils.Chip invokes that reference.
        ViewUtils.Chip(this.modifier, this.style, this.enabled, this.selected, this.tokenProvider::getTokens, this.checked,
                this.onClick, composer, updatedChanged, this.changedMask);
        return Unit.INSTANCE;
    }
}
