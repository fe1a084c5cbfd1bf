package uri;

/**
 * A screen that takes the settings screen's result: the settings link (SchemeUrlExecutor) starts
 * settings for a result (request 5000) from such a screen, and on its own from any other context.
 */
public interface ActivityResultHost {
}
