/*
 * Finite field of a given size, with multiplication done through exponent and logarithm tables
 * built once in the constructor. The exponent table lists successive powers of 2, each reduced by
 * XOR with the primitive value whenever it reaches size. The log table inverts that list, so a
 * product becomes an index sum taken modulo size minus 1. Six shared instances are created when
 * the class loads.
 */
package app.codec.galois;

import app.ui3.UiHelpers;

public final class GaloisField {
    public static final GaloisField field1024;
    public static final GaloisField field16;
    public static final GaloisField field256Alt;
    public static final GaloisField field256Qr;
    public static final GaloisField field4096;
    public static final GaloisField field64;
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final BuyerEnrichment zero;

    static {
        field4096 = new GaloisField(4201, 4096, 1);
        field1024 = new GaloisField(1033, 1024, 1);
        field64 = new GaloisField(67, 64, 1);
        field16 = new GaloisField(19, 16, 1);
        field256Qr = new GaloisField(285, 256, 0);
        field256Alt = new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Worked trace for field16 (primitive 19): the values 1, 2, 4 and 8 come first, then 16
        // reaches size and becomes (16 ^ 19) & 15 = 3, so expTable[4] is 3.
        int value = 1;
        for (int index = 0; index < size; index++) {
            this.expTable[index] = value;
            value <<= 1;
            if (value >= size) {
                value = (value ^ primitive) & (size - 1);
            }
        }
        // Only indices 0 to size-2 are logged, one for each nonzero element. logTable[0] is never
        // set, which is why multiply checks for zero first.
        for (int index = 0; index < size - 1; index++) {
            this.logTable[this.expTable[index]] = index;
        }
        this.zero = new BuyerEnrichment(this, new int[]{0});
    }

    /**
     * Either operand 0 gives 0. Otherwise the logs are added and taken modulo size-1. In field16,
     * multiply(2, 8) gives logs 1 + 3 = 4, and expTable[4] is 3.
     */
    public final int multiply(int first, int second) {
        if (first != 0) {
            if (second == 0) {
                return 0;
            }
            return this.expTable[(this.logTable[second] + this.logTable[first]) % (this.size - 1)];
        }
        return 0;
    }

    @Override
    public final String toString() {
        String text = UiHelpers.appendIntAndChar(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size, ')');
        return text;
    }
}
