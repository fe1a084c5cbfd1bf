/*
 * Receives log output at six levels: the five text levels take a message string, and error takes a
 * Throwable.
 */
package log;

public interface LogListener {

    public abstract void logVerbose(String str);

    public abstract void logDebug(String str);

    public abstract void logError(Throwable th);

    public abstract void logInfo(String str);

    public abstract void logWarn(String str);

    public abstract void logFatal(String str);

}
