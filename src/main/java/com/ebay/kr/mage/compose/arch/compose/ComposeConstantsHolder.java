package com.ebay.kr.mage.compose.arch.compose;

public interface ComposeConstantsHolder {
    /**
     * Interface fields are implicitly public static final, so every implementer sees the same
     * single ComposeConstants instance.
     */
    ComposeConstants constants = ComposeConstants.INSTANCE;

    /** The same instance under the name the search cards' Java reads it by (ComposeConstantsHolder.INSTANCE). */
    ComposeConstants INSTANCE = ComposeConstants.INSTANCE;
}
