package com.ebay.kr.gmarketui.common.header.manager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.arch.event.OneShotEvent
import cart.count.CartCountData

/**
 * The header's cart count events under the name the item page's header observes them by: the
 * same events as [HeaderManager]'s, which the other headers observe directly.
 */
object LocalEventBus {
    fun observe(owner: LifecycleOwner, observer: Observer<OneShotEvent<CartCountData>>) {
        HeaderManager.observe(owner, observer)
    }
}
