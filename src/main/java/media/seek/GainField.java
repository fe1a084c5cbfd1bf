/*
 * Unpacks a 16-bit field into a 3-bit name, a 3-bit originator and a signed gain given in tenths,
 * and compares instances by all three values.
 */
package media.seek;

/** A gain field unpacked from a 16-bit value: name, originator and gain in tenths. */
public final class GainField {
    public final int name;
    public final int originator;
    public final float gain;

    public GainField( int name, int originator, float gain) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    /** Returns {@code null} when the name bits are zero. */
    public static GainField decode( int value) {
        // Bits 15 to 13 hold the name, 12 to 10 the originator, bit 9 the sign and bits 8 to 0 the
        // magnitude. For example, 0x2E1F gives name 1, originator 3, sign 1 and magnitude 31, so
        // the gain is -3.1.
        int name = (value >> 13) & 0x7;
        if (name == 0x0) {
            return null;
        }
        int originator = (value >> 10) & 0x7;
        int signBit = (value >> 9) & 0x1;
        int gainDb = value & 0x1FF;
        // A set sign with zero magnitude yields 0.0, because the sign is applied to an int before
        // the division.
        float gain = gainDb * (signBit == 1 ? -1 : 1) / 10f;
        return new GainField(name, originator, gain);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GainField)) {
            return false;
        }
        GainField other = (GainField) obj;
        return name == other.name && originator == other.originator && Float.compare(gain, other.gain) == 0;
    }

    @Override
    public int hashCode() {
        int result = name;
        result = 31 * result + originator;
        result = 31 * result + Float.floatToIntBits(gain);
        return result;
    }

    @Override
    public String toString() {
        return "GainField{" + "name=" + name + ", originator=" + originator + ", gain=" + gain + '}';
    }
}
