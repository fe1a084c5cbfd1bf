/*
 * Holds the coupon button's status, remaining count and count-visibility flag as Compose snapshot
 * state, so composables that read the getters recompose when these change. The status is null
 * until update seeds it. After that, startLoading, useCoupon and setError move it among the four
 * CouponState values, and both derived flags follow the status alone.
 */
package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

@Stable
class ActionCouponState {
    private val _couponState = mutableStateOf<CouponState?>(null)
    private val _availableCount = mutableIntStateOf(0)
    private val _isCountExposed = mutableStateOf<Boolean>(false)
    private val _isIdle = derivedStateOf { _couponState.value == CouponState.IDLE }
    /**
     * The button counts as active for null, IDLE and LOADING; only COMPLETED and ERROR are
     * inactive.
     */
    private val _isActive = derivedStateOf { _couponState.value != CouponState.COMPLETED && _couponState.value != CouponState.ERROR }

    val couponState
        get() = _couponState.value

    val availableCount
        get() = _availableCount.intValue

    val isCountExposed
        get() = _isCountExposed.value

    val isIdleState
        get() = _isIdle.value

    val isActiveState
        get() = _isActive.value


    enum class CouponState {
        IDLE,
        LOADING,
        COMPLETED,
        ERROR
    }

    /**
     * All three values are overwritten without checks, and the composable calls this only while
     * the status is null.
     */
    fun update(couponState: CouponState, availableCouponCount: Int, isCouponCountExpose: Boolean) {
        setCouponState(couponState)
        setAvailableCount(availableCouponCount)
        setCountExposed(isCouponCountExpose)
    }

    /**
     * The count is always decremented first and the status chosen from the result. For example, 2
     * becomes 1 and returns to IDLE, which also ends LOADING. 1 becomes 0, which sets COMPLETED
     * and hides the count.
     */
    fun useCoupon() {
        setAvailableCount(availableCount - 1)
        if (availableCount <= 0) {
            setCouponState(CouponState.COMPLETED)
            setCountExposed(false)
        } else {
            setCouponState(CouponState.IDLE)
        }

    }

    fun setError() {
        setCouponState(CouponState.ERROR)
    }

    fun startLoading() {
        setCouponState(CouponState.LOADING)
    }

    private fun setAvailableCount(count: Int) {
        _availableCount.intValue = count
    }

    private fun setCountExposed(isExposed: Boolean) {
        _isCountExposed.value = isExposed
    }

    private fun setCouponState(state: CouponState) {
        _couponState.value = state
    }
}
