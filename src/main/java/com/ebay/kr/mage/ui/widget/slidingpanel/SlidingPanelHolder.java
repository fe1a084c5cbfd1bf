/*
 * Subclass of k_2 that keeps a final reference to the given SlidingUpPanelLayout.
 */
package com.ebay.kr.mage.ui.widget.slidingpanel;

import androidx.media3.common.audio.k_2;

public final class SlidingPanelHolder extends k_2 {

    public final SlidingUpPanelLayout panelLayout;

    public SlidingPanelHolder(SlidingUpPanelLayout panelLayout) {
        super();
        this.panelLayout = panelLayout;
    }
}
