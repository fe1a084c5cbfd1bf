/*
 * Callback that receives a float slide offset through onPanelSlide.
 */
package com.ebay.kr.mage.ui.widget.slidingpanel;

public interface PanelCallback {
    void onPanelSlide(float slideOffset);
}
