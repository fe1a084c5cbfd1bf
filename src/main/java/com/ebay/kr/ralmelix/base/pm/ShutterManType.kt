/*
 * Status values the response's Criterion field can take, matched by constant name when Gson parses
 * it.
 */
package com.ebay.kr.ralmelix.base.pm

enum class ShutterManType {
    BySchedule,
    InOperation,
    InMaintenance
}
