/*
 * Converts a CharSequence's platform chars() stream into the desugared j$ IntStream type.
 */
package app.text.compat;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceStreams {
    public static IntStream toIntStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
