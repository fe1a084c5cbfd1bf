package com.ebay.kr.gmarketui.activity.cart

import android.content.Context
import android.widget.Toast
import com.ebay.kr.ralmelix.common.LoginWebViewActivity
import com.ralmelix.elbenix.impl.im.accs.findAppCompatActivity

/**
 * Carries out a cart event a screen read from [GlobalCartManager.cartEvents]: a [CartRequestEvent]
 * opens the simple-option sheet of its item, or, when the fresh-food cart needs a member, says so
 * and opens the login (as the manager's older copy handled these requests); any other event (an
 * add's result) goes to [GMKTCartManager.onCartEvent], with the added notice when
 * [GlobalCartManager.onAdded] is set.
 */
fun GlobalCartManager.processCartEvent(context: Context?, event: CartEvent?) {
    if (event is CartRequestEvent) {
        when (event.getType()) {
            CartEventType.SIMPLE_OPTION -> event.cartInfo?.let { cartInfo ->
                // Without a context or activity there is no fragment manager and no sheet shows.
                showSimpleOption(context?.findAppCompatActivity()?.supportFragmentManager, cartInfo)
            }

            CartEventType.SMILE_FRESH_NEED_LOGIN -> if (context != null) {
                Toast.makeText(context.applicationContext, 2131887158, Toast.LENGTH_SHORT).show()
                LoginWebViewActivity.buildSpmIntent(context)
            }

            else -> Unit
        }
        return
    }
    onCartEvent(context, event, showAnimation = onAdded)
}
