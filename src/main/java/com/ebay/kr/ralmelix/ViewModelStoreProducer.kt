/*
 * Supplies the activity's ViewModel store, reading it at each invocation rather than capturing it
 * at construction.
 */
package com.ebay.kr.ralmelix

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
