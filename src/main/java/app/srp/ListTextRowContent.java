package app.srp;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.image.ImageUtils;
import cardinfo.SrpCardInfoContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a search card's list text row: composes it again with the same modifier
 * and card, the caller's changed flags marked forced and its defaults mask. kind 0 is the row's
 * product badges (ImageUtils.renderProductBadges).
 */
public final class ListTextRowContent implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final SrpCardInfoContract card;
    public final int defaults;
    public final int kind;

    public ListTextRowContent(int changed, Modifier modifier, SrpCardInfoContract card, int defaults, int kind) {
        this.changed = changed;
        this.modifier = modifier;
        this.card = card;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        ImageUtils.renderProductBadges(this.modifier, this.card, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
