package com.ralmelix.elbenix.impl.im.accs;

/**
 * How one backfill attempt of SellerIdBackfiller ended (the decompiled Java names it by its binary
 * name): DONE, the session was ready and the parked push was dispatched again; SESSION_NOT_READY,
 * the session is not known yet, so the attempt is retried later.
 */
public enum SellerIdBackfiller$AttemptResult {
    DONE,
    SESSION_NOT_READY
}
