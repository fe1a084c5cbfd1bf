/*
 * Supplies ViewModel CreationExtras: the caller's producer result when present and non-null,
 * otherwise the activity's defaults, checked anew on each call.
 */
package com.ebay.kr.ralmelix.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
