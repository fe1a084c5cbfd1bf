/*
 * Mutable holder for three int values a, b and c.
 */
package geometry;

public final class IntTriple {
    public int a;
    public int b;
    public int c;

    public IntTriple(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
