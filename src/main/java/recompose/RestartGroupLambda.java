package recompose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.im.message.detail.ScrollToBottomButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ScrollToBottomButtonKt.ShowScrollToBottomButton (kind 5, the only kind its
 * caller registers): composes the scroll-to-bottom button again for the same list state,
 * modifier and hidden flag with the caller's changed flags marked forced.
 */
public final class RestartGroupLambda implements Function2 {
    public final LazyListState listState;
    public final Modifier modifier;
    public final boolean hidden;
    public final int changed;
    public final int kind;

    public RestartGroupLambda(LazyListState listState, Modifier modifier, boolean hidden, int changed, int kind) {
        this.listState = listState;
        this.modifier = modifier;
        this.hidden = hidden;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ScrollToBottomButtonKt.ShowScrollToBottomButton(this.listState, this.modifier, this.hidden, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
