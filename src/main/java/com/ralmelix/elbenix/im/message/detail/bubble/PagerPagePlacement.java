package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.Placeable;

/**
 * The placement of a pager page measured wider than its slot ({@link PagerPaddingMeasure}): the
 * page is placed paddingPx to the start, so its extra width overhangs both sides of the slot by
 * the same amount.
 */
public final class PagerPagePlacement implements kotlin.jvm.functions.Function1 {
   public final int paddingPx;
   public final Placeable placeable;

   public PagerPagePlacement(int paddingPx, Placeable placeable) {
      this.paddingPx = paddingPx;
      this.placeable = placeable;
   }

   @Override
   public final Object invoke(Object scope) {
      ((Placeable.PlacementScope) scope).placeRelative(this.placeable, -this.paddingPx, 0, 0.0F);
      return kotlin.Unit.INSTANCE;
   }
}
