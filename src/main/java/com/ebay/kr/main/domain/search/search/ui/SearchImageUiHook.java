package com.ebay.kr.main.domain.search.search.ui;

/**
 * Declares no members. Implementing it only marks a type.
 */
public interface SearchImageUiHook {
}
