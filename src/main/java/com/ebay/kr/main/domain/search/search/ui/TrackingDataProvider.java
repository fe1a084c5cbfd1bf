/*
 * Supplies tracking parameters on demand. Every mode returns the fragment's trackingParams map
 * itself, so build sees whatever the map holds when it is called, such as the entry
 * SearchClickListener puts in before sending.
 */
package com.ebay.kr.main.domain.search.search.ui;

import com.ebay.kr.montelena.ObjectBuilder;

public final class TrackingDataProvider implements ObjectBuilder {

    public final int mode;

    public final SearchFragment fragment;

    public TrackingDataProvider(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object build() {
        switch (this.mode) {
            case 0:
                return this.fragment.trackingParams;
            case 1:
                return this.fragment.trackingParams;
            default:
                return this.fragment.trackingParams;
        }
    }
}
