/*
 * Maps each QnaTabType ordinal to a case number, ALL to 1 and MY to 2, once when the class loads;
 * any other ordinal keeps the array default 0.
 */
package com.ebay.kr.vip.presentation.qna.repository;

import com.ebay.kr.vip.presentation.qna.data.QnaTabType;

/** Ordinal lookup table used by switches over {@link QnaTabType}. */
public abstract class QnaTabTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[QnaTabType.values().length];
        // If a constant is absent at run time, NoSuchFieldError is swallowed and its slot stays 0.
        try {
            iArr[QnaTabType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[QnaTabType.MY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
