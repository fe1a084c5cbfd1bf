package update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.ContentCardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged (the block a composable's recompose scope runs), its
 * composable chosen by kind. The tree builds kind 25: ContentCardsKt.StateContent's restart, which
 * calls StateContent again with its modifier, upload result and callback.
 */
public final class ContentUpdateBlock2 implements Function2<Composer, Integer, Unit> {
    public final Modifier.Companion modifier;
    public final Object state;
    public final Function0 callback;
    public final int changed;
    public final int kind;

    public ContentUpdateBlock2(Modifier.Companion modifier, Object state, Function0 callback, int changed, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 25) {
            ContentCardsKt.StateContent(modifier, (promotion.UploadResult) state, callback, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
