package com.ebay.kr.ralmelix.belvera

import app.belvera.ErrorStrategyMap
import app.belvera.InitTask
import logging.AppLogger

/**
 * The start-up steps of one [phase], run in the order they were added. A step's [ErrorStrategy]
 * says what its failure does: FATAL stops the start (the exception propagates), NON_FATAL is
 * reported and the next step runs, IGNORE is dropped.
 */
class InitGroup(val phase: InitPhase) {
    @JvmField
    internal val tasks = ArrayList<InitTask>()

    /** Adds a step whose failure is reported but does not stop the phase. */
    fun add(block: Function0<Any?>) {
        tasks.add(InitTask(ErrorStrategy.NON_FATAL, block))
    }

    /** Adds a step whose failure is dropped. */
    fun addOptional(block: Function0<Any?>) {
        tasks.add(InitTask(ErrorStrategy.IGNORE, block))
    }

    /** Runs the steps in order. */
    fun run() {
        for (task in tasks) {
            try {
                task.block.invoke()
            } catch (exception: Exception) {
                when (ErrorStrategyMap.`$EnumSwitchMapping$0`[task.strategy.ordinal]) {
                    1 -> throw exception
                    2 -> AppLogger.logError(exception)
                    else -> {}
                }
            }
        }
    }
}
