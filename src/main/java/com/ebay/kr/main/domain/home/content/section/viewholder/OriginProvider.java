/*
 * Supplies the origin value of a UTS tracking record to a tracking builder on demand. The value is
 * read when build is called, not when the provider is created, so it reflects the record's origin
 * at that moment.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder;

import com.ebay.kr.montelena.ObjectBuilder;
import com.ebay.kr.montelena.data.UTSTrackingDataV2;

public final class OriginProvider implements ObjectBuilder {
    public final int kind;
    public final UTSTrackingDataV2 data;

    public OriginProvider(UTSTrackingDataV2 uTSTrackingDataV2, int i2) {
        this.kind = i2;
        this.data = uTSTrackingDataV2;
    }

    @Override
    public final Object build() {
        // Every kind, including unlisted ones, returns the same getOrigin value. The kind only
        // tells instances apart.
        switch (this.kind) {
            case 0:
                return this.data.getOrigin();
            case 1:
                return this.data.getOrigin();
            case 2:
                return this.data.getOrigin();
            case 3:
                return this.data.getOrigin();
            case 4:
                return this.data.getOrigin();
            case 5:
                return this.data.getOrigin();
            case 6:
                return this.data.getOrigin();
            case 7:
                return this.data.getOrigin();
            case 8:
                return this.data.getOrigin();
            case 9:
                return this.data.getOrigin();
            case 10:
                return this.data.getOrigin();
            case 11:
                return this.data.getOrigin();
            default:
                return this.data.getOrigin();
        }
    }
}
