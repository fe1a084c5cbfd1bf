package blocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.itemcard2.ItemCardData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of the list item card row (androidx.compose.foundation.draganddrop
 * a_2.ItemCardContent): when its scope is invalidated, the row is composed again with the same
 * card, modifiers and click action, its stored flags passed on with the low bit set.
 * Kind 1 is the only kind its callers build.
 */
public final class ViewDataHandler implements Function2 {
    public final ItemCardData itemCardData;
    public final Modifier modifier;
    public final Modifier thumbnailModifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ViewDataHandler(ItemCardData itemCardData, Modifier modifier, Modifier thumbnailModifier, Function0 onClick, int changed, int defaults, int kind) {
        this.itemCardData = itemCardData;
        this.modifier = modifier;
        this.thumbnailModifier = thumbnailModifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        androidx.compose.foundation.draganddrop.a_2.ItemCardContent(this.itemCardData, this.modifier, this.thumbnailModifier, this.onClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
