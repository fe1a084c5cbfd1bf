package app.coachmark;

/**
 * An empty final class with no members, holding no state or behaviour.
 */
public final class Placeholder {
}
