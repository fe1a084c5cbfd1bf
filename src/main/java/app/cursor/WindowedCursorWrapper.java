/*
 * Wraps a cursor but sends window access, window filling, move notifications and the reported
 * wrapped cursor to the separately assigned window field, while every other call goes to the
 * cursor given to the constructor.
 */
package app.cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

public final class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {
   /**
    * Must be assigned before any override below runs, since each one dereferences it directly.
    */
   public AbstractWindowedCursor window;

   public WindowedCursorWrapper(Cursor cursor) {
      super(cursor);
   }

   @Override
   public final Cursor getWrappedCursor() {
      return this.window;
   }

   @Override
   public final CursorWindow getWindow() {
      return this.window.getWindow();
   }

   @Override
   public final void fillWindow(int position, CursorWindow window) {
      this.window.fillWindow(position, window);
   }

   @Override
   public final boolean onMove(int oldPosition, int newPosition) {
      return this.window.onMove(oldPosition, newPosition);
   }
}
