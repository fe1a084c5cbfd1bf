package app.charrange;

import markers.RangeMarker;

/**
 * Declares no members; it only joins Iterable with RangeMarker.
 */
public abstract class IterableProgressionBase implements Iterable, RangeMarker {
}
