/*
 * Immutable pairing of a data class with an EncoderWithStrategy, both set once in the constructor.
 */
package app.registry;

import image.options.EncoderWithStrategy;

public final class TypeDecoderEntry {
    public final EncoderWithStrategy decoder;
    public final Class dataClass;

    public TypeDecoderEntry(Class cls, EncoderWithStrategy encoderWithStrategy) {
        this.dataClass = cls;
        this.decoder = encoderWithStrategy;
    }
}
