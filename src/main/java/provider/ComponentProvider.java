package provider;

/**
 * Makes the component of one kind: the value a Class-keyed map of providers holds for that class
 * (app.util.ItemTextUtils.singletonMap builds such a map with one entry).
 */
public interface ComponentProvider<T> {
    /** The component this provider stands for. */
    T get();
}
