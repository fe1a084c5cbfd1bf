package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function3;
import layoutunits.PackedConstraints;

/**
 * Measures one pager page wider than the incoming constraints by paddingDp on each side, but
 * reports the original width.
 */
public final class PagerPaddingMeasure implements Function3 {
   public final float paddingDp;
   
   public PagerPaddingMeasure(float paddingDp) {
      this.paddingDp = paddingDp;
   }
   
   @Override
   public final Object invoke(Object scope, Object measurable, Object constraints) {
      androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) scope;
      androidx.compose.ui.layout.Measurable pageMeasurable = (androidx.compose.ui.layout.Measurable) measurable;
      PackedConstraints constraintsHolder = (PackedConstraints) constraints;
      // When the constraints are unbounded, paddingPx is 0 and the page is measured as given.
      int paddingPx = PackedConstraints.isBounded(constraintsHolder.value) ? measureScope.m0(this.paddingDp) : 0;
      long packed = constraintsHolder.value;
      long pageConstraints;
      if (paddingPx == 0) {
         pageConstraints = packed;
      } else {
         // Widen the page by the padding on both sides
         int width = paddingPx * 2 + PackedConstraints.maxWidth(packed);
         pageConstraints = PackedConstraints.copy(constraintsHolder.value, width, width, 0, 0, 12);
      }
      Placeable placeable = pageMeasurable.C(pageConstraints);
      return measureScope.layout(paddingPx == 0 ? placeable.a : PackedConstraints.maxWidth(packed),
              placeable.b, kotlin.collections.MapsKt.emptyMap(),
              new androidx.compose.material3.internal.a_2(paddingPx, 4, placeable)
      );
   }
}
