/*
 * Holds the five arguments of one UiHelpers.AvatarItem call plus a changed-flags mask. Invoked as
 * a Function2 with a Composer and a boxed int, it makes that call again and returns Unit.
 */
package app.avatar;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import app.display.image.ImageComponentData;
import app.ui.UiHelpers;

import kotlin.Unit;

/**
 * Captures the avatar's arguments so the same AvatarItem call can be replayed on recomposition.
 */
public final class AvatarItemLambda implements Function2 {
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final ImageComponentData imageComponentData;
    public final float aspectRatio;
    public final boolean topCornersOnly;
    public final boolean placeholderOnly;
    /**
     * The composer's changed-flags mask for the call, stored once and reused on every invoke.
     */
    public final int changedFlags;

    public AvatarItemLambda(androidx.compose.ui.Modifier.Companion modifier, ImageComponentData imageComponentData, float aspectRatio,
                            boolean topCornersOnly, boolean placeholderOnly, int changedFlags) {
        this.modifier = modifier;
        this.imageComponentData = imageComponentData;
        this.aspectRatio = aspectRatio;
        this.topCornersOnly = topCornersOnly;
        this.placeholderOnly = placeholderOnly;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 an Integer, or the casts throw ClassCastException; p2's
        // value plays no part in the call.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 1 is always forced on in the stored flags before updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        UiHelpers.AvatarItem(this.modifier, this.imageComponentData, this.aspectRatio, this.topCornersOnly, this.placeholderOnly, composer, flags);
        // Unit.INSTANCE is the result a Kotlin Unit-returning lambda gives through Function2.
        return Unit.INSTANCE;
    }
}
