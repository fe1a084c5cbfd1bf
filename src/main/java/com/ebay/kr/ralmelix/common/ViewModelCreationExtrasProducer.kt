package com.ebay.kr.ralmelix.common

import androidx.activity.ComponentActivity
import app.viewmodel2.c_2

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> c_2?)?,
    private val activity: ComponentActivity
) : () -> c_2 {
    /**
     * A null producer, or a producer returning null, falls back to the activity's default extras.
     */
    override fun invoke(): c_2 = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
