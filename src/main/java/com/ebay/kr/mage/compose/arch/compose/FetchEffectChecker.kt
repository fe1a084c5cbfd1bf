/*
 * Reads the inner value of a one-shot event held in Compose state and branches on it with a when
 * whose only branch yields Unit.
 */
package com.ebay.kr.mage.compose.arch.compose

import androidx.compose.runtime.State
import com.ebay.kr.main.domain.search.search.ui.SearchImageResultScreen
import app.arch.event.OneShotEvent

internal fun checkFetchEffect(
    fetchEffect: State<OneShotEvent<*>?>,
    containerScreen: SearchImageResultScreen
) {
    fetchEffect.value?.value?.let {
        when (it) {
            else -> Unit
        }
    }
}
