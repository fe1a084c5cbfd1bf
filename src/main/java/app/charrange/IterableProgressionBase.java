package app.charrange;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members; it only joins Iterable with KMappedMarker.
 */
public abstract class IterableProgressionBase implements Iterable, KMappedMarker {
}
