/*
 * A Function0 that changes parts of a search-bar card binding, with branch choosing which. 0 hides
 * the rolling text and 1 hides the second image. Any other value hides the Lottie view and shows
 * the second image in its place.
 */
package com.ebay.kr.main.domain.home.content.top;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.ui.binding.AbstractCardBinding;

public final class SearchBarVisibilityAction implements Function0 {
    public final int branch;
    public final AbstractCardBinding binding;

    public SearchBarVisibilityAction(AbstractCardBinding abstractCardBinding, int i) {
        this.branch = i;
        this.binding = abstractCardBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AbstractCardBinding abstractCardBinding = this.binding;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE; every case returns Unit because
        // Function0 must return a value.
        switch (this.branch) {
            case 0:
                int i = HomeHeaderSearchBar.INITIAL_INDEX;
                abstractCardBinding.rollingText.setVisibility(8);
                return unit;
            case 1:
                int i2 = HomeHeaderSearchBar.INITIAL_INDEX;
                abstractCardBinding.imageView2.setVisibility(8);
                return unit;
            default:
                int i3 = HomeHeaderSearchBar.INITIAL_INDEX;
                abstractCardBinding.lottieView1.setVisibility(8);
                abstractCardBinding.imageView2.setVisibility(0);
                return unit;
        }
    }
}
