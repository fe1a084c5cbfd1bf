package overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable body of an activity's push overlay (ComposeOverlayAttacher), chosen by kind:
 * kind 1 draws the content the overlay host built for the activity. Skipped when the composer
 * reports that nothing changed.
 */
public final class OverlayContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function2 content;

    public OverlayContent(int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("OverlayContent: unknown kind " + kind);
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int flags = (Integer) changed;
        if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
            content.invoke((Composer) composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
