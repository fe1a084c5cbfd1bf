/*
 * Takes a start, end and current timestamp and derives the remaining time as whole seconds, split
 * into hours, minutes and seconds for display. The remaining time is (endTime - currentTime) /
 * 1000, so the timestamps are in milliseconds. startTime is used only in equality, hashing and
 * toString.
 */
package com.ebay.kr.mage.time;

import androidx.camera.camera2.internal.C_2;

import java.util.Arrays;
import java.util.Locale;

public final class TimeRemain {
    public final long currentTime;
    public final long endTime;
    public final long startTime;

    public TimeRemain(long startTime, long endTime, long currentTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;
    }

    /**
     * Minutes within the current hour: 3725 seconds gives 3725 % 3600 = 125, then 125 / 60 = 2.
     */
    public final long getMinutes() {
        return (getRemainingSeconds() % 3600) / 60;
    }

    public final long getRemainingSeconds() {
        // Integer division truncates, so 3,725,999 ms gives 3725 s; a past end time gives zero or
        // a negative count.
        return (this.endTime - this.currentTime) / 1000;
    }

    public final String format(String format) {
        // Hours, minutes and seconds in that order; 3725 s with "%02d:%02d:%02d" gives "01:02:05".
        Object[] args = {Long.valueOf(getRemainingSeconds() / 3600), Long.valueOf(getMinutes()), Long.valueOf(getRemainingSeconds() % 60)};
        Locale locale = Locale.ROOT;
        String formatted = String.format(locale, format, Arrays.copyOf(args, 3));
        return formatted;
    }

    public final boolean isExpired() {
        // True when less than one whole second remains, including when the end time has passed.
        return getRemainingSeconds() <= 0;
    }

    public final int hashCode() {
        long start = this.startTime;
        int result = ((int) (start ^ (start >>> 32))) * 31;
        long end = this.endTime;
        int result2 = (result + ((int) (end ^ (end >>> 32)))) * 31;
        long current = this.currentTime;
        return result2 + ((int) (current ^ (current >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeRemain(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", currentTime=");
        return C_2.C(sb, this.currentTime, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRemain)) {
            return false;
        }
        TimeRemain timeRemain = (TimeRemain) obj;
        return this.startTime == timeRemain.startTime && this.endTime == timeRemain.endTime && this.currentTime == timeRemain.currentTime;
    }
}
