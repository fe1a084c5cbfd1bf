/*
 * Composable wrapper that draws UiHelpers.AvatarItem from a stored modifier companion, image data,
 * a float and two booleans. The field named progress holds the image data, and the field named
 * overlayOffset holds the float passed third.
 */
package itemcard.thumbnail;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.display.image.ImageComponentData;
import kotlin.Unit;
import app.ui.UiHelpers;

public final class ThumbnailOverlayProvider implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final ImageComponentData progress;
    public final float overlayOffset;
    public final boolean highlighted;
    public final boolean selected;

    public ThumbnailOverlayProvider(androidx.compose.ui.Modifier.Companion modifier, ImageComponentData imageComponentData, float f, boolean z, boolean z2, int i) {
        this.modifier = modifier;
        this.progress = imageComponentData;
        this.overlayOffset = f;
        this.highlighted = z;
        this.selected = z2;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // The flags here are always androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1); no stored flag word is used.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ImageComponentData progress = this.progress;
        float f = this.overlayOffset;
        boolean z = this.highlighted;
        boolean z2 = this.selected;
        // Arguments go through in constructor order: the image, the float, and then the
        // highlighted and selected flags as AvatarItem's fourth and fifth arguments.
        UiHelpers.AvatarItem(modifier, progress, f, z, z2, composer2, i);
        return Unit.INSTANCE;
    }
}
