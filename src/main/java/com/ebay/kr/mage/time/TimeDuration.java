/*
 * Holds a duration as a double and a TimeUnit, and lets durations be converted, added, compared
 * and hashed across units. Every operation that takes another duration first converts it into the
 * receiver's unit with convertTo, so results and comparisons are in that unit. Instances never
 * change: convertTo and plus build new objects.
 */
package com.ebay.kr.mage.time;

import java.math.BigDecimal;
import java.util.Locale;

public final class TimeDuration implements Comparable<TimeDuration> {

    /**
     * Amount in the units of the unit field; it may be fractional.
     */
    public final double value;

    public final TimeUnit unit;

    public TimeDuration(double value, TimeUnit timeUnit) {
        this.value = value;
        this.unit = timeUnit;
    }

    /**
     * Converts other into this duration's unit, then orders by Double.compare, so NaN sorts above
     * every number and -0.0 sorts below 0.0.
     */
    public final int compareDuration(TimeDuration other) {
        return Double.compare(this.value, other.convertTo(this.unit).value);
    }

    /**
     * Scales the value by the rate the unit reports toward the target unit, and tags the result
     * with the target unit.
     */
    public final TimeDuration convertTo(TimeUnit timeUnit) {
        return new TimeDuration(this.value * this.unit.conversionRate(timeUnit), timeUnit);
    }

    /**
     * The sum keeps the receiver's unit; the other duration is converted into it before adding.
     */
    public final TimeDuration plus(TimeDuration other) {
        TimeUnit timeUnit = this.unit;
        return new TimeDuration(this.value + other.convertTo(timeUnit).value, timeUnit);
    }

    @Override // java.lang.Comparable
    public final int compareTo(TimeDuration timeDuration) {
        return compareDuration(timeDuration);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeDuration)) {
            return false;
        }
        TimeDuration timeDuration = (TimeDuration) obj;
        // Fast path when both value and unit match exactly, with no conversion and no rounding.
        if (this.value == timeDuration.value && this.unit == timeDuration.unit) {
            return true;
        }
        // Durations in different units are equal when they match after conversion
        return this.value == timeDuration.convertTo(this.unit).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the value after conversion to seconds, so the hash does not depend on which unit
        // the duration was stored in.
        long doubleBits = Double.doubleToLongBits(convertTo(TimeUnit.SECOND).value);
        // Folds the 64-bit pattern into an int by XORing its high and low halves.
        return (int) ((doubleBits >>> 32) ^ doubleBits);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.value);
        sb.append(' ');
        // The lower-cased unit name plus 's': value 2.0 with a unit printing HOUR gives "2.0
        // hours".
        String lowerCase = this.unit.toString().toLowerCase(Locale.ROOT);
        sb.append(lowerCase);
        sb.append('s');
        return sb.toString();
    }

    public TimeDuration(Number number, TimeUnit timeUnit) {
        // A Float goes through its decimal string, so 0.1f becomes 0.1 instead of
        // 0.10000000149011612; other numbers use doubleValue directly.
        this(number instanceof Float ? new BigDecimal(String.valueOf(number.floatValue())).doubleValue() : number.doubleValue(), timeUnit);
    }

    /** The duration in whole milliseconds (truncated), as the deal timers compare it with the clock. */
    public final long toMillis() {
        return (long) convertTo(TimeUnit.MILLISECOND).value;
    }

    /** Same as {@link #toMillis()}, read as the {@code millis} property. */
    public final long getMillis() {
        return toMillis();
    }
}
