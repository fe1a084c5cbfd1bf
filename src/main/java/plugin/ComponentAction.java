package plugin;

/**
 * Something a list component sends up to the screen that hosts it: a click, a tracking event or
 * a state change. Each receiver checks the kinds it handles and ignores the rest.
 */
public interface ComponentAction {
}
