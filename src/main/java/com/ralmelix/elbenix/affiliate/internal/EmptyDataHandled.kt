/*
 * Declares one shared Throwable instance that has no message and no cause.
 */
package com.ralmelix.elbenix.affiliate.internal

internal object EmptyDataHandled : Throwable()
