/*
 * Holds the arguments of one MessagingHelper.TextGuideLabel call so that the same call can run
 * again on whatever composer is handed to invoke.
 */
package thumbnail;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.messaging.MessagingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MessagingHelper.TextGuideLabel: recomposition calls it again with the same
 * arguments.
 */
public final class GuideLabelRestarter implements Function2 {
    public final Modifier modifier;
    public final float height;
    public final GuideLabel guideLabel;
    public final boolean translucent;
    /**
     * The caller's changed-flags bitmask for those arguments, kept unaltered until invoke adjusts
     * it.
     */
    public final int changed;

    public GuideLabelRestarter(Modifier modifier, float height, GuideLabel guideLabel, boolean translucent, int changed) {
        this.modifier = modifier;
        this.height = height;
        this.guideLabel = guideLabel;
        this.translucent = translucent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the changed mask before updateChangedFlags tells Compose to run the
        // call rather than skip it for unchanged arguments.
        MessagingHelper.TextGuideLabel(modifier, height, guideLabel, translucent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
