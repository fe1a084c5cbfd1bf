/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.ralmelix.elbenix.im.message.report;

public final class MessageReportPlaceholder {
}
