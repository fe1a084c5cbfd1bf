/*
 * Replays the RadioIndicator call from the fields stored here when invoked with a Composer and an
 * Integer, and returns Unit.
 */
package app.compose.draw;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.media3.common.audio.AppUiUtils;

import app.ui.radio.CustomColors;

import kotlin.Unit;

/**
 * Holds every argument for AppUiUtils.RadioIndicator so that invoke can repeat the call with the same values.
 */
public final class InteractionSourceComposable implements Function2 {
    public final boolean enabled;
    public final CustomColors state;
    public final Modifier modifier;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;
    public final int flags;

    public InteractionSourceComposable(boolean enabled, CustomColors customColors, Modifier modifier, boolean selected, MutableInteractionSource interactionSource, int flags) {
        this.enabled = enabled;
        this.state = customColors;
        this.modifier = modifier;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The first argument must be the Composer. Bit 0 is set on the stored flags, which then
        // pass through updateChangedFlags before the call.
        AppUiUtils.RadioIndicator(this.enabled, this.state, this.modifier, this.selected, this.interactionSource, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
