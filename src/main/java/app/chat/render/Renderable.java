/*
 * Gives each list item a string id that tells items apart.
 */
package app.chat.render;

public interface Renderable {
    String getItemId();
}
