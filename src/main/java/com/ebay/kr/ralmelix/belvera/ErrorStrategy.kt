/*
 * Three error-handling levels, declared in order FATAL, NON_FATAL, then IGNORE.
 */
package com.ebay.kr.ralmelix.belvera

enum class ErrorStrategy {
    FATAL,
    NON_FATAL,
    IGNORE;
}
