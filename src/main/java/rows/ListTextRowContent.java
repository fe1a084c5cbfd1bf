package rows;

import androidx.compose.foundation.draganddrop.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.listing.InfoTag;

import com.ralmelix.gds.compose.component.popover.PopoverVisibilityState;
import com.ralmelix.elbenix.im.common.DotLoadingPalette;
import com.ralmelix.elbenix.im.common.ImComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of a composable: on recomposition it calls the composable again with the
 * arguments it was first called with and the caller's changed flags (plus the forced bit).
 * Kind 16: a_2.GroupingItemPopover(infoTag, popoverVisibilityState).
 * Kind 27: ImComposablesKt.DotLoadingIndicator(modifier, palette), with its defaults mask.
 */
public final class ListTextRowContent implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;
    public int defaults;

    public ListTextRowContent(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 27's shape: the changed flags first, then the two arguments and the defaults mask. */
    public ListTextRowContent(int changed, Object first, Object second, int defaults, int kind) {
        this(first, second, changed, kind);
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 16:
                a_2.GroupingItemPopover((InfoTag) this.first, (PopoverVisibilityState) this.second, composer, updatedChanged);
                return Unit.INSTANCE;
            case 27:
                ImComposablesKt.DotLoadingIndicator((androidx.compose.ui.Modifier) this.first, (DotLoadingPalette) this.second, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ListTextRowContent: unknown kind " + this.kind);
        }
    }
}
