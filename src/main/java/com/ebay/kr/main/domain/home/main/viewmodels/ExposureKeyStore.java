/*
 * Implements ExposureKeyHolder by storing a single ExposureKeyData in one field. The getter
 * returns that field and the setter replaces it. The variant, fixed at construction, only picks a
 * switch case, and no case does anything besides that field access.
 */
package com.ebay.kr.main.domain.home.main.viewmodels;

import app.analytics.events.ExposureKeyHolder;

import com.ebay.kr.mage.arch.data.ExposureKeyData;

public final class ExposureKeyStore implements ExposureKeyHolder {
    /**
     * Null until something sets it; because it is public, writes can also bypass
     * setExposureKeyData.
     */
    public ExposureKeyData keyData;
    // Selects the merged variant; every variant behaves the same
    public final int variant;

    public ExposureKeyStore(int variant) {
        this.variant = variant;
    }

    @Override
    public final ExposureKeyData getExposureKeyData() {
        // Values outside 0 to 3 reach the default case and still read the same field.
        switch (variant) {
            case 0:
                return keyData;
            case 1:
                return keyData;
            case 2:
                return keyData;
            case 3:
                return keyData;
            default:
                return keyData;
        }
    }

    @Override
    public final void setExposureKeyData(ExposureKeyData data) {
        switch (variant) {
            case 0:
                keyData = data;
                return;
            case 1:
                keyData = data;
                return;
            case 2:
                keyData = data;
                return;
            case 3:
                keyData = data;
                return;
            default:
                keyData = data;
                return;
        }
    }
}
