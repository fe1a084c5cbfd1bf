package com.ebay.kr.main.domain.search.search.viewmodel;

/**
 * Marker interface with no members; implementers are tagged as search image events.
 */
public interface SearchImageEvent {
}
