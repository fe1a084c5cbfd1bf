package com.ebay.kr.ralmelix.welmetec

import com.ebay.kr.gmarket.welmetec.WelmeTecLPActivity
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Hilt's base of the smile delivery category list screen: injects NewWelmeTecLPActivity (its list
 * repository) once its context becomes available, before onCreate runs.
 */
abstract class Hilt_NewWelmeTecLPActivity : WelmeTecLPActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (injected) {
            return
        }
        injected = true
        (UnsafeCasts.unsafeCast<GeneratedComponentManagerHolder>(this).generatedComponent() as NewWelmeTecLPActivity_GeneratedInjector)
            .injectNewWelmeTecLPActivity(this as NewWelmeTecLPActivity)
    }
}
