/*
 * Precomputes lookup tables that turn FetchStatus and ImageLoadStatus ordinals into small case
 * numbers for switch statements. FetchStatus FAILED, LOADING and SUCCESS become 1 to 3.
 * ImageLoadStatus LOADING, SUCCESS, FAILED and ERROR_URL become 1 to 4.
 */
package com.ebay.kr.ralmelix.premium_review.ui;

import com.ebay.kr.ralmelix.premium_review.ImageLoadStatus;
import com.ebay.kr.mage.arch.event.FetchStatus;

public abstract class PremiumWriteEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[FetchStatus.values().length];
        // Each entry is guarded separately, so a constant missing at run time leaves its slot at
        // 0, which matches no case, instead of failing class initialization.
        try {
            iArr[FetchStatus.FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FetchStatus.LOADING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FetchStatus.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ImageLoadStatus.values().length];
        try {
            iArr2[ImageLoadStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[ImageLoadStatus.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[ImageLoadStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[ImageLoadStatus.ERROR_URL.ordinal()] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
