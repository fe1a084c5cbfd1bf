/*
 * Holds one volatile flag shared across threads, false until set.
 */
package app.messaging;

public abstract class StateFlags {

  public static volatile boolean initialized;
}
