package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralmelix.elbenix.impl.push.SpdyConnectionHelper;

import itemcard.ItemCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda class the shrinker merged, its composable chosen by kind. The tree builds kind
 * 12: the restart of SpdyConnectionHelper.TargetItemCard, which draws the target item card again
 * with the same data, modifier and thumbnail click.
 */
public final class TargetItemCardRestarter implements Function2<Composer, Integer, Unit> {
    public final ItemCardData data;
    public final Modifier modifier;
    public final Function0 onThumbnailClick;
    public final int changed;
    public final int kind;

    public TargetItemCardRestarter(ItemCardData data, Modifier modifier, Function0 onThumbnailClick,
            int changed, int kind) {
        this.data = data;
        this.modifier = modifier;
        this.onThumbnailClick = onThumbnailClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 12) {
            SpdyConnectionHelper.TargetItemCard(data, modifier, onThumbnailClick, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
