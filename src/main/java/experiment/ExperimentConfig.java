package experiment;

/**
 * The experiment (A/B) settings an IM service is built with. InAppNotificationDispatcher keeps the
 * one it is given (the graph passes its enabled feature module) as its dispatch context; no member
 * of it is called yet, so the type only names that role.
 */
public interface ExperimentConfig {
}
