package app.events;

/**
 * Transforms one object into another.
 *
 * @param <T> the type of objects that this transformer can transform.
 * @param <U> the type of objects that this transformer produces.
 */
public interface Transformer<T, U> {
  /**
   * This interface sets no rule on null input or null result.
   */
  U apply(T input);
}
