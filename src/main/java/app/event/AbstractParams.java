/*
 * Abstract base that extends Event2 and adds no members of its own.
 */
package app.event;

public abstract class AbstractParams extends Event2 {
}
