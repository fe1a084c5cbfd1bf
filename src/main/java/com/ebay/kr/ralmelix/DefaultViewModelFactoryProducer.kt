/*
 * Supplies the activity's default ViewModel factory, reading it at each invocation rather than
 * capturing it at construction.
 */
package com.ebay.kr.ralmelix

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
