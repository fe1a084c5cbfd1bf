package com.ralmelix.elbenix.impl.startup

/**
 * Where the startup orchestrator hands each task's diagnostic record (stage, group, task, thread,
 * duration and outcome) once the task has run or failed.
 */
internal fun interface StartupRecordSink {
    fun record(record: StartupDiagnosticRecord)
}
