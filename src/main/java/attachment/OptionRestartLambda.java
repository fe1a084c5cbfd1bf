/*
 * Keeps the arguments of one attachment option call so Compose can repeat that call when its scope
 * recomposes. invoke hands the stored values back unchanged with the composer it receives.
 */
package attachment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.im.message.detail.input.AttachmentOptionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AttachmentOptionsKt.showAttachmentOption: composes the same option (icon,
 * label, click and modifier) again with the caller's changed flags marked forced.
 */
public final class OptionRestartLambda implements Function2 {
    public final int iconRes;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public OptionRestartLambda(int iconRes, String label, Function0 onClick, Modifier modifier, int changed) {
        this.iconRes = iconRes;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AttachmentOptionsKt.showAttachmentOption(this.iconRes, this.label, this.onClick, this.modifier, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
