/*
 * States a data fetch reports through the view models' loading LiveData.
 */
package com.ebay.kr.mage.arch.event

enum class FetchStatus {
    LOADING,
    SUCCESS,
    FAILED,
    IDLE
    ;
}
