package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.gmarket.welmetec.WelmeTecSearchActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt's base of the smile delivery search screen: injects NewWelmeTecSearchActivity (its search
 * repository) once its context becomes available, before onCreate runs.
 */
abstract class Hilt_NewWelmeTecSearchActivity : WelmeTecSearchActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) {
            return
        }
        injected = true
        (UnsafeCasts.unsafeCast<GeneratedComponentManagerHolder>(this).generatedComponent() as NewWelmeTecSearchActivity_GeneratedInjector)
            .injectNewWelmeTecSearchActivity(this as NewWelmeTecSearchActivity)
    }
}
