/*
 * Supplies CreationExtras for creating a view model, using the caller's producer when one is given
 * and otherwise the host activity's default extras.
 */
package com.ebay.kr.renewal_vip.presentation.detail.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The activity default is used only when extrasProducer is null; a producer that is given
        // always supplies the result.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
