/*
 * Advances a banner page once per emitted Long, sharing the animated progress and the page index
 * with whatever renders them.
 */
package com.ebay.kr.ralmelix.feature.common.itemcardv2.cardInfo.hooking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class BannerAutoSlideCollector(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val index: MutableIntState,
    private val count: Int,
) : FlowCollector<Long> {
    /**
     * The emitted value is ignored; animateTo suspends until the spring settles, then the index
     * wraps (count 3 goes 2 to 0) and snapTo resets progress for the next tick.
     */
    override suspend fun emit(value: Long) {
        // 목표 값(1f)까지 스프링 애니메이션
        animatable.animateTo(1f, spring(stiffness = 400f))
        // 페이지 인덱스 갱신 (순환)
        index.intValue = (index.intValue + 1) % count
        // 내부 애니메이션 값을 초기화
        animatable.snapTo(0f)
    }
}
