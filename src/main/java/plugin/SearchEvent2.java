package plugin;

/**
 * A component action that goes to an analytics or search handler: ATS tracking, exposure and
 * click events, search actions. Screens pick its handler by the event's type.
 */
public interface SearchEvent2 extends ComponentAction {
}
