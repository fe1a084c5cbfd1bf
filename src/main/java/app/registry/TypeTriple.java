/*
 * Immutable holder of a data class, a resource class and a ResourceDecoder, all set once at
 * construction.
 */
package app.registry;

import image.options.ResourceDecoder;

public final class TypeTriple {
    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder transcoder;

    public TypeTriple(Class cls, Class cls2, ResourceDecoder resourceDecoder) {
        this.dataClass = cls;
        this.resourceClass = cls2;
        this.transcoder = resourceDecoder;
    }
}
