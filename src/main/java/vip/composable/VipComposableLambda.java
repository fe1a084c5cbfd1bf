/*
 * Composable lambda of (Composer, changed flags) that draws content with a Modifier. switchIndex
 * picks the renderer: 0 calls ListReleaser.render, and any other value calls
 * VipDetailComposableKt.render. Both return Unit.
 */
package vip.composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.log.ListReleaser;

import androidx.compose.runtime.Composer;
import com.ebay.kr.ralmelix.feature.vip.composable.VipDetailComposableKt;

import kotlin.Unit;

public final class VipComposableLambda implements Function2 {
    /**
     * Picks the branch in invoke; it is set from the constructor's last argument.
     */
    public final int switchIndex;
    public final Function0 content;
    public final androidx.compose.ui.Modifier.Companion modifier;

    /**
     * The flags argument is not stored.
     */
    public VipComposableLambda(Function0 content, androidx.compose.ui.Modifier.Companion modifier, int flags, int index) {
        this.switchIndex = index;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed-flags argument is unboxed and dropped; the renderer gets
                // updateChangedFlags(1) instead.
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ListReleaser.render(this.content, this.modifier, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Same call shape as case 0 but with the VIP detail renderer.
                VipDetailComposableKt.render(this.content, this.modifier, composer2, i);
                return Unit.INSTANCE;
        }
    }
}
