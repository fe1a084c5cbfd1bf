/*
 * Abstract base that adds no members to kotlin.ranges.ClosedRange.
 */
package app.charrange;

import kotlin.ranges.ClosedRange;

public abstract class ProgressionBase implements ClosedRange {
}
