/*
 * Reports a reflective startup failure, naming the class and stage and keeping the underlying
 * cause.
 */
package com.ralmelix.elbenix.impl.startup.task

internal class ReflectiveStartupDiagnosticException(
    className: String,
    stage: String,
    cause: Throwable,
) : IllegalStateException(
    "Reflective startup failed for " +
        "$className during $stage; expected init(ElbeNixHostContext)",
    cause,
)
