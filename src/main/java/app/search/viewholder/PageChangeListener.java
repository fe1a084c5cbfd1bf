/*
 * Keeps a page indicator in step with a ViewPager2 by selecting the indicator entry at each newly
 * selected page index.
 */
package app.search.viewholder;

import app.ui.binding.ImagePagerBinding;

public final class PageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {
	public final ImagePagerBinding recyclerBinding;

	public PageChangeListener(ImagePagerBinding recyclerBinding) {
		this.recyclerBinding = recyclerBinding;
	}

	@Override
	public final void onPageSelected(int index) {
		this.recyclerBinding.pageIndicator.setSelection(index);
	}
}
