package com.ebay.kr.smilepay.model

/** Where a card scan stands: still scanning, a card read, or why it ended without one. */
enum class ScanStatus {
    Scanning,
    DetectSuccess,
    TimeOut,
    KeyError,
    InitError,
    FailWithMessage,
}

/**
 * One step of a card scan: its [status] and, when a card was read, its number in groups
 * ([cardNumbers]) and its expiry as month and year ([validThrough]).
 */
class ScanProgress(
    val status: ScanStatus,
    val cardNumbers: Array<String>? = null,
    val validThrough: Array<String>? = null,
)
