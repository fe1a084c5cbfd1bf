/*
 * One report reason: the code sent with a report, paired with its label.
 */
package com.ralmelix.elbenix.im.message.report

data class MessageReportReason(
    val code: String,
    val label: String,
) {
    override fun toString(): String = "Reason(code=$code, label=$label)"
}
