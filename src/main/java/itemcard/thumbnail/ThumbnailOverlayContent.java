/*
 * Composable wrapper that draws MessagingHelper.ColoredLabel from stored values: modifier,
 * progress, hooking message and highlight flag. The stored int is or-ed with 1 and run through
 * updateChangedFlags to form the change flags. The second invoke argument is not read.
 */
package itemcard.thumbnail;

import com.ebay.kr.ralmelix.feature.common.itemcardv2.thumbnail.ThumbnailData;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.g_2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.messaging.MessagingHelper;

public final class ThumbnailOverlayContent implements Function2 {
    public final Modifier modifier;
    public final float progress;
    public final ThumbnailData.HookingMessage labelContent;
    public final boolean highlighted;
    public final int overlayOffset;

    public ThumbnailOverlayContent(Modifier modifier, float f, ThumbnailData.HookingMessage labelContent, boolean z, int i) {
        this.modifier = modifier;
        this.progress = f;
        this.labelContent = labelContent;
        this.highlighted = z;
        this.overlayOffset = i;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // For example, an overlayOffset of 4 gives 5 before updateChangedFlags; the lowest bit is
        // set for any stored value.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(overlayOffset | 1);
        Modifier modifier = this.modifier;
        ThumbnailData.HookingMessage labelContent = this.labelContent;
        boolean z = this.highlighted;
        MessagingHelper.ColoredLabel(modifier, this.progress, labelContent, z, composer2, i);
        return Unit.INSTANCE;
    }
}
