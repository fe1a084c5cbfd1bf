package callback;

/**
 * The file factory AppHelper.createComponent takes with a file id. It declares no members: nothing
 * calls createComponent or reads the factory, and no class implements it yet.
 */
public interface Mapper {
}
