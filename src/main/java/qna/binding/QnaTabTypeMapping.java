/*
 * Maps QnaTabType ordinals to switch case numbers, ALL to 1 and MY to 2, with every other constant
 * left at 0.
 */
package qna.binding;

import com.ebay.kr.vip.presentation.qna.data.QnaTabType;

public abstract class QnaTabTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QnaTabType.values().length];
        // Each assignment is guarded so that a constant missing at runtime leaves its slot 0
        // instead of failing class initialisation.
        try {
            mapping[QnaTabType.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[QnaTabType.MY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
