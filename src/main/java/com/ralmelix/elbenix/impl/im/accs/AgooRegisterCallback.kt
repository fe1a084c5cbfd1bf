package com.ralmelix.elbenix.impl.im.accs

import com.taobao.agoo.IRegister
import logging.AppLogger

/** The Agoo device registration's answer: a token is logged; a failure is handed to the initializer's dispatcher. */
internal class AgooRegisterCallback(private val initializer: RalmelixAccsInitializer) : IRegister() {
    override fun onSuccess(deviceToken: String?) {
        AppLogger.logger?.info("RalmelixAccsInit", "agoo register success token=$deviceToken")
        initializer.registered = true
    }

    override fun onFailure(errorCode: String?, errorMessage: String?) {
        initializer.dispatcher.k(
            AgooRegisterFailureTask(IllegalStateException("agoo register failed code=$errorCode msg=$errorMessage"), 0, initializer)
        )
    }
}
