/*
 * Holds three string settings in one shared instance, and each setting is null until assigned.
 */
package app.messaging;

public final class SessionConfig {

  public String primary;
  public String secondary;
  public String tertiary;

  public static final SessionConfig INSTANCE;
  static {
    SessionConfig config = new SessionConfig();
    config.primary = null;
    config.secondary = null;
    config.tertiary = null;
    INSTANCE = config;
  }
}
