package app.compose.restart;

import androidx.compose.runtime.Composer;

import app.banner.ui.CouponSection;
import app.home.model2.ItemV2CampaignContentGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart: when its scope is invalidated it runs the composable again with the
 * arguments of the first call and the caller's $changed with bit 0 set (force). kind names the
 * composable; its one caller makes kind 2, the coupon section's ContentGroupCard.
 */
public final class ComposableRestartAction implements Function2 {
    public final int kind;
    public final Object target;
    public final Function1 callback;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ComposableRestartAction(Object target, Function1 callback, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        CouponSection.ContentGroupCard((ItemV2CampaignContentGroup) this.target, this.callback, this.modifier, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
