/*
 * Supplies the given activity's default ViewModelProvider.Factory, read anew on every call rather
 * than captured.
 */
package com.ebay.kr.ralmelix.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
