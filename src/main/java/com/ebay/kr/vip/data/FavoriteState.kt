/*
 * Four favorite states, ON, OFF, ON_WITHOUT_ANIMATION and PENDING, without behavior.
 */
package com.ebay.kr.vip.data

enum class FavoriteState {
    ON, OFF, ON_WITHOUT_ANIMATION, PENDING
}
