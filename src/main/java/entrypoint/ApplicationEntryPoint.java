package entrypoint;

/**
 * An entry point of the application-wide components that the program's retained component
 * (com.ebay.kr.ralmelix.apps.Subcomponent) implements; it declares no members.
 */
public interface ApplicationEntryPoint {
}
