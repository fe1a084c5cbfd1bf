// Stand-in for the messaging SDK's UI kit (imkit), which no registry serves:
// formats a message time (epoch milliseconds) for display; the host supplies it.
package imkit;

public interface TimeFormatProvider {
    String formatTime(long timeMillis);
}
