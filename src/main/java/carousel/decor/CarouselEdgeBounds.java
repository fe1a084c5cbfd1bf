/*
 * Reports edge positions for a carousel layout manager, choosing between two layouts by mode. Mode
 * 0 takes left padding, right-padded n, 0 and the full o; any other mode takes top padding,
 * bottom-padded o, and 0 or the full n by c1(). Every getter reads the layout manager each time it
 * is called, so results follow its current size and padding.
 */
package carousel.decor;

import androidx.media3.container.e_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselEdgeBounds extends e_2 {
    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselEdgeBounds(CarouselLayoutManager layoutManager, int mode) {
        // Mode 1 passes 0 as the first superclass argument and every other mode, mode 0 included,
        // passes 1; the second argument is always 2.
        super(mode == 1 ? 0 : 1, 2);
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int e() {
        switch (mode) {
            case 0:
                return this.layoutManager.o;
            default:
                // Any mode but 0 takes bottom padding off o, so o = 800 with 20 bottom padding
                // gives 780.
                return this.layoutManager.o - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int f() {
        switch (mode) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int g() {
        switch (mode) {
            case 0:
                return this.layoutManager.n - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int h() {
        switch (mode) {
            case 0:
                return 0;
            default:
                // When c1() is true this edge is the full n; otherwise it is 0.
                return this.layoutManager.c1() ? this.layoutManager.n : 0;
        }
    }

    @Override
    public final int j() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
