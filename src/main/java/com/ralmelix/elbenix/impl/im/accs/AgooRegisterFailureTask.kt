package com.ralmelix.elbenix.impl.im.accs

import logging.AppLogger

/**
 * Logs a failed Agoo registration on the dispatcher's thread: kind 0 when the SDK reported the
 * failure, kind 1 when the register call threw.
 */
internal class AgooRegisterFailureTask(
    private val error: Throwable,
    private val kind: Int,
    private val initializer: RalmelixAccsInitializer,
) : () -> Unit {
    override fun invoke() {
        val message = if (kind == 1) "agoo register threw" else "agoo register failed"
        AppLogger.logger?.error("RalmelixAccsInit", "$message appKey=${initializer.hostConfig.appKey}", error)
    }
}
