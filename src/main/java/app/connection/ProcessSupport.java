/*
 * Holds the shared ConfigurationChangeCallbacks that ConnectionWrapper consults.
 */
package app.connection;

public abstract class ProcessSupport {

	public static final ConfigurationChangeCallbacks checker = new ConfigurationChangeCallbacks();
}
