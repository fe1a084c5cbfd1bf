package app.compose.content;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places one measured child shifted by {@code offset} pixels; {@code kind} picks the direction.
 * Kinds 0 and 1 are the two layout modifiers that widen a child's touch bounds by the semantics
 * padding on both sides (material3's AccessibilityUtilKt: the child is measured that much bigger and
 * drawn back over its slot): kind 1 pulls it left by the padding, kind 0 up. Kinds 2 and 3 float a
 * child off a zero-height slot with {@code offset} as the gap (the IM snackbar's host): kind 2
 * above the slot, kind 3 below it.
 * Kind 4 is a pager page widened by its padding on both sides, pulled left by that padding.
 */
public final class OffsetPlacementLambda implements Function1<PlacementScope, Unit> {
    public final int offset;
    public final int kind;
    public final Placeable placeable;

    public OffsetPlacementLambda(int offset, int kind, Placeable placeable) {
        this.offset = offset;
        this.kind = kind;
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(PlacementScope scope) {
        switch (this.kind) {
            case 0:
                scope.place(this.placeable, 0, -this.offset, 0.0f);
                break;
            case 2:
                scope.place(this.placeable, 0, -(this.placeable.getHeight() + this.offset), 0.0f);
                break;
            case 3:
                scope.place(this.placeable, 0, this.offset, 0.0f);
                break;
            default:
                // Kinds 1 and 4.
                scope.place(this.placeable, -this.offset, 0, 0.0f);
                break;
        }
        return Unit.INSTANCE;
    }
}
