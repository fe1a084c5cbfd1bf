package app.compose.scope;

import androidx.compose.runtime.Composer;

import app.keyword.ComposeHostView;
import app.listing.TopRelatedKeywordListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a compose holder's content: composes it again for the same item, with the
 * caller's changed flags marked forced. kind 2 is ComposeHostView's related-keyword list.
 */
public final class RenderContentLambda implements Function2 {
    public final Object owner;
    public final Object item;
    public final int changed;
    public final int kind;

    public RenderContentLambda(Object owner, Object item, int changed, int kind) {
        this.owner = owner;
        this.item = item;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ((ComposeHostView) this.owner).renderContent((TopRelatedKeywordListItem) this.item, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
