package app.charrange;

/**
 * Declares no members; subclasses supply all ClosedRange behaviour.
 */
public abstract class ProgressionBase implements ClosedRange {
}
