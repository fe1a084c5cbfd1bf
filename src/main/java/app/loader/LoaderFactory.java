package app.loader;

/**
 * Builds a Loader, given the registry of the other loaders it may delegate to.
 */
public interface LoaderFactory {

    Loader build(LoaderRegistry registry);
}
