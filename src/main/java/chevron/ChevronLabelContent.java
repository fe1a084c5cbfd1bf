package chevron;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.ralmelix.elbenix.im.message.detail.bubble.CardChevronDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The card pager chevron button's content lambda (the pager hands it to the button's surface):
 * draws ChevronLabel with the button's direction, enabled state and description.
 */
public final class ChevronLabelContent implements Function2<Composer, Integer, Unit> {
    public final CardChevronDirection direction;
    public final boolean enabled;
    public final String contentDescription;

    public ChevronLabelContent(CardChevronDirection direction, boolean enabled, String contentDescription) {
        this.direction = direction;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChevronLabelKt.ChevronLabel(direction, enabled, contentDescription, composer, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
