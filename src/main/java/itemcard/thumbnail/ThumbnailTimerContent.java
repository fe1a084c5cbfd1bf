/*
 * Composable wrapper that draws MessagingHelper.CountdownText from the stored modifier, progress,
 * end time, text style, title, subtitle and highlight flag, passed in that order. Change flags are
 * overlayOffset or-ed with 1 and passed through updateChangedFlags. The second invoke argument is
 * not read.
 */
package itemcard.thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.messaging.MessagingHelper;

public final class ThumbnailTimerContent implements Function2 {
    public final Modifier modifier;
    public final float progress;
    public final Long endTime;
    public final State textStyle;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final int overlayOffset;

    public ThumbnailTimerContent(Modifier modifier, float f, Long endTime, State textStyle, String title, String subtitle, boolean z, int i) {
        this.modifier = modifier;
        this.progress = f;
        // Nullable end time, handed to CountdownText as it is.
        this.endTime = endTime;
        this.textStyle = textStyle;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = z;
        this.overlayOffset = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // An overlayOffset of 0 gives updateChangedFlags(1); the lowest bit is set whatever the
        // stored value.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(overlayOffset | 1);
        Modifier modifier = this.modifier;
        float progress = this.progress;
        Long endTime = this.endTime;
        State textStyle = this.textStyle;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean highlighted = this.highlighted;
        MessagingHelper.CountdownText(modifier, progress, endTime, textStyle, title, subtitle, highlighted, composer2, i);
        return Unit.INSTANCE;
    }
}
