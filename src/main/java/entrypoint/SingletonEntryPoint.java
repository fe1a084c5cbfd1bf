package entrypoint;

/**
 * An entry point of the singleton components that the program's retained component
 * (com.ebay.kr.ralmelix.apps.Subcomponent) implements; it declares no members.
 */
public interface SingletonEntryPoint {
}
