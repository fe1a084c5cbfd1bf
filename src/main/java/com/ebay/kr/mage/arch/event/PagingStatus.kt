/*
 * States a paged load can report, including fully loaded and reset.
 */
package com.ebay.kr.mage.arch.event

enum class PagingStatus {
    LOADING,
    SUCCESS,
    FAILED,
    ALL_LOADED,
    RESET
    ;
}
