/*
 * Observes a selected section index and tells a holder whether it owns that index. Type 0 drives a
 * BannerSectionViewHolder: it records whether scrolling may resume, stops auto scroll when another
 * section is selected, and starts it for its own section unless touch exploration is on. Any other
 * type drives a TabComponentViewHolder: it turns tracking on only for its own section and calls
 * onSectionSelected when selected.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import com.ralmelix.elbenix.impl.im.accs.ImUtilsKt;

import app.diff2.GroupedViewHolder;

public final class TabSelectionObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final GroupedViewHolder holder;

    public TabSelectionObserver(GroupedViewHolder groupedViewHolder, int i10) {
        this.type = i10;
        this.holder = groupedViewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is unboxed to int, so a null emission throws NullPointerException.
        int intValue = (Integer) obj;
        boolean selected = false;
        switch (this.type) {
            case 0:
                BannerSectionViewHolder bannerSectionViewHolder = (BannerSectionViewHolder) this.holder;
                if (intValue == bannerSectionViewHolder.sectionIndex) {
                    selected = true;
                }
                bannerSectionViewHolder.resumeScrollAllowed = selected;
                if (!selected) {
                    bannerSectionViewHolder.stopAutoScroll();
                } else if (!ImUtilsKt.isTouchExplorationOn(bannerSectionViewHolder.itemView.getContext())) {
                    bannerSectionViewHolder.startAutoScroll();
                }
                return;
            default:
                TabComponentViewHolder tabComponentViewHolder = (TabComponentViewHolder) this.holder;
                if (intValue == tabComponentViewHolder.sectionIndex) {
                    selected = true;
                }
                tabComponentViewHolder.isTrackingEnabled = selected;
                if (selected) {
                    tabComponentViewHolder.onSectionSelected();
                }
                return;
        }
    }
}
