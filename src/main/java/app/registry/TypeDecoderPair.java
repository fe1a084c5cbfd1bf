/*
 * Immutable pairing of a Class with a FileEncoder, both set once at construction.
 */
package app.registry;

import image.options.FileEncoder;

public final class TypeDecoderPair {
    public final FileEncoder decoder;
    public final Class type;

    public TypeDecoderPair(Class type, FileEncoder decoder) {
        this.type = type;
        this.decoder = decoder;
    }
}
