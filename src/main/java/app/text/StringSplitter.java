package app.text;

/**
 * A string splitter (Guava's Splitter, as the project's copy names it): a strategy that finds the
 * separators, whether empty pieces are dropped, and the most pieces made (Integer.MAX_VALUE for no
 * limit; the last piece then holds the rest of the text).
 */
public final class StringSplitter {
    public final com.google.common.base.A_2 strategy;
    public final boolean omitEmptyStrings;
    public final int limit;

    public StringSplitter(com.google.common.base.A_2 strategy, boolean omitEmptyStrings, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.limit = limit;
    }

    /** The pieces of the text, in order. */
    public java.util.Iterator<String> split(CharSequence text) {
        return strategy.a(this, text);
    }
}
