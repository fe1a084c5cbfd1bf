/*
 * Captures a model, two offsets and the changed-flag bits, so that a Compose recomposition can
 * call UiHelpers.ImageBadge again with the same arguments. invoke receives the Composer and an
 * Integer that it unboxes and discards. It derives fresh flags from the stored bits, draws the
 * badge and returns Unit.
 */
package app.scale;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.ui.UiHelpers;

import kotlin.Unit;

public final class ItemScaleLambda implements Function2 {
    /**
     * Stored as given; only the copy passed on to ImageBadge gets bit 1.
     */
    public final int changedFlags;
    public final ItemScaleModel model;
    public final float offsetX;
    public final float offsetY;

    public ItemScaleLambda(ItemScaleModel model, float offsetX, float offsetY, int changedFlags) {
        this.model = model;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is cast to Integer, so any other type throws ClassCastException, and
        // its value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always forced on in the stored flags before updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ItemScaleModel itemScaleModel = this.model;
        // The offsets and the model pass through unchanged, so repeated calls draw the badge from
        // the same captured values.
        UiHelpers.ImageBadge(itemScaleModel, this.offsetX, this.offsetY, composer, flags);
        return Unit.INSTANCE;
    }
}
