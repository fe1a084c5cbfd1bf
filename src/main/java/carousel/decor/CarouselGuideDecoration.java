/*
 * Draws guide lines over a RecyclerView whose layout manager must be a CarouselLayoutManager, one
 * pass per entry in items. Each pass resets the stroke width and colour, then draws along the
 * bounds held in the manager's q. The line runs vertically at x = 0 when b1() is true and
 * horizontally at y = 0 otherwise.
 */
package carousel.decor;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import colorutil.ColorMath;

import com.google.android.material.carousel.CarouselLayoutManager;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CarouselGuideDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint;

    public final List<DealTextItemCompact> items;

    public CarouselGuideDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        // The list is an unmodifiable view, so adding through items throws
        // UnsupportedOperationException.
        this.items = DesugarCollections.unmodifiableList(new ArrayList<>());
        paint.setStrokeWidth(5.0F);
        paint.setColor(-65281);
    }

    @Override
    public final void c(Canvas canvas, RecyclerView parent) {
        // The dimension resource replaces the 5.0F stroke width from the constructor on every
        // draw, before any line is painted.
        this.paint.setStrokeWidth(parent.getResources().getDimension(2131165509));
        Iterator<DealTextItemCompact> iterator = this.items.iterator();

        while (iterator.hasNext()) {
            DealTextItemCompact item = iterator.next();
            ThreadLocal scratch = ColorMath.scratch;
            // blend between the two guide colours with a fraction of 0
            float fraction = 1.0F - 0.0F;
            // The first colour gets weight 0 and the second gets 1, so each channel equals that of
            // -65281 and the paint keeps the constructor colour.
            float alpha = Color.alpha(-16776961) * 0.0F + Color.alpha(-65281) * fraction;
            float red = Color.red(-16776961) * 0.0F + Color.red(-65281) * fraction;
            float green = Color.green(-16776961) * 0.0F + Color.green(-65281) * fraction;
            float blue = Color.blue(-16776961) * 0.0F + Color.blue(-65281) * fraction;
            this.paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // The cast fails unless the parent uses a CarouselLayoutManager, and b1() decides the
            // orientation of every line in this pass.
            if (((CarouselLayoutManager) parent.getLayoutManager()).b1()) {
                float top = ((CarouselLayoutManager) parent.getLayoutManager()).q.j();
                float bottom = ((CarouselLayoutManager) parent.getLayoutManager()).q.e();
                // The vertical guide sits at x = 0 and runs from q.j() to q.e().
                canvas.drawLine(0.0F, top, 0.0F, bottom, this.paint);
            } else {
                // The horizontal guide sits at y = 0 and runs from q.f() to q.g().
                canvas.drawLine(((CarouselLayoutManager) parent.getLayoutManager()).q.f(), 0.0F, ((CarouselLayoutManager) parent.getLayoutManager()).q.g(), 0.0F, this.paint);
            }
        }

    }
}
