package androidx.activity.compose

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/**
 * Registers with [reporter] and watches the snapshot state read by [content]; once [content]
 * returns true the reporter is released. Invoking this stops the observation.
 */
class ReportDrawnComposition(
    /** [FullyDrawnReporter] instance for the view of this composition. */
    val reporter: FullyDrawnReporter,
    /** Snapshot read of whether to report yet. */
    val content: () -> Boolean
) : () -> Unit {

    /** Observes the state read by [content]; change notifications are run right away. */
    val snapshotStateObserver =
        SnapshotStateObserver { command -> command() }.apply { e() }

    /** Re-runs the check for a predicate whose observed state has changed. */
    val checkReporter: (() -> Boolean) -> Unit = { predicate ->
        var reportNow = false
        snapshotStateObserver.d(predicate, checkReporter) { reportNow = predicate() }
        if (reportNow) {
            // These are the same finishing steps as in init, run from the change callback once
            // predicate turns true.
            snapshotStateObserver.b(predicate)
            if (!reporter.c()) {
                reporter.d()
            }
            snapshotStateObserver.a()
            snapshotStateObserver.f()
        }
    }

    init {
        // Either the report already happened or this is called back once it does.
        val alreadyReported = synchronized(reporter.c) {
            // Checking and registering under one lock means the flag cannot change between the
            // two.
            if (reporter.f) {
                true
            } else {
                reporter.g.add(this)
                false
            }
        }
        // Registration was skipped, so the teardown runs here instead of from a callback.
        if (alreadyReported) {
            invoke()
        }

        if (!reporter.c()) {
            reporter.a()

            var immediateReportNeeded = false
            snapshotStateObserver.d(content, checkReporter) {
                immediateReportNeeded = content()
            }

            // content was already true on its first read, so reporting does not wait for a state
            // change.
            if (immediateReportNeeded) {
                snapshotStateObserver.b(content)
                if (!reporter.c()) {
                    reporter.d()
                }
                snapshotStateObserver.a()
                snapshotStateObserver.f()
            }
        }
    }

    override fun invoke() {
        snapshotStateObserver.a()
        snapshotStateObserver.f()
    }
}
