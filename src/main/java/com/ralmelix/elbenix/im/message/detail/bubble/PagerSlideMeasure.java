/*
 * Measures a pager whose height slides between two pages. It subcomposes the start and target
 * pages only to learn their heights, blends those heights by the transition fraction, and then
 * subcomposes the displayed content at exactly that height. Each subcompose uses its own key
 * ("start-N", "target-N", "pager") to keep the measurements of one pass apart. The reported width
 * is that of the widest measured child, and PlacementLambda handles placement.
 */
package com.ralmelix.elbenix.im.message.detail.bubble;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.layout.Placeable;

import com.ralmelix.elbenix.impl.push.RangeUtils;

import app.ui.theme.ThemeLambda;
import kotlin.jvm.functions.Function2;
import app.compose.jvm.ConstraintsJvm;
import mathutil.MathUtils;
import app.compose.content.PlacementLambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class PagerSlideMeasure implements Function2 {
   public final float spacingDp;
   public final int startPage;
   public final int targetPage;
   public final float fraction;
   public final androidx.compose.runtime.internal.ComposableLambda startContent;
   public final androidx.compose.runtime.internal.ComposableLambda targetContent;
   
   public PagerSlideMeasure(float spacingDp, int startPage, int targetPage, float fraction,
           androidx.compose.runtime.internal.ComposableLambda startContent, androidx.compose.runtime.internal.ComposableLambda targetContent) {
      this.spacingDp = spacingDp;
      this.startPage = startPage;
      this.targetPage = targetPage;
      this.fraction = fraction;
      this.startContent = startContent;
      this.targetContent = targetContent;
   }
   
   @Override
   public final Object invoke(Object scope, Object constraints) {
      SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) scope;
      long constraintsHolder = ConstraintsJvm.unbox(constraints);
      // Spacing counts only under a bounded width. With spacing, the height-measuring slots are
      // widened on both sides: a maxWidth of 300 px with 10 px of spacing measures pages at
      // exactly 320 px.
      int spacingPx = ConstraintsJvm.hasBoundedWidth(constraintsHolder) ? app.compose.jvm.DpJvm.roundToPx(measureScope, this.spacingDp) : 0;
      long packed = constraintsHolder;
      long baseConstraints;
      if (spacingPx == 0) {
         // Without spacing, the incoming width bounds are kept for height measurement.
         baseConstraints = ConstraintsJvm.constraints(ConstraintsJvm.minWidth(packed), ConstraintsJvm.maxWidth(packed), 0, 0, 12);
      } else {
         int width = spacingPx * 2 + ConstraintsJvm.maxWidth(packed);
         baseConstraints = ConstraintsJvm.constraints(width, width, 0, 0, 12);
      }
      int start = this.startPage;
      String startKey = "start-" + start;
      androidx.compose.runtime.internal.ComposableLambda content = this.startContent;
      // The target page is measured with startContent as well, under its own key; when start
      // equals target, the start height is reused and no second measurement runs.
      int startHeight = CardPagerLayouts.measureSlotHeight(measureScope, content, baseConstraints, startKey, start);
      int target = targetPage;
      int targetHeight = start == target
              ? startHeight
              : CardPagerLayouts.measureSlotHeight(measureScope, content, baseConstraints, ("target-" + target), target);
      // Interpolate the slot height between the start and target pages
      float startHeightF = startHeight;
      // Example: a start height of 100, a target of 200 and a fraction of 0.25 give 0.25*100+100 =
      // 125. A fraction of 1.5 is clamped to 1 and gives 200, and -0.5 is clamped to 0 and gives
      // 100.
      float heightDelta = targetHeight - startHeight;
      int slotHeight = MathUtils.roundToInt(RangeUtils.clampFloat(fraction, 0.0F, 1.0F) * heightDelta + startHeightF);
      // The displayed content keeps the incoming width bounds but is pinned to exactly slotHeight.
      long contentConstraints = ConstraintsJvm.constraints(
              ConstraintsJvm.minWidth(packed),
              ConstraintsJvm.maxWidth(packed),
              slotHeight,
              slotHeight
      );
      ThemeLambda pagerContent = new ThemeLambda((androidx.compose.runtime.internal.ComposableLambdaImpl) this.targetContent, 12);
      // Subcomposed under the fixed key "pager" from targetContent wrapped in ThemeLambda; each
      // measurable it emits is measured with the height-pinned constraints.
      Iterable measurables = (Iterable) measureScope.subcompose("pager", (kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1011086209, true, pagerContent));
      ArrayList placeables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(measurables, 10));
      for (androidx.compose.ui.layout.Measurable measurable : (Iterable<androidx.compose.ui.layout.Measurable>) measurables) {
         placeables.add(app.compose.jvm.MeasureJvm.measure(measurable, contentConstraints));
      }
      
      // Keeps the largest placeable width; with no children, displayWidth stays null and the
      // layout falls back to the incoming minimum width.
      Iterator iterator = placeables.iterator();
      Integer displayWidth;
      if (!iterator.hasNext()) {
         displayWidth = null;
      } else {
         displayWidth = ((Placeable) iterator.next()).getWidth();
         while (iterator.hasNext()) {
            Integer width = ((Placeable) iterator.next()).getWidth();
            if (((Comparable) displayWidth).compareTo((Object) width) < 0) {
               displayWidth = width;
            }
         }
      }
      
      return measureScope.layout(displayWidth != null ? displayWidth.intValue() : ConstraintsJvm.minWidth(packed),
              slotHeight, kotlin.collections.MapsKt.emptyMap(), new PlacementLambda(4, placeables));
   }
}
