package app.entity;

/**
 * The data of one item-page sub-section entry ({@link DetailEntry#getData()}): its content, payload
 * or section view, each of which extends this.
 */
public interface DetailData {
}
