/*
 * Value object holding how many same items are visible, marked as a Mage view model, with
 * equality, hashing and text all derived from that single count.
 */
package com.ebay.kr.main.domain.search.search.viewmodel;

import com.ebay.kr.mage.arch.viewmodel.MageViewModelMarker;

import app.ui3.UiHelpers;

public final /* data */ class ExpandSameItems implements MageViewModelMarker {
    public final int visibleCount;

    public ExpandSameItems(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    @Override
    public final String toString() {
        return UiHelpers.appendIntAndChar(new StringBuilder("ExpandSameItems(visibleCount="), this.visibleCount, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpandSameItems)) {
            return false;
        }
        return this.visibleCount == ((ExpandSameItems) other).visibleCount;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so objects that are equal always give the same hash, as
        // equals requires.
        return this.visibleCount;
    }
}
