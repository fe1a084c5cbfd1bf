package app.codec.galois;

/**
 * A polynomial over a {@link GaloisField} (the field's zero polynomial is one), its coefficients
 * from the highest power down. Leading zero coefficients are dropped, so the zero polynomial keeps
 * the single coefficient 0. The field names its polynomial type by this name.
 */
public final class BuyerEnrichment {
    public final GaloisField field;
    public final int[] coefficients;

    public BuyerEnrichment(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }
}
