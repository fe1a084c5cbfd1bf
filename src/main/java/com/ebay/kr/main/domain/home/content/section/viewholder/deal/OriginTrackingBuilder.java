/*
 * Supplies the origin string from a UTSTrackingDataV2 when built. Both switch branches return
 * getOrigin(), so the type value never changes the result. AreaTrackingViewHolder creates it with
 * type 0.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.deal;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class OriginTrackingBuilder implements ObjectBuilder {
    public final int type;
    public final UTSTrackingDataV2 trackingData;

    public OriginTrackingBuilder(UTSTrackingDataV2 trackingDataV2, int i) {
        this.type = i;
        this.trackingData = trackingDataV2;
    }

    @Override // com.ebay.kr.montelena.ObjectBuilder
    public final Object build() {
        switch (this.type) {
            case 0:
                return this.trackingData.getOrigin();
            default:
                return this.trackingData.getOrigin();
        }
    }
}
