/*
 * Holds a single ExposureKeyData slot for analytics. In both mode branches the getter and setter
 * read and write the same field, so the mode given at construction does not change what is stored
 * or returned.
 */
package com.ebay.kr.main.domain.search.search.ui;

import com.ebay.kr.mage.arch.data.ExposureKeyData;

public final class ExposureKeyHolder implements app.analytics.events.ExposureKeyHolder {

    /**
     * Null until setExposureKeyData is called. The field is public, so callers may also write it
     * directly.
     */
    public ExposureKeyData exposureKeyData;
    public final int mode;

    public ExposureKeyHolder(int i) {
        this.mode = i;
    }

    @Override
    public final ExposureKeyData getExposureKeyData() {
        switch (this.mode) {
            case 0:
                return this.exposureKeyData;
            default:
                return this.exposureKeyData;
        }
    }

    @Override
    public final void setExposureKeyData(ExposureKeyData exposureKeyData) {
        switch (this.mode) {
            case 0:
                this.exposureKeyData = exposureKeyData;
                return;
            default:
                this.exposureKeyData = exposureKeyData;
                return;
        }
    }
}
