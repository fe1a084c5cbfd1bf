/*
 * Shifts each ViewPager2 page sideways by its position times -translationFactor. When the current
 * item is the first page, every page also moves 42 dp to the left; when it is the last page, every
 * page moves 42 dp to the right. Middle items get only the proportional shift.
 */
package app.home.holder;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final float translationFactor;
    public final ViewPager2 viewPager;

    public OffsetPageTransformer(ViewPager2 viewPager2, float translationFactor) {
        this.viewPager = viewPager2;
        this.translationFactor = translationFactor;
    }

    @Override // ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        ViewPager2 viewPager2 = this.viewPager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = viewPager2.getAdapter();
        if (adapter == null) {
            // Without an adapter the page's translation is left unchanged.
            return;
        }
        float factor = this.translationFactor;
        int currentItem = viewPager2.getCurrentItem();
        if (currentItem == 0) {
            // Example with factor 100 at density 3.0, current item 0 and page position 1: 1 * -100
            // - 126 = -226 px. A one-item adapter always takes this first branch.
            float firstOffset = -(Resources.getSystem().getDisplayMetrics().density * 42.0f);
            position = (position * (-factor)) + firstOffset;
        } else if (currentItem == adapter.getItemCount() - 1) {
            float lastOffset = Resources.getSystem().getDisplayMetrics().density * 42.0f;
            position = (position * (-factor)) + lastOffset;
        } else {
            position *= -factor;
        }
        view.setTranslationX(position);
    }
}
