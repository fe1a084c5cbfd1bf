package callbacks;

import androidx.compose.runtime.Composer;

import com.ralmelix.elbenix.im.message.detail.profile.ProfileBlockComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ProfileBlockComposables.BlockSettingsSection (kind 6, the only kind its
 * caller registers): composes the block toggle and leave-chat rows again with the same state and
 * callbacks and the caller's changed flags marked forced.
 */
public final class RestartGroupLambda implements Function2 {
    public final boolean blocked;
    public final Function1 onToggle;
    public final Function0 onLeaveChat;
    public final int changed;
    public final int kind;

    public RestartGroupLambda(boolean blocked, Function1 onToggle, Function0 onLeaveChat, int changed, int kind) {
        this.blocked = blocked;
        this.onToggle = onToggle;
        this.onLeaveChat = onLeaveChat;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ProfileBlockComposables.BlockSettingsSection(this.blocked, this.onToggle, this.onLeaveChat, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
