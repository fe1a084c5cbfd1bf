package com.ebay.kr.main.domain.search.search.ui;

/**
 * Declares no members. Implementing it only marks a type.
 * Through SearchActivityComponent it also injects the search activity (which has nothing to inject).
 */
public interface SearchImageUiHook extends SearchActivityComponent {
}
