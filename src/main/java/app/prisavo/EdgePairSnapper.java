/*
 * Handles dragging the crop box, with the behaviour chosen by mode. Mode 0 sends adjustEdges into
 * the overridden snapEdges, which shifts all four edges so the box centre lands on the pointer and
 * then pulls it back inside the bounds. Any other mode treats start as the top or bottom edge and
 * end as the left or right edge. It picks which of the two follows the pointer and which follows
 * the aspect ratio, and records that choice by rewriting the inherited pair's slots.
 */
package app.prisavo;

import android.graphics.Rect;

import com.ebay.kr.picturepicker.editor.model.EdgeItem;
import com.google.android.gms.internal.measurement.p1_2;

public final class EdgePairSnapper extends EdgePair {
   public final int mode;

   public EdgePairSnapper(EdgeItem start, EdgeItem end, int mode) {
      super(start, end);
      this.mode = mode;
   }

   @Override
   public final void adjustEdges(float x, float y, float ratio, Rect rect, float margin) {
      switch (this.mode) {
         case 0:
            this.snapEdges(x, y, rect, margin);
            break;
         default:
            EdgeItem left = EdgeItem.LEFT;
            // Builds a tentative box as if the pointer were applied: end replaces left or right
            // with x, start replaces top or bottom with y, and the other edges keep their current
            // coordinates.
            float xAdjustedLeft = this.end == left ? x : left.getCoordinate();
            EdgeItem top = EdgeItem.TOP;
            float xAdjustedTop = this.start == top ? y : top.getCoordinate();
            EdgeItem right = EdgeItem.RIGHT;
            float xAdjustedRight = this.end == right ? x : right.getCoordinate();
            EdgeItem bottom = EdgeItem.BOTTOM;
            float xAdjustedBottom = this.start == bottom ? y : bottom.getCoordinate();
            // Example: left 0, right 200, top 0, bottom 100 and ratio 1.5 give 2.0 > 1.5, so end
            // takes the pointer and start is recomputed from the ratio.
            boolean wider = (xAdjustedRight - xAdjustedLeft) / (xAdjustedBottom - xAdjustedTop) > ratio;
            // Decide which edge follows the pointer and which one follows the aspect ratio.
            p1_2 pair = this.pair;
            if (!wider) {
               pair.b = this.start;
               pair.c = this.end;
            } else {
               pair.b = this.end;
               pair.c = this.start;
            }

            EdgeItem horizontalEdge = (EdgeItem)pair.b;
            if (horizontalEdge != null) {
               horizontalEdge.adjustCoordinate(x, y, rect, margin, ratio);
            }

            EdgeItem verticalEdge = (EdgeItem)pair.c;
            if (verticalEdge != null) {
               verticalEdge.adjustCoordinate(ratio);
            }

            // If the ratio-driven edge lands outside the margin, it is pinned to the bounds and
            // the pointer edge is then recomputed from the ratio, so the ratio wins over the
            // pointer.
            EdgeItem edgeToSnap = (EdgeItem)pair.c;
            if (edgeToSnap != null && edgeToSnap.isOutsideMargin(rect, margin)) {
               EdgeItem snappedEdge = (EdgeItem)pair.c;
               if (snappedEdge != null) {
                  snappedEdge.snapToRect(rect);
               }

               EdgeItem followingEdge = (EdgeItem)pair.b;
               if (followingEdge != null) {
                  followingEdge.adjustCoordinate(ratio);
               }
            }
      }

   }

   @Override
   public void snapEdges(float x, float y, Rect rect, float margin) {
      switch (this.mode) {
         case 0: {
            EdgeItem left = EdgeItem.LEFT;
            // This is left plus right; halving it below gives the horizontal centre. Example: 10 +
            // 50 = 60, centre 30, so x = 40 moves every edge by 10.
            float width = left.getCoordinate() + EdgeItem.RIGHT.getCoordinate();
            EdgeItem top = EdgeItem.TOP;
            float centerY = (top.getCoordinate() + EdgeItem.BOTTOM.getCoordinate()) / (float)2;
            float dx = x - width / (float)2;
            float dy = y - centerY;
            left.offset(dx);
            top.offset(dy);
            EdgeItem right = EdgeItem.RIGHT;
            right.offset(dx);
            EdgeItem bottom = EdgeItem.BOTTOM;
            bottom.offset(dy);
            // Only one side per axis is corrected, and the opposite edge is offset by the value
            // snapToRect returns.
            if (left.isOutsideMargin(rect, margin)) {
               right.offset(left.snapToRect(rect));
            } else if (right.isOutsideMargin(rect, margin)) {
               left.offset(right.snapToRect(rect));
            }

            if (top.isOutsideMargin(rect, margin)) {
               bottom.offset(top.snapToRect(rect));
            } else if (bottom.isOutsideMargin(rect, margin)) {
               top.offset(bottom.snapToRect(rect));
            }
            break;
         }
         default:
            super.snapEdges(x, y, rect, margin);
      }

   }
}
