/*
 * Holds the arguments of one MessagingHelper.TimerGuideLabel call, including the end time and the
 * current-time State, so that the same call can run again on the composer passed to invoke.
 */
package thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.messaging.MessagingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MessagingHelper.TimerGuideLabel: recomposition calls it again with the same
 * arguments.
 */
public final class TimerLabelRestarter implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final Long endTime;
    /**
     * The State object itself is kept, not its value, so a re-run reads whatever time it holds at
     * that moment.
     */
    public final State currentTime;
    public final String backgroundColor;
    public final String guideText;
    public final boolean translucent;
    public final int changed;

    public TimerLabelRestarter(Modifier modifier, float height, Long endTime, State currentTime, String backgroundColor, String guideText,
            boolean translucent, int changed) {
        this.modifier = modifier;
        this.height = height;
        this.endTime = endTime;
        this.currentTime = currentTime;
        this.backgroundColor = backgroundColor;
        this.guideText = guideText;
        this.translucent = translucent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is set on the changed mask before updateChangedFlags, so the re-run call executes
        // instead of skipping.
        MessagingHelper.TimerGuideLabel(modifier, height, endTime, currentTime, backgroundColor, guideText, translucent, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
