/*
 * Receiver for the two card clicks that BannerClickHandler forwards.
 */
package com.ebay.kr.ralmelix.feature.ad.widget;

import android.view.View;

public interface BannerClickListener {
    void onContentBannerClicked(View view);

    void onCoverBannerClicked(View view);
}
