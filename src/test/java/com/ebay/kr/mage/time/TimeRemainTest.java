/*
 * Checks the remaining-time arithmetic against a fixed now, passing each end time as now plus an
 * offset.
 */
package com.ebay.kr.mage.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The deal and broadcast countdowns' remaining time: hours past a day, minutes within the hour, expiry below a second. */
public class TimeRemainTest {
    private static final long NOW = 1_700_000_000_000L;

    @Test
    public void formatSplitsTheRemainderIntoUncappedHoursMinutesAndSeconds() {
        // 25 h 1 min 7 s plus 999 ms: hours are not folded into days, minutes read 1, and the 999
        // ms are dropped.
        long remaining = ((25 * 60 + 1) * 60 + 7) * 1000L + 999;
        TimeRemain remain = new TimeRemain(0L, NOW + remaining, NOW);

        assertEquals("25:01:07", remain.format("%02d:%02d:%02d"));
        assertEquals(1L, remain.getMinutes());
        assertFalse(remain.isExpired());
    }

    @Test
    public void lessThanOneSecondLeftIsExpired() {
        assertFalse(new TimeRemain(0L, NOW + 1000, NOW).isExpired());
        // 999 ms left is under a second, so it counts as expired and formats as all zeros.
        assertTrue(new TimeRemain(0L, NOW + 999, NOW).isExpired());
        assertEquals("00 : 00 : 00", new TimeRemain(0L, NOW + 999, NOW).format("%02d : %02d : %02d"));
    }
}
