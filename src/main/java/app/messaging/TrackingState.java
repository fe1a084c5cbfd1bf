/*
 * Holds a text value starting empty, a hyphen separator and a level.
 */
package app.messaging;

public final class TrackingState {
  public String value = "";
  public String separator = "-";
  public int level;
}
