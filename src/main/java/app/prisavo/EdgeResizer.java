/*
 * Drags a single crop edge while keeping the aspect ratio, spreading the size change evenly over
 * the two perpendicular edges. The constructor puts the edge in the end slot when mode is 1 and in
 * the start slot otherwise, leaving the other slot null. Mode 0 recomputes width from height; any
 * other mode recomputes height from width.
 */
package app.prisavo;

import android.graphics.Rect;

import com.ebay.kr.picturepicker.editor.model.EdgeItem;

public final class EdgeResizer extends EdgePair {
   public final int mode;
   public final EdgeItem edge;

   public EdgeResizer(EdgeItem edge, int mode) {
      super(mode == 1 ? null : edge, mode == 1 ? edge : null);
      this.mode = mode;
      this.edge = edge;
   }

   @Override
   public final void adjustEdges(float mouseX, float mouseY, float ratio, Rect rect, float margin) {
      switch (this.mode) {
         case 0: {
            this.edge.adjustCoordinate(mouseX, mouseY, rect, margin, ratio);
            EdgeItem left = EdgeItem.LEFT;
            float xLeft = left.getCoordinate();
            EdgeItem top = EdgeItem.TOP;
            float yTop = top.getCoordinate();
            EdgeItem right = EdgeItem.RIGHT;
            float xRight = right.getCoordinate();
            // Width needed for the current height, minus the current width. Example: top 0, bottom
            // 100, ratio 1.5, left 20, right 120 give 50, so left moves to -5 and right to 145.
            float deltaW = (EdgeItem.BOTTOM.getCoordinate() - yTop) * ratio - (xRight - xLeft);
            float deltaX = deltaW / (float)2;
            left.setCoordinate(xLeft - deltaX);
            right.setCoordinate(xRight + deltaX);
            // Both sides are checked in turn rather than with else-if. A side is pinned only when
            // isNewRectangleOutOfBounds is false; the opposite side then shifts by the negated
            // snap result and the dragged edge is recomputed from the ratio.
            if (left.isOutsideMargin(rect, margin) && !this.edge.isNewRectangleOutOfBounds(left, rect, ratio)) {
               right.offset(-left.snapToRect(rect));
               this.edge.adjustCoordinate(ratio);
            }

            if (right.isOutsideMargin(rect, margin) && !this.edge.isNewRectangleOutOfBounds(right, rect, ratio)) {
               left.offset(-right.snapToRect(rect));
               this.edge.adjustCoordinate(ratio);
            }
            break;
         }
         default: {
            this.edge.adjustCoordinate(mouseX, mouseY, rect, margin, ratio);
            float xLeft = EdgeItem.LEFT.getCoordinate();
            EdgeItem top = EdgeItem.TOP;
            float yTop = top.getCoordinate();
            float xRight = EdgeItem.RIGHT.getCoordinate();
            EdgeItem bottom = EdgeItem.BOTTOM;
            float yBottom = bottom.getCoordinate();
            // Height needed for the current width. Example: width 150 at ratio 1.5 wants 100, so a
            // height of 80 gives 20, and top and bottom each move out by 10.
            float deltaH = (xRight - xLeft) / ratio - (yBottom - yTop);
            float deltaY = deltaH / (float)2;
            top.setCoordinate(yTop - deltaY);
            bottom.setCoordinate(yBottom + deltaY);
            if (top.isOutsideMargin(rect, margin) && !this.edge.isNewRectangleOutOfBounds(top, rect, ratio)) {
               bottom.offset(-top.snapToRect(rect));
               this.edge.adjustCoordinate(ratio);
            }

            if (bottom.isOutsideMargin(rect, margin) && !this.edge.isNewRectangleOutOfBounds(bottom, rect, ratio)) {
               top.offset(-bottom.snapToRect(rect));
               this.edge.adjustCoordinate(ratio);
            }
         }
      }

   }
}
