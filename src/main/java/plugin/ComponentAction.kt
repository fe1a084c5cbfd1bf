package plugin

/**
 * An action that a list component sends up to its screen (a click, an exposure, a state change);
 * each component declares its own actions as implementations carrying their data.
 */
interface ComponentAction
