/*
 * Component action naming which result exposure area of SearchImageViewModel's intent was shown;
 * equality, hash and text come only from that area.
 */
package com.ebay.kr.main.domain.search.search.viewmodel;

import plugin.ComponentAction;

public final /* data */ class ResultExposure implements ComponentAction {
    public final SearchImageViewModel.SearchImageIntent.ResultExposure.Area area;

    public ResultExposure(SearchImageViewModel.SearchImageIntent.ResultExposure.Area area) {
        this.area = area;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultExposure)) {
            return false;
        }
        // Enum constants are single instances, so comparing identity is enough here.
        return this.area == ((ResultExposure) obj).area;
    }

    @Override
    public final int hashCode() {
        // area must be non-null for hashing, since its hashCode is called directly.
        return this.area.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultExposure(area=" + this.area + ")";
    }
}
