/*
 * Keeps a pager's page indicator in step with the selected page: each selection is turned into a
 * one-based index, written to the navigation binding and mirrored in the point view.
 */
package app.search.viewholder;

import app.ui.binding.LpSimpleNavigationBinding;
import app.ui.binding.PagerBinding2;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final PagedSectionViewHolder holder;
    public final PagerBinding2 indicator;

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void onPageSelected(int n) {
        ++n;
        final int pageSize = this.holder.pageSize;
        // The one-based position is reduced modulo the holder's pageSize, keeping exact multiples:
        // with pageSize 4, position 5 gives 6 % 4 = 2, while position 3 stays 4. A pageSize of
        // zero makes the modulo throw.
        if (n % pageSize != 0) {
            n %= pageSize;
        }
        final LpSimpleNavigationBinding navigationBinding = (LpSimpleNavigationBinding) this.indicator;
        navigationBinding.indexCurrent = n;
        synchronized (navigationBinding) {
            navigationBinding.dirtyFlags |= 4L;
        }
        navigationBinding.notifyPropertyChanged(226);
        navigationBinding.requestRebind();
        this.indicator.pointView.setSelection(n - 1);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    public PageChangeListener2(final PagedSectionViewHolder holder, final PagerBinding2 indicator) {
        this.holder = holder;
        this.indicator = indicator;
    }
}
