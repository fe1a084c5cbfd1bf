package com.ebay.kr.mage.compose.arch.compose;

public interface ComposeConstantsHolder {
    /**
     * Interface fields are implicitly public static final, so every implementer sees the same
     * single ComposeConstants instance.
     */
    ComposeConstants constants = ComposeConstants.INSTANCE;
}
