/*
 * Returns the given activity's ViewModelStore each time it is invoked, reading it at call time.
 */
package com.ebay.kr.ralmelix.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
