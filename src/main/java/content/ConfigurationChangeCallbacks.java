package content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.ContentCardsKt;
import app.compose.DealTitleUiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the deal info card (kind 17): when its scope is invalidated, recomposition calls
 * ContentCardsKt.InfoCard again with the arguments it was last drawn with and the caller's changed
 * flags, marked as forced.
 */
public final class ConfigurationChangeCallbacks implements Function2 {
    public final int kind;
    public final DealTitleUiData data;
    public final Modifier.Companion modifier;
    public final PaddingValues paddingValues;
    public final Function0 onClick;
    public final int changed;

    public ConfigurationChangeCallbacks(DealTitleUiData data, Modifier.Companion modifier, PaddingValues paddingValues,
            Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.paddingValues = paddingValues;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ContentCardsKt.InfoCard(this.data, this.modifier, this.paddingValues, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
