/*
 * Base for crop-edge handlers that pair a start and an end edge, keeping them in the b and c slots
 * of a shared pair object; subclasses implement adjustEdges, and the default snapEdges moves each
 * non-null edge held in those slots toward the pointer.
 */
package app.prisavo;

import android.graphics.Rect;

import com.ebay.kr.picturepicker.editor.model.EdgeItem;
import com.google.android.gms.internal.measurement.p1_2;

public abstract class EdgePair {
   public final EdgeItem start;
   public final EdgeItem end;
   public final p1_2 pair;

   public EdgePair(EdgeItem start, EdgeItem end) {
      this.start = start;
      this.end = end;
      p1_2 p = new p1_2(19, false);
      p.b = this.start;
      p.c = this.end;
      this.pair = p;
   }

   public abstract void adjustEdges(float f, float f1, float f2, Rect rect, float f3);

   /**
    * Reads the slots at call time, so a subclass that reorders them changes which edge is adjusted
    * first; 1.0 is passed as the last argument.
    */
   public void snapEdges(float x, float y, Rect rect, float margin) {
      p1_2 pair = this.pair;
      EdgeItem horizontalEdge = (EdgeItem)pair.b;
      if (horizontalEdge != null) {
         horizontalEdge.adjustCoordinate(x, y, rect, margin, 1.0F);
      }

      EdgeItem verticalEdge = (EdgeItem)pair.c;
      if (verticalEdge != null) {
         verticalEdge.adjustCoordinate(x, y, rect, margin, 1.0F);
      }

   }
}
