/*
 * Measure block for a layout modifier that lets a pager page extend past its slot by a fixed
 * padding on each side, while the layout still reports the slot's own width.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function3;
import app.compose.jvm.ConstraintsJvm;

public final class PagerPaddingMeasure implements Function3 {
   public final float paddingDp;
   
   public PagerPaddingMeasure(float paddingDp) {
      this.paddingDp = paddingDp;
   }
   
   @Override
   public final Object invoke(Object scope, Object measurable, Object constraints) {
      androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) scope;
      androidx.compose.ui.layout.Measurable pageMeasurable = (androidx.compose.ui.layout.Measurable) measurable;
      long constraintsHolder = ConstraintsJvm.unbox(constraints);
      // Padding applies only when the max width is bounded; with unbounded width it is 0, and the
      // page is measured and sized exactly as given.
      int paddingPx = ConstraintsJvm.hasBoundedWidth(constraintsHolder) ? app.compose.jvm.DpJvm.roundToPx(measureScope, this.paddingDp) : 0;
      long packed = constraintsHolder;
      long pageConstraints;
      if (paddingPx == 0) {
         pageConstraints = packed;
      } else {
         // Widen the page by the padding on both sides
         int width = paddingPx * 2 + ConstraintsJvm.maxWidth(packed);
         pageConstraints = app.compose.jvm.MeasureJvm.copy(constraintsHolder, width, width, 0, 0, 12);
      }
      Placeable placeable = app.compose.jvm.MeasureJvm.measure(pageMeasurable, pageConstraints);
      return measureScope.layout(paddingPx == 0 ? placeable.getWidth() : ConstraintsJvm.maxWidth(packed),
              placeable.getHeight(), kotlin.collections.MapsKt.emptyMap(),
              new PagerPagePlacement(paddingPx, placeable)
      );
   }
}
